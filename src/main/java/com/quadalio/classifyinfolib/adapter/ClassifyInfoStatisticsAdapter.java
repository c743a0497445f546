/*
 * Shows a statistics card as one feed row: an optional coloured title above a horizontal strip of
 * figures. The holder builds the strip's RecyclerView and its ClassifyStatisticsItemAdapter once.
 * bindData then pushes the entity's items into that inner adapter and styles the title from the
 * entity's button colour. The entity is fixed at construction and is what getEntity returns.
 */
package com.quadalio.classifyinfolib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.classifyinfolib.R;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.ShapeUtils;

import java.util.List;

import classifyinfo.InfoStatisticsEntity;
import classifyinfo.StatisticsItem;

public class ClassifyInfoStatisticsAdapter extends QfModuleAdapter<InfoStatisticsEntity, ClassifyInfoStatisticsAdapter.StatisticsViewHolder> {
    public Context context;
    public LayoutHelper layoutHelper;
    public LayoutInflater inflater;
    public InfoStatisticsEntity statisticsInfo;

    public ClassifyInfoStatisticsAdapter(Context context, InfoStatisticsEntity statisticsInfo) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.statisticsInfo = statisticsInfo;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The feed sees this value for the statistics row, so other modules use different types,
        // as the search module does with 317.
        return 301;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InfoStatisticsEntity getEntity() {
        return statisticsInfo;
    }

    @NonNull
    @Override
    public StatisticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_classifyinfo_statistics, parent, false);
        return new StatisticsViewHolder(itemView);
    }

    @Override
    public void bindData(@NonNull StatisticsViewHolder holder, int position, int offsetTotal) {
        List<StatisticsItem> statistics = statisticsInfo.getItems();
        // A null item list leaves whatever the inner adapter held before, which on a recycled
        // holder is the previous bind's list.
        if (statistics != null) {
            holder.getItemAdapter().setNewData(statistics);
        }

        if (TextUtils.isEmpty(statisticsInfo.getTitle())) {
            // INVISIBLE rather than GONE, so the title still takes up its space in the layout when
            // there is no title text.
            holder.titleView.setVisibility(View.INVISIBLE);
        } else {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(statisticsInfo.getTitle());
            // When a title is present, getButtonColor() must hold a string Color.parseColor accepts, or binding
            // throws.
            String buttonColor = statisticsInfo.getButtonColor();
            int color = Color.parseColor(buttonColor);
            holder.titleView.setTextColor(color);

            // The fill is derived from the same text colour and 0.1f, so both follow the colour in
            // getButtonColor().
            int bgColor = ColorUtils.setAlphaComponent(color, (int) (0.1f * 255));
            // The alpha computed above is (int) 25.5, which is 25 out of 255. The corner radius is
            // 10dp converted to pixels for this context.
            ShapeUtils.setRoundBackground(holder.titleView, bgColor, DensityUtils.dp2px(context, 10.0f));
        }

    }


    public class StatisticsViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public TextView titleView;
        /**
         * Created in the constructor and kept for the holder's lifetime; bindData reaches it
         * through getItemAdapter.
         */
        public ClassifyStatisticsItemAdapter itemAdapter;

        public StatisticsViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv_item_classify_statistics);
            titleView = itemView.findViewById(R.id.bt_item_classify_statistics);
            // Each holder builds its own horizontal, non-reversed list and inner adapter. bindData only
            // feeds it data.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            itemAdapter = new ClassifyStatisticsItemAdapter(context);
            recyclerView.setAdapter(itemAdapter);

        }

        public ClassifyStatisticsItemAdapter getItemAdapter() {
            return itemAdapter;
        }
    }
}
