/*
 * Binds the picture cards of one horizontal strip, each with an image, a title, an optional
 * overlay image and an optional corner label. The owning module calls setData with the items, the
 * hide-overlay flag and its position, then setLayerType, which picks a card size and the six
 * matching overlay images. onBindViewHolder takes the overlay from layerImages by position and
 * sizes the card and loads its picture in bindItemLayout. It also picks the corner label from the
 * item's subscript code and wires a click that routes to the item's target, clears a code-1 label
 * and records the click. Both setters redraw the whole list.
 */
package com.quadalio.module.adapter.a_202;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPictureSlipEntity;
import com.qianfanyun.base.util.ModuleClickRecorder;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.wangjing.utilslibrary.ShapeUtils;
import com.qianfanyun.base.util.ModuleStatHelper;
import subscript.SubscriptRecorder;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.StringUtils;

import java.util.ArrayList;
import java.util.List;

import imageloader.ImageOptions;
import imageloader.ImageLoader;

import colors.ColorConstants;

import router.RouterUtil;


public class PictureSlipAdapter extends RecyclerView.Adapter {

    /**
     * Owned list that setData fills by copying, so later changes to the caller's list show only
     * after another setData.
     */
    public List<InfoFlowPictureSlipEntity.ItemsBean> items;
    public Context context;
    public LayoutInflater inflater;
    /**
     * True when the entity's show_layer is 0. It hides the overlay image and switches the
     * placeholder to a fixed grey.
     */
    public boolean hideLayer = false;
    /**
     * Entity style: 1, 2 and 3 choose large, middle and small card sizes in bindItemLayout.
     */
    public int layerType;
    /**
     * Offset of the owning module, used only in the click statistics report.
     */
    public int modulePosition;

    @Override
    public int getItemViewType(int position) {
        // All cards share one fixed view type.
        return 1001;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public PictureSlipAdapter(Context context) {
        items = new ArrayList<>();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        int radius = DensityUtils.dp2px(context, 4);
        // only the bottom corners are rounded
        cornerRadii = new float[]{0, 0, 0, 0, radius, radius, radius, radius};
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_picture_slip_item, parent, false));
    }

    /**
     * Built once in the constructor and shared by every label background.
     */
    public float[] cornerRadii;
    /**
     * Six overlay drawables for the current size. This is null until setLayerType runs, so no card
     * may be bound with hideLayer false before that call.
     */
    public int[] layerImages;

    /**
     * Sizes the picture and overlay for the current layerType and loads the icon over the card's
     * own placeholder. In each style the picture and overlay share a width. For example, style 2
     * gives a 142 dp wide, 75 dp tall picture, a 39 dp overlay and a 130 dp title cap. Any other
     * layerType skips the switch, so the params keep whatever size they already held, which for a
     * recycled holder may be an earlier style's.
     */
    public final void bindItemLayout(ItemViewHolder holder, String icon, int position) {
        FrameLayout.LayoutParams contentLayoutParams = (FrameLayout.LayoutParams) holder.contentImage.getLayoutParams();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.layerImage.getLayoutParams();
        switch (layerType) {
            case 1:
                contentLayoutParams.width = DensityUtils.dp2px(context, 195);
                contentLayoutParams.height = DensityUtils.dp2px(context, 110);
                layoutParams.width = DensityUtils.dp2px(context, 195);
                layoutParams.height = DensityUtils.dp2px(context, 52);
                holder.titleText.setMaxWidth(DensityUtils.dp2px(context, 180));
                break;
            case 2:
                contentLayoutParams.width = DensityUtils.dp2px(context, 142);
                contentLayoutParams.height = DensityUtils.dp2px(context, 75);
                layoutParams.width = DensityUtils.dp2px(context, 142);
                layoutParams.height = DensityUtils.dp2px(context, 39);
                holder.titleText.setMaxWidth(DensityUtils.dp2px(context, 130));
                break;
            case 3:
                contentLayoutParams.width = DensityUtils.dp2px(context, 106);
                contentLayoutParams.height = DensityUtils.dp2px(context, 60);
                layoutParams.width = DensityUtils.dp2px(context, 106);
                layoutParams.height = DensityUtils.dp2px(context, 39);
                holder.titleText.setMaxWidth(DensityUtils.dp2px(context, 90));
                break;
        }
        // The params objects were changed in place; setting them again makes the views lay out
        // with the new sizes.
        holder.contentImage.setLayoutParams(contentLayoutParams);
        holder.layerImage.setLayoutParams(layoutParams);
        holder.cornerBackground.setCornerRadius(DensityUtils.dp2px(context, 4));
        // When overlays are hidden the placeholder is grey. Otherwise the colour cycles by
        // position modulo PALETTE's length: with a palette of 5, the card at position 7 takes
        // entry 2.
        if (hideLayer) {
            holder.cornerBackground.setColor(context.getResources().getColor(R.color.color_ddddddd));
        } else {
            holder.cornerBackground.setColor(ColorConstants.PLACEHOLDER_COLORS[(position % ColorConstants.PALETTE.length)]);
        }
        // The same holder drawable serves as placeholder and error image, so a slow or failed load
        // shows the colour chosen above. Concatenating with an empty string turns a null icon into
        // the text null.
        ImageLoader.INSTANCE.loadImage(holder.contentImage, "" + icon, ImageOptions.builder().roundCorner(6).placeholder(holder.cornerBackground).error(holder.cornerBackground).build());
    }

    /**
     * Replaces the items and flags, then redraws every card. A null list makes addAll throw
     * NullPointerException after the old items have already been cleared.
     */
    public void setData(List<InfoFlowPictureSlipEntity.ItemsBean> list, boolean hideLayer, int modulePosition) {
        this.hideLayer = hideLayer;
        this.modulePosition = modulePosition;
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setLayerType(int layerType) {
        this.layerType = layerType;
        // Style 2 maps to middle overlays and 3 to small; every other value, including 1, maps to
        // large. Each branch builds six entries, matching the position % 6 lookup.
        if (layerType == 2) {
            layerImages = new int[]{
                    R.mipmap.ic_layer1_middle,
                    R.mipmap.ic_layer2_middle,
                    R.mipmap.ic_layer3_middle,
                    R.mipmap.ic_layer4_middle,
                    R.mipmap.ic_layer5_middle,
                    R.mipmap.ic_layer6_middle
            };
        } else if (layerType == 3) {
            layerImages = new int[]{
                    R.mipmap.ic_layer1_small,
                    R.mipmap.ic_layer2_small,
                    R.mipmap.ic_layer3_small,
                    R.mipmap.ic_layer4_small,
                    R.mipmap.ic_layer5_small,
                    R.mipmap.ic_layer6_small
            };
        } else {
            layerImages = new int[]{
                    R.mipmap.ic_layer1_large,
                    R.mipmap.ic_layer2_large,
                    R.mipmap.ic_layer3_large,
                    R.mipmap.ic_layer4_large,
                    R.mipmap.ic_layer5_large,
                    R.mipmap.ic_layer6_large
            };
        }
        // Redraws so cards already on screen pick up the new sizes and overlays.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        InfoFlowPictureSlipEntity.ItemsBean item = items.get(position);
        if (hideLayer) {
            itemViewHolder.layerImage.setVisibility(View.GONE);
        } else {
            itemViewHolder.layerImage.setVisibility(View.VISIBLE);
            // Overlays repeat every six cards: position 7 gives index 1, the second overlay.
            itemViewHolder.layerImage.setImageResource(layerImages[(position % 6)]);
        }
        itemViewHolder.titleText.setText(item.getTitle());
        bindItemLayout(itemViewHolder, item.getIcon(), position);
        DrawableTintHelper.applyExtend(context, itemViewHolder.contentImage, item.getExtend());
        // A value of 0 hides both labels, and 1 and 2 show a fixed text label. A value of 3 shows
        // a remote icon, and 4 shows formatted text unless SubscriptRecorder.isHidden rejects the id.
        // Other values touch neither view, so a recycled holder keeps its previous label.
        switch (item.getSubscript()) {
            case 0:
                itemViewHolder.subscriptImage.setVisibility(View.GONE);
                itemViewHolder.subscriptText.setVisibility(View.GONE);
                break;
            case 1:
                itemViewHolder.subscriptImage.setVisibility(View.GONE);
                itemViewHolder.subscriptText.setVisibility(View.VISIBLE);
                itemViewHolder.subscriptText.setText("最新");
                ShapeUtils.setRoundBackground(itemViewHolder.subscriptText, Color.parseColor("#67C780"), cornerRadii);
                break;
            case 2:
                itemViewHolder.subscriptText.setBackgroundResource(R.drawable.corner_fd3_2);
                itemViewHolder.subscriptImage.setVisibility(View.GONE);
                itemViewHolder.subscriptText.setVisibility(View.VISIBLE);
                itemViewHolder.subscriptText.setText("热门");
                ShapeUtils.setRoundBackground(itemViewHolder.subscriptText, Color.parseColor("#F23F70"), cornerRadii);
                break;
            case 3:
                itemViewHolder.subscriptImage.setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadImage(itemViewHolder.subscriptImage, "" + item.getSubscript_icon(), ImageOptions.builder().placeholder(R.color.transparent).error(R.color.transparent).build());
                itemViewHolder.subscriptText.setVisibility(View.GONE);
                break;
            case 4:
                itemViewHolder.subscriptImage.setVisibility(View.GONE);
                if (SubscriptRecorder.isHidden(item.getId())) {
                    itemViewHolder.subscriptText.setVisibility(View.GONE);
                } else {
                    itemViewHolder.subscriptText.setVisibility(View.VISIBLE);
                    itemViewHolder.subscriptText.setText(StringUtils.format(item.getSubscript_content()));
                    ShapeUtils.setRoundBackground(itemViewHolder.subscriptText, Color.parseColor("#67C780"), cornerRadii);
                }
                break;
            default:
                break;
        }
        // A new listener is set on each bind and captures this item and position. A click first
        // routes to the item's target. For a code-1 label only, it then marks the id read, sets
        // the code to 0 and rebinds the card, whose case 0 hides the label. Every click is
        // recorded by id and reported with the module position.
        itemViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.jump(context, item.getDirect(), item.getNeed_login());
                if (item.getSubscript() == 1) {
                    SubscriptRecorder.INSTANCE.markRead(item.getId());
                    // Changing the item itself keeps the label hidden on later binds, until
                    // setData replaces the item.
                    item.setSubscript(0);
                    notifyItemChanged(position);
                }
                ModuleClickRecorder.getInstance().recordClick(item.getId());
                ModuleStatHelper.reportClick(202, 0, modulePosition, item.getId());
            }
        });
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout rootLayout;
        public ImageView contentImage;
        public TextView titleText;
        public TextView subscriptText;
        public ImageView subscriptImage;
        public RelativeLayout subscriptLayout;
        public ImageView layerImage;
        /**
         * Runs before the constructor body, using the outer adapter's context. mutate gives this
         * holder its own drawable state, so setting its colour or radius does not change other
         * cards loaded from the same resource.
         */
        public GradientDrawable cornerBackground = (GradientDrawable) context.getDrawable(R.drawable.shape_corner_6_solid_cccccc).mutate();

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rl_root);
            contentImage = itemView.findViewById(R.id.iv_content);
            titleText = itemView.findViewById(R.id.tv_topic_name);
            subscriptText = itemView.findViewById(R.id.tv_subscript);
            subscriptImage = itemView.findViewById(R.id.iv_subscript);
            subscriptLayout = itemView.findViewById(R.id.rl_subscript);
            layerImage = itemView.findViewById(R.id.iv_layer);
        }
    }
}
