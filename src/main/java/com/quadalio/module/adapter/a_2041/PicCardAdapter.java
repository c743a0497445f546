/*
 * Fills a horizontal list with picture cards, each showing an image, an optional corner badge, a
 * title and a description, and opening the card's link when tapped. updateItems is the entry
 * point: it replaces the card list with a copy of the caller's items, stores the module position,
 * and asks for a full rebind. onBindViewHolder then draws each card from its item. It also
 * installs a click handler that records and reports the tap and, for badge type 1, clears the
 * badge in place.
 */
package com.quadalio.module.adapter.a_2041;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.AbovePictureEntiy;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.qianfanyun.base.util.ModuleClickRecorder;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import placeholder.PlaceholderDrawables;
import router.RouterUtil;
import subscript.SubscriptRecorder;

public class PicCardAdapter extends RecyclerView.Adapter {
    public Context context;
    public LayoutInflater layoutInflater;
    /**
     * Source of the random placeholder index used by loadIcon.
     */
    public Random random;
    /**
     * Owned list that updateItems copies into, so later changes to the caller's list do not reach
     * the cards until the next update.
     */
    public List<AbovePictureEntiy.itemsBean> items;
    public boolean enableFlag;
    /**
     * Set by updateItems and sent with each click report.
     */
    public int modulePosition;

    /**
     * Defaults the flag to true.
     */
    public PicCardAdapter(Context context) {
        this(context, true);
    }
    
    public PicCardAdapter(Context context, boolean enableFlag) {
        this.context = context;
        random = new Random();
        items = new ArrayList<>();
        this.enableFlag = enableFlag;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type shared by all cards, so any holder can show any card.
        return 1025;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    public final void loadIcon(ImageView icon, String iconUrl) {
        // random.nextInt(7) gives an index from 0 to 6. That placeholder shows while loading and
        // stays if loading fails.
        Drawable defaultDrawableIcon = PlaceholderDrawables.drawables[random.nextInt(7)];
        ImageLoader.INSTANCE.loadImage(icon, iconUrl, ImageOptions.builder().placeholder(defaultDrawableIcon).error(defaultDrawableIcon).centerCrop().crossFade(true).build());
    }

    /**
     * The list must be non-null, since addAll on null throws. Clearing first means no card from an
     * earlier update remains, and notifyDataSetChanged then rebinds every visible card.
     */
    public void updateItems(List<AbovePictureEntiy.itemsBean> items, int modulePosition) {
        this.items.clear();
        this.items.addAll(items);
        this.modulePosition = modulePosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        try {
            // The cast holds because onCreateViewHolder only creates PicCardViewHolder.
            PicCardViewHolder viewHolder = (PicCardViewHolder) holder;
            AbovePictureEntiy.itemsBean item = items.get(i);
            loadIcon(PicCardViewHolder.getIcon(viewHolder), item.getIcon());
            DrawableTintHelper.applyExtend(context, PicCardViewHolder.getIcon(viewHolder), item.getExtend());
            // Badge 0 hides both badge views; 1, 2 and 4 show the text badge with the icon hidden;
            // 3 loads the item's badge image and hides the text. Each shown case sets both views'
            // visibility because a recycled holder may still show the other kind of badge.
            if (item.getSubscript() == 0) {
                PicCardViewHolder.getHotIcon(viewHolder).setVisibility(View.GONE);
                PicCardViewHolder.getHotText(viewHolder).setVisibility(View.GONE);
            } else {
                if (item.getSubscript() == 1) {
                    PicCardViewHolder.getHotText(viewHolder).setText("新");
                    PicCardViewHolder.getHotText(viewHolder).setBackgroundResource(R.drawable.corner_green_2);
                    PicCardViewHolder.getHotText(viewHolder).setVisibility(View.VISIBLE);
                    PicCardViewHolder.getHotIcon(viewHolder).setVisibility(View.GONE);
                } else if (item.getSubscript() == 2) {
                    PicCardViewHolder.getHotText(viewHolder).setText("热");
                    PicCardViewHolder.getHotText(viewHolder).setBackgroundResource(R.drawable.corner_fd3_3);
                    PicCardViewHolder.getHotText(viewHolder).setVisibility(View.VISIBLE);
                    PicCardViewHolder.getHotIcon(viewHolder).setVisibility(View.GONE);
                } else if (item.getSubscript() == 3) {
                    ImageLoader.INSTANCE.loadImage(PicCardViewHolder.getHotIcon(viewHolder), item.getSubscript_icon(), ImageOptions.builder().placeholder(R.color.color_fd3b4a).error(R.color.color_fd3b4a).centerCrop().crossFade(true).build());
                    PicCardViewHolder.getHotText(viewHolder).setVisibility(View.GONE);
                    PicCardViewHolder.getHotIcon(viewHolder).setVisibility(View.VISIBLE);
                } else if (item.getSubscript() == 4) {
                    // Badge 4 shows the item's own text, passed through StringUtils.format, on the
                    // same green background as badge 1.
                    PicCardViewHolder.getHotText(viewHolder).setText(StringUtils.format(item.getSubscript_content()));
                    PicCardViewHolder.getHotText(viewHolder).setBackgroundResource(R.drawable.corner_green_2);
                    PicCardViewHolder.getHotIcon(viewHolder).setVisibility(View.GONE);
                    PicCardViewHolder.getHotText(viewHolder).setVisibility(View.VISIBLE);
                }
            }
            if (!TextUtils.isEmpty(item.getDesc())) {
                PicCardViewHolder.getDescView(viewHolder).setText(item.getDesc());
                PicCardViewHolder.getDescView(viewHolder).setVisibility(View.VISIBLE);
            } else {
                PicCardViewHolder.getDescView(viewHolder).setVisibility(View.GONE);
            }
            // The title view shows when either title or name is non-empty. Title is set after
            // name, so it wins when both exist: name "Park" with empty title shows "Park", while
            // name "Park" with title "Zoo" shows "Zoo".
            if (!TextUtils.isEmpty(item.getTitle()) || !TextUtils.isEmpty(item.getName())) {
                PicCardViewHolder.getTitleView(viewHolder).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getName())) {
                    PicCardViewHolder.getTitleView(viewHolder).setText(item.getName());
                }
                if (!TextUtils.isEmpty(item.getTitle())) {
                    PicCardViewHolder.getTitleView(viewHolder).setText(item.getTitle());
                }
            } else {
                PicCardViewHolder.getTitleView(viewHolder).setVisibility(View.GONE);
            }
            // A new listener replaces the previous one on every bind; it captures this item and
            // position i.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that ClickUtils reports as too rapid are dropped before any navigation
                    // or recording.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // Navigation happens first, with the item's need_login value passed along with
                    // its link.
                    RouterUtil.jump(context, item.getDirect(), item.getNeed_login());
                    // Only badge type 1 is cleared. It is marked read by id and set to 0 in the
                    // item, then row i is rebound so the 0 branch hides both badge views.
                    if (item.getSubscript() == 1) {
                        SubscriptRecorder.INSTANCE.markRead(item.getId());
                        item.setSubscript(0);
                        notifyItemChanged(i);
                    }
                    // Each tap that passes the fast-click check is recorded by id and reported
                    // with this module's position.
                    ModuleClickRecorder.getInstance().recordClick(item.getId());
                    ModuleStatHelper.reportClick(2041, 0, modulePosition, item.getId());

                }
            });

        } catch (Exception e) {
            // An exception while binding one card is printed, and that card keeps whatever was set
            // before it.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching; the RecyclerView adds the view itself.
        return new PicCardViewHolder(layoutInflater.inflate(R.layout.item_above_picture_card, parent, false));
    }

    public static class PicCardViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, descView,hotText;
        public ImageView hotIcon;
        public RImageView icon;
        public Space spacer;

        /**
         * Looks up the card's views once so binds do not search the view tree again.
         */
        public PicCardViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_item_above_picture_card);
            hotIcon = itemView.findViewById(R.id.hotIv_item_above_picture_card);
            titleView = itemView.findViewById(R.id.title_item_above_picture_card);
            descView = itemView.findViewById(R.id.desc_item_above_picture_card);
            hotText = itemView.findViewById(R.id.hotTv_item_above_picture_card);
        }

        /**
         * Static accessors used by onBindViewHolder.
         */
        public static TextView getDescView(PicCardViewHolder viewHolder) {
            return viewHolder.descView;
        }

        public static ImageView getHotIcon(PicCardViewHolder viewHolder) {
            return viewHolder.hotIcon;
        }

        public static TextView getHotText(PicCardViewHolder viewHolder) {
            return viewHolder.hotText;
        }

        public static RImageView getIcon(PicCardViewHolder viewHolder) {
            return viewHolder.icon;
        }

        public static TextView getTitleView(PicCardViewHolder viewHolder) {
            return viewHolder.titleView;
        }
    }
}
