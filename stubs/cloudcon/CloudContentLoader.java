// Stand-in for the cloud content SDK's loader (the SDK is a service not rebuilt here). It puts a
// plain card naming its kind into the container and reports the load to the listener, as the SDK
// does when its content arrives, so the project's cloud content cards run.
package cloudcon;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudContentLoader {
    private static final CloudContentLoader instance = new CloudContentLoader();

    public static CloudContentLoader getInstance() {
        return instance;
    }

    public void loadBigCard(Activity activity, FrameLayout container, CloudContentListener listener, boolean showTitle) {
        load(container, "big", listener);
    }

    public void loadSmallCard(Activity activity, FrameLayout container, CloudContentListener listener, boolean showTitle) {
        load(container, "small", listener);
    }

    public void loadSingleCard(FrameLayout container, CloudContentListener listener) {
        load(container, "single", listener);
    }

    private void load(FrameLayout container, String kind, CloudContentListener listener) {
        container.removeAllViews();
        TextView card = new TextView(container.getContext());
        card.setGravity(Gravity.CENTER);
        card.setText("cloud content: " + kind + " card");
        container.addView(card, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                (int) (120 * container.getResources().getDisplayMetrics().density)));
        Map<String, Object> item = new HashMap<>();
        item.put("card", kind);
        List<Map<String, Object>> list = Collections.singletonList(item);
        if (listener != null) {
            listener.onLoadResult(true);
            listener.onDataLoaded(list);
        }
    }
}
