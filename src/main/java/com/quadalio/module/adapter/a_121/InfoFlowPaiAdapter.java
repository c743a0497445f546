/*
 * Shows one InfoFlowPaiEntity as a single row of a vlayout list. The row inflates
 * item_info_flow_pai_fresh into an InfoFlowPaiFreshViewHolder, and each bind hands the whole
 * entity to that holder. Delete actions raised by the holder are forwarded to the
 * DelegateActionCallback given at construction.
 */
package com.quadalio.module.adapter.a_121;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;

import delegate.DelegateActionCallback;

import com.qianfanyun.base.util.PaiActionHelper;

import config.AppConfig;

public class InfoFlowPaiAdapter extends QfModuleAdapter<InfoFlowPaiEntity, BaseViewHolder> {
    public Context context;
    public InfoFlowPaiEntity entity;
    public LayoutInflater inflater;
    public FragmentManager fragmentManager;
    public DelegateActionCallback listener;
    /**
     * Owned by the adapter and passed to every bind, so whatever the holder records in it lasts
     * across rebinds and new holders.
     */
    public SparseBooleanArray checkedStates;

    public InfoFlowPaiAdapter(Context context, InfoFlowPaiEntity entity, FragmentManager fragmentManager, DelegateActionCallback listener) {
        this.context = context;
        this.entity = entity;
        this.fragmentManager = fragmentManager;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        checkedStates = new SparseBooleanArray();
    }

    @Override
    public InfoFlowPaiEntity getEntity() {
        return entity;
    }

    public int getModuleStyle() {
        return 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }


    /**
     * The cast holds because onCreateViewHolder only creates InfoFlowPaiFreshViewHolder. Post and
     * user deletes map to deletePai and deleteUserWithId, and the item action listener also calls
     * deletePai with the position the holder supplies.
     */
    @Override
    public void bindData(@NonNull BaseViewHolder holder, int position, int offsetTotal) {
        ((InfoFlowPaiFreshViewHolder) holder).bindData(context, entity, offsetTotal, fragmentManager, listener, new PaiActionHelper.OnActionListener() {
            @Override
            public void onDeletePai(int pos) {
                listener.deletePai(pos);
            }

            @Override
            public void onDeleteUser(int pos) {
                listener.deleteUserWithId(pos);
            }
        }, checkedStates, new BaseView.ItemActionListener() {
            @Override
            public void onItemAction(View view, int pos) {
                listener.deletePai(pos);
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InfoFlowPaiFreshViewHolder(inflater.inflate(R.layout.item_info_flow_pai_fresh, parent, false));
    }

    /**
     * Offset from AppConfig.moduleTypeBase so this module's row gets its own holder type.
     */
    @Override
    public int getItemViewType(int position) {
        return AppConfig.moduleTypeBase + 121000;
    }

    /**
     * The entity is always drawn as one block, so there is exactly one row.
     */
    @Override
    public int getItemCount() {
        return 1;
    }
}
