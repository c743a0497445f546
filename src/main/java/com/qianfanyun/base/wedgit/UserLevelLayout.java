/*
 * Rebuilds a horizontal row of small white-text labels, one per tag string, each on an orange
 * rounded background.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.ShapeUtils;

import java.util.List;

/**
 * A row of the user's level and title tags, one small rounded label each.
 */
public class UserLevelLayout extends LinearLayout {

    public UserLevelLayout(Context context) {
        this(context, null);
    }

    public UserLevelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTags(List<String> tags) {
        // Old labels are dropped first so each call replaces the row; a null list leaves it empty.
        removeAllViews();
        if (tags == null) {
            return;
        }
        // One 4dp pixel value sets each label's side padding and its end margin to the next label,
        // and it is passed with the orange to ShapeUtils.setRoundBackground.
        int padding = DensityUtils.dp2px(getContext(), 4);
        for (String tag : tags) {
            TextView label = new TextView(getContext());
            label.setText(tag);
            label.setTextColor(Color.WHITE);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            label.setPadding(padding, 0, padding, 0);
            ShapeUtils.setRoundBackground(label, Color.parseColor("#FF9F29"), padding);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(padding);
            addView(label, params);
        }
    }
}
