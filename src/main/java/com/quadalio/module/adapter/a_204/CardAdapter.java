/*
 * Backs the horizontal list inside a card module, where each item becomes a card with a title,
 * description, image and optional badge. setItems replaces the whole list, stores the page source
 * used in click reports and redraws every card. The description's colour and background cycle
 * through three fixed pairs by position, and image placeholders are picked at random. Clicks route
 * through RouterUtil, clear a "new" badge, record the click and report it under type 1002.
 */
package com.quadalio.module.adapter.a_204;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowCardEntity;
import com.qianfanyun.base.util.ModuleClickRecorder;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.qianfanyun.base.util.ModuleStatHelper;
import subscript.SubscriptRecorder;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import imageloader.ImageOptions;
import imageloader.ImageLoader;

import placeholder.PlaceholderDrawables;

import router.RouterUtil;


public class CardAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<InfoFlowCardEntity.ItemsBean> items;
    /**
     * Parallel arrays: index k pairs a background image with a text colour, and onBindViewHolder
     * picks k from the position.
     */
    public int[] bgImages, bgColors;
    public Random random;
    public LayoutInflater inflater;
    /**
     * Stored by setItems and read at click time as the third argument of each click report.
     */
    public int pageSource;

    public CardAdapter(Context context) {
        this.context = context;
        random = new Random();
        items = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        bgImages = new int[]{R.mipmap.bg_red, R.mipmap.bg_yellow, R.mipmap.bg_purple};
        bgColors = new int[]{Color.parseColor("#FF2C2C"), Color.parseColor("#FF6600"), Color.parseColor("#CF10FC")};
    }

    public static Context contextOf(CardAdapter adapter) {
        return adapter.context;
    }

    public static int pageSourceOf(CardAdapter adapter) {
        return adapter.pageSource;
    }

    @Override
    public int getItemViewType(int holderPosition) {
        // Every card uses the same view type, whatever its position.
        return 1002;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardItemViewHolder(inflater.inflate(R.layout.item_card_item, parent, false));
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list don't
     * show until the next call. items must be non-null. Every call redraws all cards.
     */
    public void setItems(List<InfoFlowCardEntity.ItemsBean> items, int pageSource) {
        this.items.clear();
        this.items.addAll(items);
        this.pageSource = pageSource;
        notifyDataSetChanged();
    }

    public final void loadImage(RImageView simpleDraweeView, String pathImage) {
        // nextInt(7) yields an index from 0 to 6, so the drawables array must hold at least seven
        // entries. One random drawable serves as both placeholder and error image, and a rebind
        // may pick a different one.
        Drawable drawable = PlaceholderDrawables.drawables[random.nextInt(7)];
        ImageLoader.INSTANCE.loadImage(simpleDraweeView, pathImage, ImageOptions.builder().placeholder(drawable).error(drawable).crossFade().build());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CardItemViewHolder holder1 = (CardItemViewHolder) holder;
        final InfoFlowCardEntity.ItemsBean item = items.get(position);
        // Position modulo 3 picks the colour pair. Positions 0, 3 and 6 use index 0. Position 4
        // gives 4 % 3 = 1 and uses index 1. Position 5 uses index 2.
        if (position % 3 == 1) {
            holder1.descText.setTextColor(bgColors[1]);
            holder1.descText.setBackgroundResource(bgImages[1]);
        } else if (position % 3 == 2) {
            holder1.descText.setTextColor(bgColors[2]);
            holder1.descText.setBackgroundResource(bgImages[2]);
        } else {
            holder1.descText.setTextColor(bgColors[0]);
            holder1.descText.setBackgroundResource(bgImages[0]);
        }

        // The icon is hidden first so every branch starts from a known state on a recycled holder.
        // Only branch 3 shows it.
        holder1.icon.setVisibility(View.GONE);
        if (item.getSubscript() == 1) {//new
            holder1.icon.setVisibility(View.GONE);
            holder1.subscriptText.setVisibility(View.VISIBLE);
            holder1.subscriptText.setBackgroundResource(R.mipmap.ic_new_effect);
            holder1.subscriptText.setText("");
        } else if (item.getSubscript() == 2) {//hot
            holder1.icon.setVisibility(View.GONE);
            holder1.subscriptText.setVisibility(View.VISIBLE);
            holder1.subscriptText.setBackgroundResource(R.mipmap.ic_hot_effect);
            holder1.subscriptText.setText("");
        } else if (item.getSubscript() == 3) {//小图
            holder1.subscriptText.setVisibility(View.GONE);
            holder1.icon.setVisibility(View.VISIBLE);
            // Appending an empty string turns the badge icon value into a String for the loader;
            // dontAnimate skips any transition.
            ImageLoader.INSTANCE.loadImage(holder1.icon, item.subscript_icon + "", ImageOptions.builder().dontAnimate().build());
        } else if (item.getSubscript() == 4) {//文字
            holder1.icon.setVisibility(View.GONE);
            // A text badge stays hidden for ids that SubscriptRecorder reports as hidden.
            if (SubscriptRecorder.isHidden(item.getId())) {
                holder1.subscriptText.setVisibility(View.GONE);
            } else {
                holder1.subscriptText.setVisibility(View.VISIBLE);
                holder1.subscriptText.setBackgroundResource(R.mipmap.bg_new_effect);
                holder1.subscriptText.setText(StringUtils.format(item.subscript_content));
            }
        } else {
            // Values outside 1 to 4 show no badge at all.
            holder1.subscriptText.setVisibility(View.GONE);
        }
        holder1.titleText.setText(item.getTitle());
        holder1.descText.setText(item.getDesc());


        loadImage(holder1.image, item.getIcon());
        DrawableTintHelper.applyExtend(context, holder1.image, item.getExtend());
        holder1.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The jump result is not checked here, so the steps below run on every tap that
                // passes the fast-click check.
                RouterUtil.jump(context, item.getDirect(), item.getNeed_login());

                // Clearing subscript on the item and rebinding the captured position makes the
                // next bind take the final else and hide the badge.
                if (item.getSubscript() == 1) {//new
                    SubscriptRecorder.INSTANCE.markRead(item.getId());
                    item.setSubscript(0);
                    notifyItemChanged(position);
                }

                ModuleClickRecorder.getInstance().recordClick(item.getId());
                ModuleStatHelper.reportClick(1002, 0, pageSource, item.getId());
            }
        });
    }

    /**
     * rootView is the whole inflated item, so a tap anywhere on the card triggers the listener.
     */
    public class CardItemViewHolder extends RecyclerView.ViewHolder {
        public TextView descText;
        public RImageView image, icon;
        public TextView titleText, subscriptText;
        public View rootView;

        public CardItemViewHolder(View itemView) {
            super(itemView);
            descText = itemView.findViewById(R.id.tv_desc);
            image = itemView.findViewById(R.id.simpleDraweeView);
            icon = itemView.findViewById(R.id.simpleDraweeView_icon);
            titleText = itemView.findViewById(R.id.tv_title);
            subscriptText = itemView.findViewById(R.id.tv_subscript);
            rootView = itemView;
        }
    }
}
