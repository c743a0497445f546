/*
 * Supplies one list item for a vlayout-based module list, built from an
 * InfoFlowCircleArticleEntity given at construction. It inflates the one-image layout, lays the
 * item out with a LinearLayoutHelper, and reports view type 606 and an item count of one.
 */
package com.quadalio.module.adapter.a_606;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowCircleArticleEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

public class InfoFlowCircleArticleAdapter extends QfModuleAdapter<InfoFlowCircleArticleEntity, BaseView> {
    public InfoFlowCircleArticleEntity entity;
    public Context context;

    public InfoFlowCircleArticleAdapter(Context context, InfoFlowCircleArticleEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public InfoFlowCircleArticleEntity getEntity() {
        return entity;
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int offsetTotal) {

    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the layout's XML params resolve against
        // the parent, while the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_one_image, parent, false);
        return new BaseView(view);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // The host list uses this constant to route the item back to onCreateViewHolder.
        return 606;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the entity holds.
        return 1;
    }
}
