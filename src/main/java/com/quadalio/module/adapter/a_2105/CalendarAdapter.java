/*
 * Shows a module's event items as a horizontal strip of rows, each with an icon and a date range,
 * and handles taps on them. The outer 2105 adapter calls setItems with the item list and a module
 * index, which replaces the list and redraws every row. onCreateViewHolder inflates a holder, and
 * onBindViewHolder fills it from the item at that position. A tap routes to the item's target,
 * records the click, then reports a stat tagged 2105 with the stored index.
 */
package com.quadalio.module.adapter.a_2105;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dateutil.DateUtils;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.EventCalendarEntiy;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.qianfanyun.base.util.ModuleClickRecorder;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.wangjing.utilslibrary.ClickUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import imageloader.ImageLoader;
import imageloader.ImageOptions;
import router.RouterUtil;

public class CalendarAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public Context context;
    public List<EventCalendarEntiy.itemsBean> items;
    public Random random;
    public int index;

    public CalendarAdapter(Context context) {
        this.context = context;
        random = new Random();
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Returns 0 if the public list has been set to null from outside, rather than throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has this one view type, so onCreateViewHolder never needs to look at viewType.
        return 1029;
    }

    /**
     * The same image serves as placeholder and error image, so a row that is loading or whose URL
     * fails shows the no-image background.
     */
    public final void loadIcon(RImageView iv, String imgUrl) {
        ImageLoader.INSTANCE.loadImage(iv, imgUrl, ImageOptions.builder().placeholder(R.mipmap.bg_classify_noimage).error(R.mipmap.bg_classify_noimage).build());
    }

    //复制一份新数据到适配器
    public void setItems(List<EventCalendarEntiy.itemsBean> items, int index) {
        // The items argument must be non-null, since addAll throws on null. Clearing first means a
        // second call replaces the old rows instead of adding to them.
        this.items.clear();
        this.items.addAll(items);
        // Kept for the stat report in the click handler, so each tap is tagged with the module's
        // position.
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {

            // The cast holds because onCreateViewHolder only builds this holder type. Any
            // exception while binding is caught below, which can leave the row half-filled.
            Notice_03ItemHolder itemHolder = (Notice_03ItemHolder) holder;
            final EventCalendarEntiy.itemsBean item = items.get(position);
            // Both branches are needed because holders are recycled: a holder first shown at
            // position 0 would otherwise keep its space visible at a later position.
            if (position == 0) {
                itemHolder.spaceView.setVisibility(View.VISIBLE);
            } else {
                itemHolder.spaceView.setVisibility(View.GONE);
            }

            // Times are in seconds, and multiplying by 1000L turns them into milliseconds in long
            // arithmetic. For example, 1700000000 becomes 1700000000000, a value too large for an
            // int.
            String month_start_time=DateUtils.getMonth(item.getStart_time() * 1000L);
            String day_start_time= DateUtils.getDay(item.getStart_time() * 1000L);
            String  start_time=month_start_time+"."+day_start_time;

            String month_end_time=DateUtils.getMonth(item.getEnd_time() * 1000L);
            String day_end_time= DateUtils.getDay(item.getEnd_time() * 1000L);
            String  end_time=month_end_time+"."+day_end_time;

           // If the month parts were "03" and the day parts "05" and "12", the text reads
           // "03.05-03.12".
           itemHolder.dateView .setText(start_time+"-"+end_time);

            loadIcon(itemHolder.iconView, item.getIcon());
            DrawableTintHelper.applyExtend(context,  itemHolder.iconView, item.getExtend());

            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap that comes too soon after the previous one is dropped, so it neither
                    // routes nor counts twice.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // The click is recorded before routing and the stat is reported after it, all
                    // for the same item id.
                    ModuleClickRecorder.getInstance().recordClick(item.getId());
                    RouterUtil.jump(context, item.getDirect(), item.getNeed_login());
                    ModuleStatHelper.reportClick(2105,0, index, item.getId());

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view is not attached to the parent here, because RecyclerView adds it itself.
        return new Notice_03ItemHolder(inflater.inflate(R.layout.item_event_calendar, viewGroup, false));
    }

    public static class Notice_03ItemHolder extends RecyclerView.ViewHolder {
        public Space spaceView;
        public RImageView iconView;
        public TextView dateView;

        public Notice_03ItemHolder(@NonNull View itemView) {
            super(itemView);
            spaceView =itemView.findViewById(R.id.space_item_event_calendar);
            iconView =  itemView.findViewById(R.id.iv_item_event_calendar);
            dateView =  itemView.findViewById(R.id.date_item_event_calendar);

        }
    }
}
