package com.qianfanyun.base.wedgit.pk;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wangjing.utilslibrary.DensityUtils;

/**
 * A PK poll's result: two bars as wide as their share of the votes, each with its option and
 * percentage, the side the user chose marked.
 */
public class PkResultWedgit extends LinearLayout {

    private final TextView left;

    private final TextView right;

    public PkResultWedgit(Context context) {
        this(context, null);
    }

    public PkResultWedgit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        left = bar(Color.parseColor("#4B8DFF"));
        right = bar(Color.parseColor("#FF5964"));
    }

    private TextView bar(int colour) {
        TextView bar = new TextView(getContext());
        bar.setGravity(Gravity.CENTER);
        bar.setSingleLine(true);
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(colour);
        int padding = DensityUtils.dp2px(getContext(), 10);
        bar.setPadding(0, padding, 0, padding);
        addView(bar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return bar;
    }

    /**
     * leftChosen: the user took the left side. Ratios are whole percents as text ("75"); animate
     * grows the bars from even to their shares.
     */
    public void showResult(boolean leftChosen, String leftOption, String rightOption, String leftRatio,
                           String rightRatio, boolean animate) {
        left.setText((leftChosen ? "✓ " : "") + leftOption + " " + leftRatio + "%");
        right.setText((leftChosen ? "" : "✓ ") + rightOption + " " + rightRatio + "%");
        // A side with no votes keeps a sliver so its text still shows.
        float leftWeight = Math.max(parse(leftRatio), 10);
        float rightWeight = Math.max(parse(rightRatio), 10);
        if (!animate) {
            setWeights(leftWeight, rightWeight);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(500);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            setWeights(50 + (leftWeight - 50) * f, 50 + (rightWeight - 50) * f);
        });
        animator.start();
    }

    private void setWeights(float leftWeight, float rightWeight) {
        ((LayoutParams) left.getLayoutParams()).weight = leftWeight;
        ((LayoutParams) right.getLayoutParams()).weight = rightWeight;
        requestLayout();
    }

    private static float parse(String ratio) {
        try {
            return Float.parseFloat(ratio);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
