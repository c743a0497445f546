/*
 * Shows a list of short text tags, each with a coloured label over a stroked background. The owner
 * supplies the strings through setNewData, and until then tags is null and nothing is shown.
 * Colours cycle in groups of three by position, taken from the two parallel arrays.
 */
package com.quadalio.classifyinfolib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.classifyinfolib.R;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.ShapeUtils;

import java.util.List;

public class ClassifyTagImageTxtAdapter extends RecyclerView.Adapter<ClassifyTagImageTxtAdapter.TagViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public List<String> tags;
    public int[] textColors = {Color.parseColor("#F40552"), Color.parseColor("#FC7E2F"), Color.parseColor("#4883E9")};
    /**
     * Each entry has the same RGB digits as the textColors entry at that index, with an alpha byte
     * of 4d (77 of 255) in front.
     */
    public int[] bgColors = {Color.parseColor("#4dF40552"), Color.parseColor("#4dFC7E2F"), Color.parseColor("#4d4883E9")};


    public ClassifyTagImageTxtAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout tagRoot;
        public TextView tagText;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            tagRoot = itemView.findViewById(R.id.rl_tag_classify_imgtxt);
            tagText = itemView.findViewById(R.id.tv_tag_classify_imgtxt);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        holder.tagText.setText(tags.get(position));
        // Index 0 is preset, then the switch picks the pair at position % 3, so position 5 gives
        // 2, the third pair.
        int textColor = textColors[0];
        int bgColor = bgColors[0];
        int modPosition = position % 3;
        switch (modPosition) {
            case 0:
                textColor = textColors[0];
                bgColor = bgColors[0];
                break;
            case 1:
                textColor = textColors[1];
                bgColor = bgColors[1];
                break;
            case 2:
                textColor = textColors[2];
                bgColor = bgColors[2];
                break;
        }
        holder.tagText.setTextColor(textColor);
        // ShapeUtils receives white, the tinted colour from bgColors and two sizes of 2dp and 1dp,
        // each converted to pixels for this context.
        ShapeUtils.setStrokeBackground(holder.tagRoot, Color.WHITE, DensityUtils.dp2px(context, 2.0f), bgColor, DensityUtils.dp2px(context, 1.0f));
    }

    @Override
    public int getItemCount() {
        if(tags==null){
            return 0;
        }
        return tags.size();
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagViewHolder(inflater.inflate(R.layout.layout_tag_classify_imgtxt, parent, false));
    }

    public void setNewData(List<String> tags) {
        this.tags = tags;
        // Refreshes the whole list at once. A null list shows no tags.
        notifyDataSetChanged();
    }
}
