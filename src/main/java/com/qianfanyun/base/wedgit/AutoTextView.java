package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A ticker: shows one of its views at a time and turns to the next every INTERVAL_MS while attached,
 * telling the listener which view is showing.
 */
public class AutoTextView extends FrameLayout {
    public static final long INTERVAL_MS = 3000;

    public interface OnViewChangedListener {
        void onViewChanged(View v);
    }

    private final List<View> views = new ArrayList<>();
    private OnViewChangedListener listener;
    private int current;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            show(current + 1);
            postDelayed(this, INTERVAL_MS);
        }
    };

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViews(List<View> list) {
        removeCallbacks(turn);
        removeAllViews();
        views.clear();
        views.addAll(list);
        for (View view : views) {
            addView(view);
        }
        show(0);
        if (views.size() > 1 && isAttachedToWindow()) {
            postDelayed(turn, INTERVAL_MS);
        }
    }

    /** Makes the view of an item and fills it with the item. */
    public interface ViewBinder<T> {
        View createView(int position, T data);

        void bindView(View view, T data);
    }

    /** One view per item, made and filled by the binder, turned through as setViews does. */
    public <T> void setItems(List<T> items, ViewBinder<T> binder) {
        List<View> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            View view = binder.createView(i, items.get(i));
            binder.bindView(view, items.get(i));
            list.add(view);
        }
        setViews(list);
    }

    public void setOnViewChangedListener(OnViewChangedListener listener) {
        this.listener = listener;
        if (!views.isEmpty()) {
            listener.onViewChanged(views.get(current));
        }
    }

    private void show(int index) {
        if (views.isEmpty()) {
            return;
        }
        current = index % views.size();
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setVisibility(i == current ? VISIBLE : GONE);
        }
        if (listener != null) {
            listener.onViewChanged(views.get(current));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (views.size() > 1) {
            postDelayed(turn, INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
