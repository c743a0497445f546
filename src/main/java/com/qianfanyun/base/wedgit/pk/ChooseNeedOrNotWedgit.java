/*
 * Lays out two coloured, equal-width text buttons in a row and passes a tap on either to a single
 * listener as a left or right choice. setOptions sets the labels and setLickListenr sets the
 * receiver. Taps made before a listener is set do nothing.
 */
package com.qianfanyun.base.wedgit.pk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wangjing.utilslibrary.DensityUtils;

/**
 * The two choice buttons of a PK poll, left and right option side by side.
 */
public class ChooseNeedOrNotWedgit extends LinearLayout {

    public interface OnChooseListener {
        void onRightChosen();

        void onLeftChosen();
    }

    private final TextView left;

    private final TextView right;

    private OnChooseListener listener;

    public ChooseNeedOrNotWedgit(Context context) {
        this(context, null);
    }

    public ChooseNeedOrNotWedgit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Left is created and added before right, which fixes their order on screen; left is blue
        // and right is red.
        left = button(Color.parseColor("#4B8DFF"));
        right = button(Color.parseColor("#FF5964"));
        left.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftChosen();
            }
        });
        right.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightChosen();
            }
        });
    }

    /**
     * Creates a centred label with white text on the given background and adds it with width 0 and
     * weight 1, so the two buttons share the row equally. It returns the label so the constructor
     * can wire its click.
     */
    private TextView button(int colour) {
        TextView button = new TextView(getContext());
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(colour);
        // 10dp padding on all sides, converted to pixels.
        int padding = DensityUtils.dp2px(getContext(), 10);
        button.setPadding(padding, padding, padding, padding);
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    public void setOptions(String leftOption, String rightOption) {
        left.setText(leftOption);
        right.setText(rightOption);
    }

    public void setLickListenr(OnChooseListener listener) {
        this.listener = listener;
    }
}
