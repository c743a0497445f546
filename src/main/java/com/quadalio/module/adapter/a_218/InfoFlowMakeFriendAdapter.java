/*
 * Places one module row in a vlayout feed, made of a classic top bar above a horizontal list of
 * user cards built from InfoFlowMakeFriendEntity. The row's holder builds the inner RecyclerView
 * and its MakeFriendAdapter once, and gives it the RecycledViewPool handed to the constructor.
 * Each bindData call then only rebuilds the top bar config and pushes the entity's items plus the
 * module offset into that existing inner adapter.
 */
package com.quadalio.module.adapter.a_218;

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
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowMakeFriendEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;

import moduleconfig.ModuleConfig;

/**
 * @Description: (交友模块)
 */
public class InfoFlowMakeFriendAdapter extends QfModuleAdapter<InfoFlowMakeFriendEntity, InfoFlowMakeFriendAdapter.InfoFlowMakeFriendViewHolder> {
    public static final String TAG = InfoFlowMakeFriendAdapter.class.getSimpleName();

    private Context context;
    private InfoFlowMakeFriendEntity entity;
    /**
     * Pool set on every inner list this adapter creates, so card views can be recycled across
     * lists that share it.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;

    public InfoFlowMakeFriendAdapter(Context context, InfoFlowMakeFriendEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        this.context = context;
        this.entity = entity;
        this.recycledViewPool = recycledViewPool;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public InfoFlowMakeFriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the RecyclerView attaches it itself.
        return new InfoFlowMakeFriendViewHolder(LayoutInflater.from(context).inflate(R.layout.item_info_flow_new_module_template, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this module; the same number, 218, identifies the module in the
        // click stats MakeFriendAdapter reports.
        return 218;
    }

    @Override
    public int getItemCount() {
        // The whole module, top bar and inner list together, fills a single row.
        return 1;
    }

    /**
     * Rebuilds the top bar config on each bind and replaces the inner list's data; offsetTotal is
     * passed on as the position reported on item clicks.
     */
    @Override
    public void bindData(@NonNull InfoFlowMakeFriendViewHolder holder, int position, int offsetTotal) {
        ModuleConfig moduleConfigBuilder = new ModuleConfig.ModuleConfigBuilder()
                .title(entity.getTitle())
                .showTitle(entity.getShow_title())
                .descStatus(entity.getDesc_status())
                .descContent(entity.getDesc_content())
                .descDirect(entity.getDirect())
                .build();
        holder.topView.setConfig(moduleConfigBuilder);

        holder.makeFriendAdapter.updateItems(entity.getItems(), offsetTotal);
    }

    @Override
    public InfoFlowMakeFriendEntity getEntity() {
        return this.entity;
    }

    /**
     * Non-static inner class because its constructor reads the outer adapter's context and
     * recycledViewPool.
     */
    public class InfoFlowMakeFriendViewHolder extends BaseViewHolder {
        RecyclerView recyclerView;
        ClassicModuleTopView topView;
        MakeFriendAdapter makeFriendAdapter;

        public InfoFlowMakeFriendViewHolder(View itemView) {
            super(itemView);
            topView = getView(R.id.top);
            //设置该条目模板的样式和内容
            recyclerView = getView(R.id.rv_normal);
            recyclerView.setRecycledViewPool(recycledViewPool);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            // Created once per holder and kept; later binds reuse it through updateItems instead
            // of setting a new adapter.
            makeFriendAdapter = new MakeFriendAdapter(context);
            recyclerView.setAdapter(makeFriendAdapter);
        }
    }


}
