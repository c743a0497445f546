/*
 * A ViewFlipper that shows the views supplied by a marquee factory one at a time, swapping them at
 * a fixed interval once flipping starts.
 */
package com.qianfanyun.base.wedgit.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import marquee.MarqueeFactoryBase;

/**
 * Turns through the views of a MarqueeFactoryBase one at a time (every 3 s once flipping).
 */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3000 ms between flips.
        setFlipInterval(3000);
    }

    public void setAnimations(int inAnimResId, int outAnimResId) {
        setInAnimation(getContext(), inAnimResId);
        setOutAnimation(getContext(), outAnimResId);
    }

    public void setMarqueeFactory(MarqueeFactoryBase<? extends View, ?> factory) {
        // Flipping is stopped here and not restarted, so startFlipping must be called again after
        // new views are set.
        stopFlipping();
        removeAllViews();
        for (View view : factory.getViews()) {
            addView(view);
        }
    }
}
