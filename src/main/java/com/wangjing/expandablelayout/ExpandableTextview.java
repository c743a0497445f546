package com.wangjing.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wangjing.base.R;

/**
 * A text that shows at most MAX_COLLAPSED_LINES lines until its toggle ("全文") is tapped, then all of
 * it ("收起" folds it again). Its children are the text (id expandable_text) and the toggle (id
 * expand_collapse). In a list, the expanded state of each row is kept in the SparseBooleanArray
 * handed to setText, by position, so it survives rebinding.
 */
public class ExpandableTextview extends LinearLayout implements View.OnClickListener {
    public static final int MAX_COLLAPSED_LINES = 6;

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    private TextView mTv;
    private TextView toggle;
    private boolean collapsed = true;
    private SparseBooleanArray states;
    private int position;
    private OnExpandStateChangeListener listener;

    public ExpandableTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTv = findViewById(R.id.expandable_text);
        toggle = findViewById(R.id.expand_collapse);
        toggle.setOnClickListener(this);
    }

    public void setText(CharSequence text, SparseBooleanArray states, int position) {
        this.states = states;
        this.position = position;
        collapsed = states.get(position, true);
        mTv.setText(text);
        apply();
    }

    /** The text, folded (or whole) as this view last was. */
    public void setText(CharSequence text) {
        mTv.setText(text);
        apply();
    }

    public CharSequence getText() {
        return mTv.getText();
    }

    public TextView getmTv() {
        return mTv;
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        collapsed = !collapsed;
        if (states != null) {
            states.put(position, collapsed);
        }
        apply();
        if (listener != null) {
            listener.onExpandStateChanged(mTv, !collapsed);
        }
    }

    /** Lays the whole text out first; the toggle shows, and folding applies, only when it is too long. */
    private void apply() {
        mTv.setMaxLines(Integer.MAX_VALUE);
        toggle.setText(collapsed ? "全文" : "收起");
        mTv.post(new Runnable() {
            @Override
            public void run() {
                boolean tooLong = mTv.getLineCount() > MAX_COLLAPSED_LINES;
                toggle.setVisibility(tooLong ? VISIBLE : GONE);
                if (tooLong && collapsed) {
                    mTv.setMaxLines(MAX_COLLAPSED_LINES);
                }
            }
        });
    }
}
