// Stand-in for the ad SDK's callback of an express (template) ad (the SDK is a service not
// rebuilt here).
package ad;

import android.view.View;
import android.view.ViewGroup;

public interface AdLoadCallback {
    void onAdLoaded(ViewGroup view);

    void onAdError(Error error);

    void onAdViewAttached(View view);

    void onClick();

    void onClose();
}
