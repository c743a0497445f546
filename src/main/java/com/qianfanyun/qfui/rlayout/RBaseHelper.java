package com.qianfanyun.qfui.rlayout;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The background of an R-view (RImageView, RTextView, RLinearLayout, RRelativeLayout, RView): a shape whose
 * normal colour and border colour can be set from code.
 */
public class RBaseHelper {

    private final View view;

    private final GradientDrawable background = new GradientDrawable();

    private int backgroundColor;

    public RBaseHelper(View view) {
        this.view = view;
    }

    public void setBackgroundColorNormal(int color) {
        backgroundColor = color;
        background.setColor(color);
        view.setBackground(background);
    }

    /** A border one dp wide in the given colour around the view. */
    public void setBorderColor(int color) {
        background.setColor(backgroundColor);
        background.setStroke((int) Resources.getSystem().getDisplayMetrics().density, color);
        view.setBackground(background);
    }
}
