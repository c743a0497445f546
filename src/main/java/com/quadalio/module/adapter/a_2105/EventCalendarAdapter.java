/*
 * Puts module type 2105 into a vlayout-based feed as a single row. The row holds a header view and
 * a horizontal RecyclerView driven by a CalendarAdapter. Each holder creates its own inner adapter
 * and shares the caller's RecycledViewPool. bindData sets up the header from the entity, then
 * passes the entity's items and offsetTotal to setItems, where offsetTotal becomes the index used
 * in click stats.
 */
package com.quadalio.module.adapter.a_2105;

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
import com.qianfanyun.base.entity.infoflowmodule.EventCalendarEntiy;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import moduleconfig.ModuleConfig;

public class EventCalendarAdapter extends QfModuleAdapter<EventCalendarEntiy, EventCalendarAdapter.EventCalendarHolder> {

    public LayoutHelper layoutHelper;
    public Context context;
    public int itemCount = 0;
    public EventCalendarEntiy entity;
    public RecyclerView.RecycledViewPool recycledViewPool;
    public LayoutInflater inflater;

    public EventCalendarAdapter(Context context, EventCalendarEntiy entity, RecyclerView.RecycledViewPool recycledViewPool) {
        this.context = context;
        // Built once and returned by every onCreateLayoutHelper call, so all calls share the same
        // helper.
        this.layoutHelper = new LinearLayoutHelper();
        // Always one row for the whole module, overriding the 0 set on the field.
        this.itemCount = 1;
        this.entity = entity;
        this.recycledViewPool = recycledViewPool;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        return 2105;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public EventCalendarHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new EventCalendarHolder(inflater.inflate(R.layout.item_grid_con_list, viewGroup, false), context, recycledViewPool);
    }

    @Override
    public void bindData(@NonNull EventCalendarHolder holder, int position, int offsetTotal) {
        try {
            // With a null entity nothing is set, so the holder keeps whatever an earlier bind left
            // in it.
            if (entity != null) {
                holder.topView.setConfig(new ModuleConfig.ModuleConfigBuilder()
                        .title(entity.getTitle())
                        .descStatus(entity.getDesc_status())
                        .descContent(entity.getDesc_content())
                        .descDirect(entity.getDesc_direct())
                        .showTitle(entity.getShow_title())
                        .build());
                // A null items list makes setItems throw after the header is already set. The
                // catch below only prints it.
                holder.calendarAdapter.setItems(entity.getItems(),offsetTotal);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public EventCalendarEntiy getEntity() {
        return entity;
    }

    public static class EventCalendarHolder extends RecyclerView.ViewHolder {
        public ClassicModuleTopView topView;
        public RecyclerView recyclerView;
        public CalendarAdapter calendarAdapter;


        public EventCalendarHolder(@NonNull View itemView, Context context, RecyclerView.RecycledViewPool recycledViewPool) {
            super(itemView);
            topView = itemView.findViewById(R.id.topView_item_above_picture);
            recyclerView = itemView.findViewById(R.id.rv_item_above_picture);
            // The shared pool lets the inner rows reuse views with other RecyclerViews that use
            // the same pool.
            recyclerView.setRecycledViewPool(recycledViewPool);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // Created once per holder and reused on later binds through setItems, rather than
            // replaced.
            calendarAdapter = new CalendarAdapter(context);
            recyclerView.setAdapter(calendarAdapter);
        }
    }

}
