/*
 * Shows one banner row in a vlayout list. The row's view holder exposes a FrameLayout, and
 * ViewGroupUtils.loadBanner draws into it using the whole entity list and the source string.
 * bindData uses isReport and loadedContainer together to decide whether a bind should start a new
 * load.
 */
package com.quadalio.module.adapter.a_5021;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.ViewGroupUtils;
import com.wangjing.utilslibrary.ActivityUtils;

import java.util.List;

/**
 * 广点通广告代码
 */
public class InfoFlowBannerViewAdapter extends QfModuleAdapter<List<ModuleItemEntity>, InfoFlowBannerViewAdapter.BannerViewHolder> {
    public LayoutHelper layoutHelper;
    public Context context;
    public List<ModuleItemEntity> infoFlowEntityList;
    public LayoutInflater inflater;
    public boolean isReport;
    public String source;
    /**
     * The container the last load was sent to, compared by reference in bindData. It is null until
     * the first load.
     */
    private FrameLayout loadedContainer;

    public InfoFlowBannerViewAdapter(Context context, List<ModuleItemEntity> moduleItemEntityList, String source) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        infoFlowEntityList = moduleItemEntityList;
        this.source = source;
        // Starts true, so the first bind that sees a non-null list starts a load.
        isReport = true;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the list holds. The list is only handed to the banner loader
        // and never indexed here.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 5021;
    }

    @Override
    public List<ModuleItemEntity> getEntity() {
        return infoFlowEntityList;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerViewHolder(inflater.inflate(R.layout.item_gdt_banner, parent, false));
    }

    @Override
    public void bindData(@NonNull BannerViewHolder holder, int position, int offsetTotal) {
        // isReport is cleared before loading, so the banner loads on the first bind with a
        // non-null list and again whenever a different container is bound. Rebinds of the same
        // container leave it as it is. A null list keeps isReport true.
        if ((isReport || holder.container != loadedContainer) && infoFlowEntityList != null) {
            isReport = false;
            loadedContainer = holder.container;
            // The loader gets the current top activity rather than the context passed to the
            // constructor.
            ViewGroupUtils.loadBanner(ActivityUtils.getTopActivity(), infoFlowEntityList, holder.container, this.source);
        }
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;

        public BannerViewHolder(View itemView) {
            super(itemView);
            // The same FrameLayout instance is what bindData compares against loadedContainer.
            container = itemView.findViewById(R.id.fl_container);
        }
    }
}
