/*
 * Lays out labels left to right and starts a new row when the next label would cross the inner
 * width. setLabels builds one padded TextView per item and wires its taps to the listener field,
 * which is read at tap time. onMeasure and onLayout walk the children with the same wrapping rule
 * and gap, so the measured size matches where the children end up.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wangjing.utilslibrary.DensityUtils;

import java.util.List;

/**
 * Labels laid out in rows, wrapping to a new row when the next one does not fit.
 */
public class FlowTagLayout extends ViewGroup {

    /** Fills a label's view for one data item; returns the text shown. */
    public interface LabelAdapter<T> {
        CharSequence bindLabel(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private OnLabelClickListener listener;

    /**
     * 8dp in pixels, used both between labels in a row and between rows.
     */
    private final int gap;

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = DensityUtils.dp2px(context, 8);
    }

    /** Labels showing each item's text. */
    public <T> void setLabels(List<T> labels) {
        // Default adapter: the label shows the item's String.valueOf text.
        setLabels(labels, (label, position, data) -> {
            label.setText(String.valueOf(data));
            return label.getText();
        });
    }

    public <T> void setLabels(List<T> labels, LabelAdapter<T> adapter) {
        // Clearing first makes each call replace the labels; a null list leaves the layout empty.
        removeAllViews();
        if (labels == null) {
            return;
        }
        int padding = DensityUtils.dp2px(getContext(), 4);
        for (int i = 0; i < labels.size(); i++) {
            final TextView label = new TextView(getContext());
            label.setPadding(padding * 2, padding, padding * 2, padding);
            label.setBackgroundColor(Color.parseColor("#F5F5F5"));
            adapter.bindLabel(label, i, labels.get(i));
            final T data = labels.get(i);
            final int position = i;
            // data and position are captured per label, while the listener is looked up on each
            // tap, so it may be set before or after setLabels.
            label.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onLabelClick(label, data, position);
                }
            });
            addView(label);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit every label stays on one row.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test puts a label wider than the row alone on its own row, so no empty row
            // is left. Example with maxWidth 300, gap 8 and three labels 100 wide: x goes 0, 108,
            // 216; the third would reach 316, so it wraps and y becomes the first row's height
            // plus 8.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            // x already includes the trailing gap, so subtracting it gives the row's real right
            // edge.
            widest = Math.max(widest, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Height is the offset of the finished rows plus the last row's height; resolveSize lets
        // an exact or at-most spec cap the wanted size.
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + child.getMeasuredWidth(),
                    getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
