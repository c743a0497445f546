/*
 * Wraps a row view and caches its child views by id, so the setters look up each view once per
 * holder. Each setter fetches a view through getView, sets a text, a visibility, an image or a
 * listener on it, and returns the holder so the calls can be chained.
 */
package com.qianfanyun.qfui.recycleview.adapter;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A view holder that finds its views by id (each looked up once) and sets texts, visibility and listeners on
 * them.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * The same view as itemView, kept under this name for callers.
     */
    public View convertView;

    /**
     * Keys are view ids and values are the views found under them.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
        convertView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        // A view that findViewById cannot find is stored as null, so the next call looks it up
        // again.
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with a ClassCastException
        // where the caller assigns the result.
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public BaseViewHolder setText(int id, CharSequence text) {
        // The id must name a TextView or one of its subclasses.
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setVisible(int id, boolean visible) {
        // When false the view is GONE rather than INVISIBLE, so it takes up no space in the
        // layout.
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }

    public BaseViewHolder setOnLongClickListener(int id, View.OnLongClickListener listener) {
        getView(id).setOnLongClickListener(listener);
        return this;
    }

    /** Shows the view when visible, else removes it from the layout (GONE). */
    public BaseViewHolder setGone(int id, boolean visible) {
        return setVisible(id, visible);
    }

    public BaseViewHolder setImageResource(int id, int resId) {
        // The id must name an ImageView.
        ImageView view = getView(id);
        view.setImageResource(resId);
        return this;
    }

    public BaseViewHolder setImageDrawable(int id, Drawable drawable) {
        ImageView view = getView(id);
        view.setImageDrawable(drawable);
        return this;
    }
}
