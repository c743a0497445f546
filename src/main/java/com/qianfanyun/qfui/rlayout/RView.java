package com.qianfanyun.qfui.rlayout;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * A plain view view whose background colours are set through its helper.
 */
public class RView extends View {

    private final RBaseHelper helper = new RBaseHelper(this);

    public RView(Context context) {
        super(context);
    }

    public RView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RBaseHelper getHelper() {
        return helper;
    }
}
