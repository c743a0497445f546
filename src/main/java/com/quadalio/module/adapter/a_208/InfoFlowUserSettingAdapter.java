/*
 * Builds the feed cell for view type 208: a module header configured from the entity, and a nested
 * vertical list whose rows come from the entity's items. getItemCount reports a single item, laid
 * out by a linear layout helper. The view holder creates the inner list and its UserSettingAdapter
 * once per inflated cell, attaching the recycled view pool passed to the constructor. Each
 * bindData call then pushes the current entity into the header and the inner adapter. Tapping the
 * header routes to the entity's desc_direct target.
 */
package com.quadalio.module.adapter.a_208;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserSettingEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.wangjing.utilslibrary.ClickUtils;

import router.RouterUtil;

import moduleconfig.ModuleConfig;

public class InfoFlowUserSettingAdapter extends QfModuleAdapter<InfoFlowUserSettingEntity, InfoFlowUserSettingAdapter.EntranceViewHolder> {

    public Context context;
    public LayoutHelper layoutHelper;
    public InfoFlowUserSettingEntity entity;
    public LayoutInflater inflater;
    public RecyclerView.RecycledViewPool viewPool;
    /**
     * Set to 1 in the constructor and returned by getItemCount, so the module takes one row unless
     * this public field is changed.
     */
    public int itemCount;

    public InfoFlowUserSettingAdapter(Context context, InfoFlowUserSettingEntity entity, RecyclerView.RecycledViewPool viewPool) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.viewPool = viewPool;
        itemCount = 1;
        this.entity = entity;
        inflater = LayoutInflater.from(this.context);

    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView reuses holders only between items of the same view type, so this fixed
        // value keeps this cell's layout apart from other module types.
        return 208;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InfoFlowUserSettingEntity getEntity() {
        return entity;
    }

    @NonNull
    @Override
    public EntranceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_info_flow_user_entrance, parent, false);
        return new EntranceViewHolder(view);
    }

    @Override
    public void bindData(@NonNull final EntranceViewHolder holder, int position, int offsetTotal) {
        // The header config is rebuilt from the entity on every bind, so a recycled holder shows
        // the current entity's title and description settings.
        holder.topView.setConfig(new ModuleConfig.ModuleConfigBuilder()
                .title(entity.getTitle())
                .descStatus(entity.getDesc_status())
                .descContent(entity.getDesc_content())
                .descDirect(entity.getDesc_direct())
                .showTitle(entity.getShow_title())
                .build());

        holder.topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that isFastClick rejects does nothing, so a quick double tap routes only
                // once.
                if (ClickUtils.isFastClick()) return;
                RouterUtil.jump(context, entity.getDesc_direct(), false);
            }
        });
        // addData clears the inner list before filling it, so binding the same holder again
        // replaces the rows instead of appending duplicates.
        holder.settingAdapter.addData(entity.getItems());
    }


    public class EntranceViewHolder extends RecyclerView.ViewHolder {
        public ClassicModuleTopView topView;
        public CustomRecyclerView recyclerView;
        public UserSettingAdapter settingAdapter;


        /**
         * Runs once per inflated cell; the inner adapter made here is kept in the holder and
         * refilled on each bind, not recreated.
         */
        public EntranceViewHolder(View itemView) {
            super(itemView);
            topView = itemView.findViewById(R.id.topView_item_info_flow_user_entrance);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            recyclerView.setRecycledViewPool(viewPool);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            settingAdapter = new UserSettingAdapter(context);
            recyclerView.setAdapter(settingAdapter);
        }

    }
}
