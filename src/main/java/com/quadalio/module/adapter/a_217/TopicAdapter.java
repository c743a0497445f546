/*
 * Fills a two-column grid with text-topic cells. updateItems copies the given items into the
 * adapter's own list, stores the row offset and refreshes everything. onBindViewHolder sets each
 * cell's name, cycles its background, applies margins by column and attaches a click handler. That
 * handler navigates and reports the click using the stored row offset. All cells share one view
 * type.
 */
package com.quadalio.module.adapter.a_217;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.TextTopicEntiy;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import router.RouterUtil;

public class TopicAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The adapter owns this list and keeps the same object; updateItems clears and refills it.
     */
    public List<TextTopicEntiy.itemsBean> items;
    public LayoutInflater inflater;
    /**
     * Indexed by cell position, one background each for positions 0 to 5, repeating after that.
     */
    public int[] backgrounds = new int[]{R.drawable.bg_topic_fceeed,R.drawable.bg_topic_f5f5f5,R.drawable.bg_topic_e2f2fc,R.drawable.bg_topic_fdf5db,R.drawable.bg_topic_fdf5db,R.drawable.bg_topic_fceeed};
    /**
     * This holds the row offset from updateItems, not a cell index; inside onBindViewHolder the
     * parameter shadows it, so the listener reaches it through TopicAdapter.this.position.
     */
    public int position;
    public TopicAdapter(Context context){
        this.context = context;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // One constant type covers every cell, and onCreateViewHolder ignores viewType.
        return 1026;
    }

    @Override
    public int getItemCount() {
        if(items != null){
            return items.size();
        }
        return 0;
    }
    public void updateItems(List<TextTopicEntiy.itemsBean> items,int position){
        // Entries are copied into the owned list, so later changes to the caller's list are not
        // seen; a null argument throws after the clear, leaving the grid empty.
        this.items.clear();
        this.items.addAll(items);
        this.position = position;
        // A full refresh rebinds every cell.
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        try {
            TopicItemHolder holder = (TopicItemHolder) viewHolder;
            holder.textView.setText(items.get(position).getName());
            // For example, position 7 gives 7 % 6 = 1, which selects the second drawable.
            holder.textView.setBackgroundResource(backgrounds[position % backgrounds.length]);
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.textView.getLayoutParams();
            // In the two-span grid, even positions are the left column: 14dp outer left, 8dp inner
            // right. Odd positions mirror this, so position 3 gets left 8 and right 14; every cell
            // gets 7dp bottom.
            if(position%2 == 0){
                param.rightMargin = DensityUtils.dp2px(context, 8);
                param.bottomMargin = DensityUtils.dp2px(context, 7);
                param.leftMargin = DensityUtils.dp2px(context, 14);
            }else{
                param.rightMargin = DensityUtils.dp2px(context, 14);
                param.leftMargin = DensityUtils.dp2px(context, 8);
                param.bottomMargin = DensityUtils.dp2px(context, 7);
            }
            // A new listener replaces the previous one on each bind and captures the position that
            // was bound at that time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation and reporting are both skipped while ClickUtils.isFastClick
                    // returns true.
                    if(!ClickUtils.isFastClick()){
                        RouterUtil.jump(context, items.get(position).getDirect(),items.get(position).getNeed_login());
                        //统计
                        ModuleStatHelper.reportClick(217, 0, TopicAdapter.this.position, items.get(position).getId());
                    }
                }
            });
        }catch (Exception e){
            // Any failure, such as the layout-params cast, is printed, and the cell stays partly
            // bound.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopicItemHolder(inflater.inflate(R.layout.item_text_topic,parent,false));
    }
    public static class TopicItemHolder extends RecyclerView.ViewHolder{
        public Space space;
        public TextView textView;
        public TopicItemHolder(@NonNull View itemView) {
            super(itemView);
            // Only the text view is looked up from the inflated layout.
            textView = itemView.findViewById(R.id.tv_item_text_topic);
        }
    }
}
