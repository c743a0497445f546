/*
 * Feeds a horizontal list of shop cards from an item list that its owner replaces through
 * setItems. With loop on, it reports Integer.MAX_VALUE rows and maps each position back onto the
 * items with a modulo, so the list can keep scrolling. With loop off, each item appears once.
 * Binding loads the icon with a random placeholder, fills the subtitle and title, and installs a
 * click handler. The handler navigates, clears the item's subscript and records the click. The
 * position given to setItems is used only in that click's statistics report.
 */
package com.quadalio.module.adapter.a_319;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.AbovePictureEntiy;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.qianfanyun.base.util.ModuleClickRecorder;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.wangjing.utilslibrary.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import placeholder.PlaceholderDrawables;
import router.RouterUtil;
import subscript.SubscriptRecorder;

public class ShopPicCardAdapter extends RecyclerView.Adapter {

    public Context context;
    public LayoutInflater inflater;
    public List<AbovePictureEntiy.itemsBean> items;
    /**
     * Picks a placeholder drawable for each icon load.
     */
    public Random random;
    public boolean loop = true;
    public boolean topFlag;
    /**
     * Module offset set by setItems. This is not the row position passed to onBindViewHolder.
     */
    public int position;

    public ShopPicCardAdapter(Context context, boolean topFlag, boolean loop) {
        this.context = context;
        random = new Random();
        items = new ArrayList<>();
        this.topFlag = topFlag;
        this.loop = loop;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows even in loop mode, so the modulo in
        // onBindViewHolder is never reached with a size of zero.
        if (items != null && !items.isEmpty()) {
            if (loop) {
                return Integer.MAX_VALUE;
            } else {
                return items.size();
            }
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1030;
    }

    public final void loadIcon(ImageView icon, String url) {
        // nextInt(7) yields 0 to 6, so the placeholder array needs at least seven entries. The
        // same drawable serves as both placeholder and error image.
        Drawable placeholderDrawable = PlaceholderDrawables.drawables[random.nextInt(7)];
        ImageLoader.INSTANCE.loadImage(icon, url, ImageOptions.builder().placeholder(placeholderDrawable).error(placeholderDrawable).centerCrop().roundCorner(6).build());
    }

    public void setItems(List<AbovePictureEntiy.itemsBean> items, int position) {
        // Items are copied into this adapter's own list, so later changes to the caller's list do
        // not reach it. A null argument throws at addAll, after the old items have already been
        // cleared.
        this.items.clear();
        this.items.addAll(items);
        this.position = position;
        // Rebinds every visible card, because the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        try {
            PicCardViewHolder holder = (PicCardViewHolder) viewHolder;
            AbovePictureEntiy.itemsBean item;
            if (loop) {
                // Example: with 3 items, position 7 gives 7 % 3 = 1, so the second item is shown.
                item = items.get(position % items.size());
            } else {
                item = items.get(position);
            }
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.container.getLayoutParams();
            // Only adapter position 0 gets the 19dp left margin. In loop mode, later positions
            // that reuse the first item get 0, so the leading inset appears once.
            if (position == 0) {
                layoutParams.leftMargin = DensityUtils.dp2px(context, 19);
            } else {
                layoutParams.leftMargin = 0;
            }
            loadIcon(holder.icon, item.getIcon());
            DrawableTintHelper.applyExtend(context, holder.icon, item.getExtend());
            // INVISIBLE, not GONE, keeps the subtitle's space so card heights stay even.
            if (!TextUtils.isEmpty(item.getStores_type())) {
                holder.desc.setText(item.getStores_type());
                holder.desc.setVisibility(View.VISIBLE);
            } else {
                holder.desc.setVisibility(View.INVISIBLE);
            }
            // The title is hidden only when both title and name are empty. In that case it keeps
            // whatever text a recycled view last held, but that text is not visible.
            if (TextUtils.isEmpty(item.getTitle()) && TextUtils.isEmpty(item.getName())) {
                holder.title.setVisibility(View.INVISIBLE);
            } else {
                holder.title.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(item.getName())) {
                holder.title.setText(item.getName());
            }
            // Title is written after name, so it wins when both are set. Example: name "A" and
            // title "B" display "B".
            if (!TextUtils.isEmpty(item.getTitle())) {
                holder.title.setText(item.getTitle());
            }
            // A new listener is set on every bind and captures this item and this bind position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation happens first. A subscript of 1 is then cancelled through
                    // SubscriptRecorder, cleared on the item and only this slot is rebound.
                    RouterUtil.jump(context, item.getDirect(), item.getNeed_login());
                    if (item.getSubscript() == 1) {
                        SubscriptRecorder.INSTANCE.markRead(item.getId());
                        item.setSubscript(0);
                        // In loop mode, other positions that map to the same item through the
                        // modulo show the cleared subscript only when they are next bound.
                        notifyItemChanged(position);
                    }
                    ModuleClickRecorder.getInstance().recordClick(item.getId());
                    // Uses the outer position field (the module offset from setItems), not the
                    // captured row position, which is why it is qualified with
                    // ShopPicCardAdapter.this.
                    ModuleStatHelper.reportClick(2041, 0, ShopPicCardAdapter.this.position, item.getId());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PicCardViewHolder(inflater.inflate(R.layout.item_shop_above_picture_card, parent, false));
    }

    /**
     * Looks up each card view once, so binding avoids repeated findViewById calls.
     */
    public static class PicCardViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;
        public ImageView background;
        public ImageView icon;
        public ImageView hotIcon;
        public TextView title;
        public TextView desc;
        public TextView hotText;

        public PicCardViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.fl_item_above_picture_card);
            background = itemView.findViewById(R.id.bgiv_item_above_picture_card);
            icon = itemView.findViewById(R.id.iv_item_above_picture_card);
            hotIcon = itemView.findViewById(R.id.hotIv_item_above_picture_card);
            title = itemView.findViewById(R.id.title_item_above_picture_card);
            desc = itemView.findViewById(R.id.desc_item_above_picture_card);
            hotText = itemView.findViewById(R.id.hotTv_item_above_picture_card);
        }
    }
}
