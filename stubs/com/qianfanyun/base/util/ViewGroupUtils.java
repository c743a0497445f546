// Stand-in for the app's third-party ad SDK glue (the ad SDK is a service not rebuilt here).
// Each load builds a plain ad view at once: a labelled box naming the ad slot, with a close
// button; a tap on the box is the ad's click, the button its close. Released views are marked and
// emptied, as the SDK destroys them.
package com.qianfanyun.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qianfanyun.base.entity.gdt.GdtAdEntity;

import java.util.List;

import ad.AdLoadCallback;
import adlistener.AdViewListener;

public class ViewGroupUtils {

    /**
     * A loaded stand-in ad.
     */
    public static class AdView extends FrameLayout {
        public final TextView label;
        public final TextView close;
        boolean released;

        AdView(Context context, String text) {
            super(context);
            setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
            float density = context.getResources().getDisplayMetrics().density;
            label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setText(text);
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (100 * density)));
            close = new TextView(context);
            close.setText("×");
            addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        }
    }

    public static void loadAd(Context context, int adId, AdViewListener listener) {
        AdView view = new AdView(context, "广告 " + adId);
        view.setOnClickListener(v -> listener.onClick());
        view.close.setOnClickListener(v -> listener.onClose());
        listener.onAdLoaded(view);
        listener.onViewRendered(view);
    }

    public static void loadExpressAd(Context context, int adId, AdLoadCallback callback) {
        AdView view = new AdView(context, "广告 " + adId);
        view.setOnClickListener(v -> callback.onClick());
        view.close.setOnClickListener(v -> callback.onClose());
        callback.onAdLoaded(view);
        callback.onAdViewAttached(view);
    }

    public static void loadCustomAd(Activity activity, GdtAdEntity ad, FrameLayout container, String source) {
        AdView view = new AdView(activity, "广告 " + ad.getAndroid_ad_id());
        view.close.setOnClickListener(v -> container.removeView(view));
        container.removeAllViews();
        container.addView(view);
        ad.setViewGroup(view);
    }

    public static void loadBanner(Activity activity, List<?> items, FrameLayout container, String source) {
        AdView view = new AdView(activity, "广告 " + source);
        view.close.setOnClickListener(v -> container.removeView(view));
        container.removeAllViews();
        container.addView(view);
    }

    public static boolean canRelease(ViewGroup viewGroup) {
        return viewGroup instanceof AdView && !((AdView) viewGroup).released;
    }

    public static boolean isViewGroupValid(ViewGroup viewGroup) {
        return canRelease(viewGroup);
    }

    public static void release(ViewGroup viewGroup) {
        if (viewGroup instanceof AdView) {
            ((AdView) viewGroup).released = true;
        }
        viewGroup.removeAllViews();
    }
}
