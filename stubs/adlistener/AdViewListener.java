// Stand-in for the ad SDK's listener of a loaded ad view (the SDK is a service not rebuilt here).
package adlistener;

import android.view.View;
import android.view.ViewGroup;

public interface AdViewListener {
    void onViewRendered(View view);

    void onAdLoaded(ViewGroup viewGroup);

    void onError(Error error);

    void onClick();

    void onClose();
}
