/*
 * Drives the horizontal strip inside the statistics card, with one label and one coloured dot per
 * StatisticsItem. The statistics holder creates it and feeds it through setNewData, and until then
 * items is null and the strip is empty. Each bind formats the item's value, builds the label text
 * and picks the dot colour by position.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.classifyinfolib.R;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.ShapeUtils;

import java.text.DecimalFormat;
import java.util.List;

import classifyinfo.StatisticsItem;

public class ClassifyStatisticsItemAdapter extends RecyclerView.Adapter<ClassifyStatisticsItemAdapter.StatisticsItemViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public List<StatisticsItem> items;

    public ClassifyStatisticsItemAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    public class StatisticsItemViewHolder extends RecyclerView.ViewHolder {
        public View dotView;
        public TextView labelView;

        public StatisticsItemViewHolder(@NonNull View itemView) {
            super(itemView);
            dotView = itemView.findViewById(R.id.dot_item_classify_statistics);
            labelView = itemView.findViewById(R.id.tv_item_classify_statistics);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull StatisticsItemViewHolder holder, int position) {
        StatisticsItem item = items.get(position);
        String number = item.getValue();
        try {
            // Only values containing a dot are reformatted to two decimals. For example "3.14159"
            // becomes "3.14" and "2.5" becomes "2.50", while "12" has no dot and is shown
            // unchanged.
            if (!TextUtils.isEmpty(number) && number.contains(".")) {
                double decimal = Double.parseDouble(number);
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                number = decimalFormat.format(decimal);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Name, a space, then the value and unit with no space between them: name "Area", value
        // "12" and unit "m" give "Area 12m".
        holder.labelView.setText(item.getName() + " " + number + item.getUnit());
        // Dot colours cycle every three items: position 4 gives 4 % 3 = 1, the second colour.
        // Positions are never negative, so the three cases cover every row.
        int modPosition = position % 3;
        switch (modPosition) {
            case 0:
                ShapeUtils.setRoundBackground(holder.dotView, Color.parseColor("#8B7BFF"), DensityUtils.dp2px(context, 10.0f));
                break;
            case 1:
                ShapeUtils.setRoundBackground(holder.dotView, Color.parseColor("#FFED51"), DensityUtils.dp2px(context, 10.0f));
                break;
            case 2:
                ShapeUtils.setRoundBackground(holder.dotView, Color.parseColor("#94C021"), DensityUtils.dp2px(context, 10.0f));
                break;
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @NonNull
    @Override
    public StatisticsItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.layout_classify_statistics, parent, false);
        return new StatisticsItemViewHolder(itemView);
    }

    /**
     * Replaces the list reference and redraws the whole strip.
     */
    public void setNewData(List<StatisticsItem> statistics) {
        this.items = statistics;
        notifyDataSetChanged();
    }
}
