/*
 * Shows goods cards, each with an image, a title, a price and an optional coloured corner tag, in
 * a horizontal strip. setItems copies the list, stores the source id and redraws. onBindViewHolder
 * hides the tag when its text is empty; otherwise it shows the tag and tints its background with
 * parseTagColor. It loads the image with a random placeholder and sets a click handler that skips
 * rapid repeat taps, routes to the item's target and reports under module 215 with the product id.
 */
package com.quadalio.module.adapter.a_215;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowGoodsEntity;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.wangjing.utilslibrary.ClickUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import placeholder.PlaceholderDrawables;
import router.RouterUtil;

public class GoodsAdapter extends RecyclerView.Adapter {
    public Context context;
    public LayoutInflater inflater;
    public List<InfoFlowGoodsEntity.ItemsBean> items;
    public int sourceId;
    /**
     * Used only to choose one of seven placeholder drawables for each image load.
     */
    public Random random;

    public GoodsAdapter(Context context) {
        this.context = context;

        random = new Random();
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        if (items != null) return items.size();
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every card reports 1006, which keeps its views apart from those of the other strips in a
        // shared pool.
        return 1006;
    }

    public void setItems(List<InfoFlowGoodsEntity.ItemsBean> items, int sourceId) {
        // Copies the caller's elements into the adapter's own list. A null argument throws after
        // the old items are cleared.
        this.items.clear();
        this.items.addAll(items);
        this.sourceId = sourceId;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodsItemHolder itemHolder = (GoodsItemHolder) holder;
        InfoFlowGoodsEntity.ItemsBean item = items.get(position);

        // isEmpty is true for both null and "". Both branches set visibility because a reused
        // holder may still show the previous card's tag.
        if (TextUtils.isEmpty(item.getTag_text())) {
            itemHolder.tag.setVisibility(View.GONE);
        } else {
            itemHolder.tag.setVisibility(View.VISIBLE);
            itemHolder.tag.setText(item.getTag_text());

            int color = parseTagColor(item);
            itemHolder.tag.getHelper().setBackgroundColorNormal(color);
        }

        itemHolder.title.setText(item.getTitle());
        // The desc view shows the item's price.
        itemHolder.desc.setText(item.getPrice());

        loadImage(itemHolder.image, item.getImage());

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick()){
                    return;
                }
                RouterUtil.jump(context, item.getDirect(),item.getNeed_login());
                // A tap that isFastClick rejects returns before routing, so it is never reported.
                ModuleStatHelper.reportClick(215, 0,sourceId,item.getProduct_id());
            }

        });
    }

    // Same hue and saturation, brightness fixed at 0.6
    public final int darkenColor(int color) {
        // HSVToColor returns an opaque colour, so any input alpha is dropped. Pure red #FF0000
        // becomes HSV (0, 1, 1), then (0, 1, 0.6), which gives #990000.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = 0.6F;
        return Color.HSVToColor(hsv);
    }

    public final int parseTagColor(InfoFlowGoodsEntity.ItemsBean item) {
        int color;
        try {
            // "ff5c36" gets a "#" prepended, while "#ff5c36" is passed as is. A null tag colour
            // throws at contains, and the catch handles it too.
            if (item.getTag_color().contains("#")) {
                color = Color.parseColor(item.getTag_color());
            } else {
                color = Color.parseColor("#" + item.getTag_color());
            }
        } catch (Exception e) {
            // Any value parseColor rejects, or a null, falls back to the color_ff5c36 resource.
            color = context.getResources().getColor(R.color.color_ff5c36);
        }

        return color;
    }

    public final void loadImage(ImageView image, String imageUrl) {
        // Picks an index from 0 to 6, so PlaceholderDrawables.drawables needs at least seven
        // entries. The same drawable is used for placeholder and error.
        int i = random.nextInt(7);
        Drawable drawable = PlaceholderDrawables.drawables[i];
        ImageLoader.INSTANCE
                .loadImage(image, "" + imageUrl, ImageOptions.builder().error(drawable)
                        .placeholder(drawable)
                        .centerCrop()
                        .build());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params. The view is not attached here because the
        // RecyclerView attaches it.
        return new GoodsItemHolder(inflater.inflate(R.layout.item_goods_item, parent, false));
    }

    public class GoodsItemHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public RTextView tag;
        public TextView desc;

        public View itemView;

        public GoodsItemHolder(@NonNull View itemView) {
            super(itemView);

            desc = itemView.findViewById(R.id.tv_desc);
            image = itemView.findViewById(R.id.simpleDraweeView);
            title = itemView.findViewById(R.id.tv_title);
            tag = itemView.findViewById(R.id.tv_subscript);
            this.itemView = itemView;
        }
    }
}
