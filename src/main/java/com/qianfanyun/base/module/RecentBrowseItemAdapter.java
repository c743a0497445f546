/*
 * A plain RecyclerView adapter over its own copy of the footprint list; setData replaces that copy
 * and redraws every cell. Cells are bare single-line TextViews built in code with 8dp padding, and
 * the holder treats its item view as that TextView. onBindViewHolder picks the look and the click
 * per item. A relate_type of -1 gives the bold title, which does not react to taps. Any other
 * relate_type gives a normal-weight name that routes to the item's direct link.
 */
package com.qianfanyun.base.module;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.BroseFootprintEntiy;
import com.wangjing.utilslibrary.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import router.RouterUtil;

/**
 * The browse footprint strip (2206): a bold title cell (relate_type -1) followed by the names of
 * the pages the user last browsed; tapping a name opens that page again.
 */
public class RecentBrowseItemAdapter extends RecyclerView.Adapter<RecentBrowseItemAdapter.ItemHolder> {

    private final Context context;
    /**
     * setData copies the entries into this list, so later changes to the caller's list do not show
     * until setData is called again. Passing a null list would fail at addAll.
     */
    private final List<BroseFootprintEntiy.BroseItemsBean> items = new ArrayList<>();

    public RecentBrowseItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<BroseFootprintEntiy.BroseItemsBean> list) {
        items.clear();
        items.addAll(list);
        // Redraws every cell, because the adapter does not work out which entries changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The cells share the feed's view pool, so they take a type no other card's rows or cells use.
        return 1048;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No layout file is used; the holder later casts this view back to a TextView, so the item
        // view has to stay a TextView.
        TextView textView = new TextView(context);
        int padding = DensityUtils.dp2px(context, 8);
        textView.setPadding(padding, padding, padding, padding);
        textView.setMaxLines(1);
        return new ItemHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        final BroseFootprintEntiy.BroseItemsBean item = items.get(position);
        holder.name.setText(item.relate_name);
        // Both branches set both the typeface and the listener because cells are recycled. For
        // example, a cell that last showed a clickable name and is reused for the title would
        // otherwise keep that name's click.
        if (item.relate_type == -1) {
            holder.name.setTypeface(Typeface.DEFAULT_BOLD);
            holder.name.setOnClickListener(null);
        } else {
            holder.name.setTypeface(Typeface.DEFAULT);
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item is the entry captured at bind time, so the tap opens the page this cell
                    // was last bound to.
                    RouterUtil.jump(context, item.direct, false);
                }
            });
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            name = (TextView) itemView;
        }
    }
}
