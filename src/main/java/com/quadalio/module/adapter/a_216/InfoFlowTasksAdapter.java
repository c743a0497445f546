/*
 * Shows one module row made of a header view and a horizontal strip of task cards, all built from
 * a single entity. bindData configures the header from the entity's fields and hands the entity's
 * item list to the holder's nested TaskItemAdapter. It also stores the row's offsetTotal in
 * currentPosition. Each card's click listener reads that shared field when it reports a click, so
 * a click reports the offset from the most recent bind. setEntity swaps the data, and the new
 * entity is shown only when the row is next bound.
 */
package com.quadalio.module.adapter.a_216;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.BaseModuleTopView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTasksEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.qianfanyun.qfui.rlayout.RTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import listener.NoDoubleClickListener;
import imageloader.ImageLoader;
import imageloader.ImageOptions;
import moduleconfig.ModuleConfig;
import router.RouterUtil;

/**
 * 信息流模块图片任务adapter
 */
public class InfoFlowTasksAdapter extends QfModuleAdapter<InfoFlowTasksEntity, InfoFlowTasksAdapter.TaskViewHolder> {
    public Context context;
    public InfoFlowTasksEntity entity;
    public LayoutHelper layoutHelper;
    /**
     * Set to 1 by the constructor, so the module always contributes exactly one outer row, however
     * many items the entity carries.
     */
    public int itemCount = 0;
    /**
     * Written by bindData and read later, at click time, by every card listener, so it holds the
     * offset of the latest bind rather than the offset at which a card was created.
     */
    public int currentPosition; // 当前item的位置
    public Random random;
    public LayoutInflater inflater;

    /**
     * The layout helper, random generator and inflater are created once here and reused for every
     * bind.
     */
    public InfoFlowTasksAdapter(Context context, InfoFlowTasksEntity entity) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.itemCount = 1;
        this.entity = entity;
        random = new Random();
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same constant, and that constant is also the first argument
        // each card passes to reportClick.
        return 216;
    }

    @Override
    public InfoFlowTasksEntity getEntity() {
        return entity;
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the view the parent's layout params but leaves
        // attaching it to the RecyclerView.
        return new TaskViewHolder(inflater.inflate(R.layout.item_picture_tasks, parent, false));
    }

    @Override
    public void bindData(@NonNull TaskViewHolder holder, int position, int offsetTotal) {
        // With a null entity nothing is set, so a recycled holder keeps the header and cards from
        // its previous bind.
        if (entity != null) {
            holder.topView.setConfig(new ModuleConfig.ModuleConfigBuilder()
                    .title(entity.getTitle())
                    .showTitle(entity.getShow_title())
                    .descStatus(entity.getDesc_status())
                    .descContent(entity.getDesc_content())
                    .descDirect(entity.getDirect())
                    .build());
            // The header is configured before the cards, and both come from the same entity.
            holder.bindItems(entity.getItems());
            currentPosition = offsetTotal;
        }
    }

    /**
     * Nothing is notified here; the new entity appears only when bindData next runs for this row.
     */
    public void setEntity(InfoFlowTasksEntity entity) {
        this.entity = entity;
    }



    /**
     * This is an inner class rather than a static one, so it can reach the outer adapter's
     * context.
     */
    public class TaskViewHolder extends RecyclerView.ViewHolder{
        public BaseModuleTopView topView;
        public RecyclerView recyclerView;
        public TaskItemAdapter itemAdapter;
        /**
         * This empty list is handed to the card adapter at construction, so the strip starts with
         * no cards until bindItems runs.
         */
        public List<InfoFlowTasksEntity.ItemsBean> items = new ArrayList<>();

        public TaskViewHolder(View itemView) {
            super(itemView);
            topView = itemView.findViewById(R.id.top);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            // Cards scroll horizontally in normal, non-reversed order.
            recyclerView.setLayoutManager(new LinearLayoutManager(InfoFlowTasksAdapter.this.context,LinearLayoutManager.HORIZONTAL,false));
            itemAdapter = new TaskItemAdapter(R.layout.item_fashion_task, items);
            recyclerView.setAdapter(itemAdapter);
        }

        public void bindItems(List<InfoFlowTasksEntity.ItemsBean> items) {
            itemAdapter.setNewData(items);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }

    }



    /**
     * This is an inner class, so its click listeners can read the outer adapter's currentPosition.
     */
    public class TaskItemAdapter extends BaseQuickAdapter<InfoFlowTasksEntity.ItemsBean, BaseViewHolder> {


        public TaskItemAdapter(int layoutResId, List<InfoFlowTasksEntity.ItemsBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, final InfoFlowTasksEntity.ItemsBean item) {
            RTextView btn = helper.getView(R.id.tv_go_to_task);
            ImageView imageView = helper.getView(R.id.iv_bg);
            TextView title = helper.getView(R.id.tv_title);
            title.setText(item.getTitle());
            // The same colour serves as both the placeholder while loading and the fallback when
            // the image fails.
            ImageLoader.INSTANCE.loadImage(imageView, item.getImage(), ImageOptions.builder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
            // On click it first navigates using the item's direct and need_login values, then
            // reports a click for task id using currentPosition; item is final, so each listener
            // keeps the card bound at that time.
            btn.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // 跳转
                    RouterUtil.jump(mContext, item.getDirect(), item.getNeed_login());
                    //统计
                    ModuleStatHelper.reportClick(216, 0, currentPosition, item.getTask_id());
                }
            });
        }
    }




}
