/*
 * Draws each small picture card in the grid: a rounded image, a title, an optional description, an
 * optional corner badge, and a layout that puts the image on the left or the right. updateItems
 * copies the items, stores the layout mode and module position, and triggers a full rebind.
 * onBindViewHolder draws one card, sets its click handler, and as its last step arranges the image
 * and text parts by the stored mode. A tap on a card with badge type 1 or 4 marks the badge read
 * and rebinds that card so it shows no badge.
 */
package com.quadalio.module.adapter.a_2042;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowSmallPicCardEntity;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.qianfanyun.base.util.ModuleClickRecorder;
import com.qianfanyun.base.util.ModuleStatHelper;
import subscript.SubscriptRecorder;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.StringUtils;

import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageOptions;
import router.RouterUtil;

public class SmallPicCardAdapter extends RecyclerView.Adapter<SmallPicCardAdapter.SmallPicCardViewHolder> {

    public Context context;
    /**
     * Owned list that updateItems copies into; starting non-null keeps the count at zero before
     * the first update.
     */
    public List<InfoFlowSmallPicCardEntity.ItemsBean> items = new ArrayList<InfoFlowSmallPicCardEntity.ItemsBean>();
    /**
     * Comes from the entity's style. A value of 1 puts the image on the left; any other value,
     * including the initial 0, puts it on the right.
     */
    public int layoutMode;
    public int modulePosition;

    public SmallPicCardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1032;
    }

    @Override
    public void onBindViewHolder(@NonNull SmallPicCardViewHolder viewHolder, int i) {
        InfoFlowSmallPicCardEntity.ItemsBean item = items.get(i);

        //图片
        //没有加载到图片
        GradientDrawable placeHolder = (GradientDrawable) context.getDrawable(R.drawable.shape_corner_6_solid_cccccc);
        // The placeholder is fetched on each bind, rounded to 4 dp and coloured c3c3c3, then used
        // both while loading and on error.
        placeHolder.setCornerRadius(DensityUtils.dp2px(context, 4));
        placeHolder.setColor(context.getResources().getColor(R.color.color_c3c3c3));
        // Concatenating with "" turns the icon value into a String for loadImage; the image is
        // drawn with rounded corners of 4.
        ImageLoader.INSTANCE.loadImage(viewHolder.mainImage, "" + item.getIcon(), ImageOptions.builder().roundCorner(4).error(placeHolder).placeholder(placeHolder).build());
        DrawableTintHelper.applyExtend(context, viewHolder.mainImage, item.getExtend());

        // The title is set whether or not it is empty; only the description collapses when
        // missing.
        viewHolder.titleView.setText(item.getTitle());

        if (TextUtils.isEmpty(item.getDesc())) {
            viewHolder.descView.setVisibility(View.GONE);
        } else {
            viewHolder.descView.setVisibility(View.VISIBLE);
            viewHolder.descView.setText(item.getDesc());
        }

        //角标
        //1最新、2最热、3静态角标、4自定义文案、11角标图加文案
        switch (item.getSubscript()) {
            // Types 1 and 2 show a bundled badge image and hide the text; type 3 loads the item's
            // own badge image instead.
            case 1:
                viewHolder.subscriptIcon.setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadResource(viewHolder.subscriptIcon, R.mipmap.icon_subscript_latest_green, ImageOptions.builder().error(R.color.transparent).placeholder(R.color.transparent).build());
                viewHolder.subscriptText.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.subscriptIcon.setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadResource(viewHolder.subscriptIcon, R.mipmap.icon_subscript_most_popular_red, ImageOptions.builder().error(R.color.transparent).placeholder(R.color.transparent).build());
                viewHolder.subscriptText.setVisibility(View.GONE);
                break;
            case 3:
                viewHolder.subscriptIcon.setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadImage(viewHolder.subscriptIcon, "" + item.getSubscript_icon(), ImageOptions.builder().error(R.color.transparent).placeholder(R.color.transparent).build());
                viewHolder.subscriptText.setVisibility(View.GONE);
                break;
            case 4:
                // Type 4 shows the custom text unless SubscriptRecorder reports this item's id as
                // hidden. The icon is hidden in both outcomes.
                if (SubscriptRecorder.isHidden(item.getId())) {
                    viewHolder.subscriptText.setVisibility(View.GONE);
                } else {
                    viewHolder.subscriptText.setVisibility(View.VISIBLE);
                    viewHolder.subscriptText.setText(StringUtils.format(item.getSubscript_content()));
                }
                viewHolder.subscriptIcon.setVisibility(View.GONE);
                break;
            // Type 11 shows both the item's badge image and its custom text.
            case 11:
                viewHolder.subscriptIcon.setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadImage(viewHolder.subscriptIcon, "" + item.getSubscript_icon(), ImageOptions.builder().error(R.color.transparent).placeholder(R.color.transparent).build());
                viewHolder.subscriptText.setVisibility(View.VISIBLE);
                viewHolder.subscriptText.setText(StringUtils.format(item.getSubscript_content()));
                break;
            // Any other value, including the 0 set after a tap, hides both badge views. Because
            // every case sets both views, a recycled card never keeps an old badge's visibility.
            default:
                viewHolder.subscriptIcon.setVisibility(View.GONE);
                viewHolder.subscriptText.setVisibility(View.GONE);
                break;
        }

        //跳转
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped before any navigation or recording.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                RouterUtil.jump(context, item.getDirect(), item.getNeed_login());
                //角标 新 自定义角标
                if (item.getSubscript() == 1 || item.getSubscript() == 4) {
                    // The badge is marked read by id and cleared in the item. Row i is then
                    // rebound, which reaches the default branch and hides the badge.
                    SubscriptRecorder.INSTANCE.markRead(item.getId());
                    item.setSubscript(0);
                    notifyItemChanged(i);
                }
                // Recording and the stat report run for every accepted tap, badge or not, with the
                // module position from the last updateItems.
                ModuleClickRecorder.getInstance().recordClick(item.getId());
                ModuleStatHelper.reportClick(2042, 0, modulePosition, item.getId());

            }
        });

        // Runs last in the bind so the layout rules match the current mode even if the recycled
        // holder was laid out for the other mode.
        SmallPicCardViewHolder.applyLayoutMode(viewHolder, layoutMode);
    }

    @NonNull
    @Override
    public SmallPicCardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SmallPicCardViewHolder(LayoutInflater.from(context).inflate(R.layout.item_small_pic_card, viewGroup, false));
    }

    /**
     * The items list must be non-null, since addAll on null throws. It is copied, so the caller's
     * list can change without affecting the cards until the next update.
     */
    public void updateItems(List<InfoFlowSmallPicCardEntity.ItemsBean> items, int layoutMode, int modulePosition) {
        this.items.clear();
        this.items.addAll(items);
        this.layoutMode = layoutMode;
        this.modulePosition = modulePosition;
        notifyDataSetChanged();
    }

    /**
     * Inner class so layoutParts can read the adapter's context for dp conversion.
     */
    public class SmallPicCardViewHolder extends BaseViewHolder {

        public TextView titleView;
        public TextView descView;
        public LinearLayout textPart;
        public ImageView mainImage;
        public ImageView subscriptIcon;
        public TextView subscriptText;
        public RelativeLayout subscriptLayout;
        public ConstraintLayout imagePart;

        public SmallPicCardViewHolder(View itemView) {
            super(itemView);
            titleView = getView(R.id.tv_title);
            descView = getView(R.id.tv_description);
            textPart = getView(R.id.ll_text_part);
            mainImage = getView(R.id.iv_main);
            subscriptIcon = getView(R.id.iv_subscript);
            subscriptText = getView(R.id.tv_subscript);
            subscriptLayout = getView(R.id.rl_subscript);
            imagePart = getView(R.id.cl_image_part);

        }

        /**
         * Static entry used by onBindViewHolder; it forwards to layoutParts.
         */
        public static void applyLayoutMode(SmallPicCardViewHolder viewHolder, int mode) {
            viewHolder.layoutParts(mode);
        }

        /**
         * Both parts must sit in a RelativeLayout, since their params are cast to
         * RelativeLayout.LayoutParams. Each branch removes the rule the other branch adds, because
         * a recycled holder may carry rules from a previous mode.
         */
        public final void layoutParts(int layoutMode) {
            RelativeLayout.LayoutParams imagePartLP = (RelativeLayout.LayoutParams) imagePart.getLayoutParams();
            RelativeLayout.LayoutParams textPartLP = (RelativeLayout.LayoutParams) textPart.getLayoutParams();
            // Mode 1 pins the image to the start and places the text to the right of the image
            // with an 8 dp left margin.
            if (layoutMode == 1) {// 图片在左
                imagePartLP.addRule(RelativeLayout.ALIGN_PARENT_START);
                imagePartLP.removeRule(RelativeLayout.ALIGN_PARENT_END);
                imagePart.setLayoutParams(imagePartLP);
                textPartLP.addRule(RelativeLayout.RIGHT_OF, R.id.cl_image_part);
                textPartLP.setMargins(DensityUtils.dp2px(context, 8f), 0, 0, 0);
                textPartLP.removeRule(RelativeLayout.ALIGN_PARENT_START);
                textPart.setLayoutParams(textPartLP);
            } else {
                imagePartLP.addRule(RelativeLayout.ALIGN_PARENT_END);
                imagePartLP.removeRule(RelativeLayout.ALIGN_PARENT_START);
                imagePart.setLayoutParams(imagePartLP);
                textPartLP.addRule(RelativeLayout.ALIGN_PARENT_START);
                textPartLP.removeRule(RelativeLayout.RIGHT_OF);
                textPartLP.setMargins(0, 0, 0, 0);
                textPart.setLayoutParams(textPartLP);
            }
        }
    }
}
