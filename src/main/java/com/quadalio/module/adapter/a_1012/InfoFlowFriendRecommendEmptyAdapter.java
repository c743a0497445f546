/*
 * Supplies one static placeholder row, inflated from an empty-list layout, to a vlayout-based
 * module list. It carries no entity and binds nothing. The constructor sets the row count to one,
 * creates one linear layout helper that every onCreateLayoutHelper call returns, and caches the
 * inflater that onCreateViewHolder uses.
 */
package com.quadalio.module.adapter.a_1012;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.module.base.QfModuleAdapter;

public class InfoFlowFriendRecommendEmptyAdapter extends QfModuleAdapter<Object, InfoFlowFriendRecommendEmptyAdapter.EmptyViewHolder> {

    /**
     * Starts at zero, but the constructor sets it to 1, so a constructed adapter reports one row.
     */
    public int itemCount = 0;
    public Context context;
    public LayoutInflater inflater;
    public LayoutHelper layoutHelper;


    public InfoFlowFriendRecommendEmptyAdapter(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        itemCount = 1;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 1012, so all rows share one holder type.
        return 1012;
    }

    @Override
    public Object getEntity() {
        // This placeholder has no backing entity, so callers of getEntity receive null.
        return null;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public EmptyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_participate_list_empty, parent, false);
        return new EmptyViewHolder(view);
    }

    @Override
    public void bindData(@NonNull EmptyViewHolder holder, int position, int offsetTotal) {
        // static empty view, nothing to bind
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);


        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }
}
