/*
 * Shows sections as circular icons with names in a horizontal strip. setItems copies the given
 * list in, stores the source id and redraws every row. onBindViewHolder loads the icon clipped to
 * a circle, with a grey colour as placeholder and error, then sets the name. Its click handler
 * ignores rapid repeat taps, routes to the item's target and reports the click under module 214
 * with the section's fid.
 */
package com.quadalio.module.adapter.a_214;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowSectionRecommendEntity;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.wangjing.utilslibrary.ClickUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import imageloader.ImageLoader;
import imageloader.ImageOptions;
import router.RouterUtil;

public class SectionRecommendAdapter extends RecyclerView.Adapter {
    public Context    context;
    public LayoutInflater inflater;
    public List<InfoFlowSectionRecommendEntity.ItemsBean> items;
    /**
     * Set by setItems from the parent module's offsetTotal and read when the click happens, not
     * when the row is bound.
     */
    public int            sourceId;
    public Random         random;

    public SectionRecommendAdapter(Context context) {
        this.context = context;

        random = new Random();
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The constructor always creates the list, so the zero branch is reached only if the
        // public field is set to null.
        if (items != null) return items.size();
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports 1005. A RecycledViewPool shared between strips groups views by this
        // value.
        return 1005;
    }

    public void setItems(List<InfoFlowSectionRecommendEntity.ItemsBean> items,int sourceId) {
        // Copies the elements, because the same list object is kept for the adapter's lifetime. A
        // null argument throws at addAll after the clear.
        this.items.clear();
        this.items.addAll(items);
        this.sourceId = sourceId;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionItemHolder itemHolder = (SectionItemHolder) holder;
        InfoFlowSectionRecommendEntity.ItemsBean item = items.get(position);
        // The grey colour resource serves as both placeholder and error image, with no random
        // choice as in the other strips.
        ImageLoader.INSTANCE
                .loadImage(itemHolder.image, item.getImage(), ImageOptions.builder().placeholder(R.color.color_c3c3c3)
                        .circle()
                        .error(R.color.color_c3c3c3)
                        .build());

        itemHolder.title.setText(item.getName());

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that isFastClick treats as too soon after the previous one returns early,
                // so it neither routes nor reports.
                if(ClickUtils.isFastClick()){
                    return;
                }
                RouterUtil.jump(context, item.getDirect(),item.getNeed_login());
                // The arguments here are sourceId, then the item's fid, as the other two modules
                // pass them.
                ModuleStatHelper.reportClick(214, 0, sourceId, item.getFid());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionItemHolder(inflater.inflate(R.layout.item_section_recommmend_item, parent,false));
    }

    public class SectionItemHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public View itemView;

        public SectionItemHolder(@NonNull View itemView) {
            super(itemView);

            // This field shadows the ViewHolder's own itemView and holds the same view.
            this.itemView = itemView;
            image = itemView.findViewById(R.id.simpleDraweeView);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
