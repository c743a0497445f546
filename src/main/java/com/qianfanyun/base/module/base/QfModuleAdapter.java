package com.qianfanyun.base.module.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;

/**
 * One module of the info-flow feed: a sub-adapter of the feed's DelegateAdapter that shows the entity the
 * server sent for it. line is the separator drawn below the module (0 none); getId is the id of the shown
 * entity where a module shows one, used to drop a module the feed already holds.
 */
public abstract class QfModuleAdapter<T, VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<VH> {

    private int line;

    private boolean exposed;

    public QfModuleAdapter<T, VH> setLine(int line) {
        this.line = line;
        return this;
    }

    public int getLine() {
        return line;
    }

    public int getId() {
        return 0;
    }

    /** The module type, which is the view type of its rows. */
    public int getModuleType() {
        return getItemViewType(0);
    }

    /** The entity this module shows. */
    public abstract T getEntity();

    /** Binds a row; position is the row in this module, offsetTotal the row in the whole feed. */
    public abstract void bindData(@NonNull VH holder, int position, int offsetTotal);

    /** Reports the module as seen when its first row shows; returns true once reported. */
    public boolean onExposure(VH holder, T entity) {
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        bindData(holder, position, position);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, int offsetTotal) {
        bindData(holder, position, offsetTotal);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        if (!exposed) {
            exposed = onExposure(holder, getEntity());
        }
    }
}
