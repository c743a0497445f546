package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.wangjing.utilslibrary.DensityUtils;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

/**
 * The corner badge (subscript) of an entrance or picture: a picture badge (types 1 and 2 from a
 * resource, 3 from a URL) or a text badge (type 4), sized in dp (0 wraps the content).
 */
public class CustomSubscript extends FrameLayout {

    private static final float TEXT_SIZE_SP = 10;

    private final ImageView ivSubscript;
    private final TextView tvSubscript;

    public CustomSubscript(Context context) {
        this(context, null);
    }

    public CustomSubscript(Context context, AttributeSet attrs) {
        super(context, attrs);
        ivSubscript = new ImageView(context);
        ivSubscript.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(ivSubscript);
        tvSubscript = new TextView(context);
        tvSubscript.setGravity(Gravity.CENTER);
        tvSubscript.setMaxLines(1);
        addView(tvSubscript);
        resetStyle();
    }

    public TextView getTvSubscript() {
        return tvSubscript;
    }

    /** Puts the text badge back to its plain look: white small text, no background. */
    public void resetStyle() {
        tvSubscript.setBackground(null);
        tvSubscript.setTextColor(Color.WHITE);
        tvSubscript.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
    }

    /**
     * Shows badge type with the picture resId (types 1, 2) or content (type 3: picture URL, type 4:
     * text), widthDp by heightDp.
     */
    public void bindSubscript(int type, int resId, String content, int widthDp, int heightDp) {
        View shown;
        if (type == 4) {
            ivSubscript.setVisibility(GONE);
            tvSubscript.setText(content);
            shown = tvSubscript;
        } else {
            tvSubscript.setVisibility(GONE);
            if (type == 3) {
                ImageLoader.INSTANCE.loadImage(ivSubscript, "" + content, ImageOptions.builder().build());
            } else {
                ivSubscript.setImageResource(resId);
            }
            shown = ivSubscript;
        }
        shown.setVisibility(VISIBLE);
        LayoutParams params = (LayoutParams) shown.getLayoutParams();
        params.width = widthDp > 0 ? DensityUtils.dp2px(getContext(), widthDp) : LayoutParams.WRAP_CONTENT;
        params.height = heightDp > 0 ? DensityUtils.dp2px(getContext(), heightDp) : LayoutParams.WRAP_CONTENT;
        shown.setLayoutParams(params);
    }
}
