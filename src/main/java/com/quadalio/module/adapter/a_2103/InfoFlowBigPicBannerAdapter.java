/*
 * Shows one list row with a title header and an auto-turning image carousel, in one of two layouts
 * chosen by layoutMode. onCreateViewHolder inflates the layout for layoutMode, and bindData fills
 * the header from the entity's title and description fields before handing off to
 * bindClassicBanner or bindBanner. Those binders read views by id from the inflated layout, so
 * layoutMode should hold the same value at creation and at binding. Each binder sizes the carousel
 * container from entity.style, sets up the pager on the activity lifecycle and starts turning.
 * Item clicks record the item id, route to its target and report a click stat under code 2103.
 */
package com.quadalio.module.adapter.a_2103;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.qfui.banner.indicator.NormalIndicator;
import com.qfui.banner.view.BannerViewPager;
import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowBigPicBannerEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.base.util.ModuleClickRecorder;
import com.wangjing.utilslibrary.DensityUtils;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import banner.BannerItemBinder;

import router.RouterUtil;

import moduleconfig.ModuleConfig;

/**
 * Module adapter for the big-picture carousel; it owns a single row whose content comes entirely
 * from entity.
 */
public class InfoFlowBigPicBannerAdapter extends QfModuleAdapter<InfoFlowBigPicBannerEntity, BaseView> {
    public Context context;
    /**
     * Read at bind time by both binders and by the per-page binder callbacks, so replacing it
     * affects the next bind.
     */
    public InfoFlowBigPicBannerEntity entity;

    /**
     * Selects the layout: 0 gives the classic layout and indicator, and any other value gives the
     * rounded layout with a page counter. The default of 1 picks the rounded one.
     */
    public int layoutMode = 1;

    /**
     * context must be an AppCompatActivity: it is cast for the banner lifecycle.
     */
    public InfoFlowBigPicBannerAdapter(Context context, InfoFlowBigPicBannerEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public InfoFlowBigPicBannerEntity getEntity() {
        return entity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type, so every holder of this adapter shares one recycling pool no matter
        // which layoutMode inflated it.
        return 2103;
    }

    @Override
    public int getItemCount() {
        // The whole carousel is one row; the pages live inside the pager, not in this adapter.
        return 1;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (layoutMode == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_big_pic_banner_classic, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_big_pic_banner, parent, false);
        }

        return new BaseView(view);
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int offsetTotal) {
        // The header is configured the same way in both layouts, so R.id.top must exist in both
        // layout files.
        ClassicModuleTopView classicModuleTopView = holder.getView(R.id.top);
        ModuleConfig config = new ModuleConfig.ModuleConfigBuilder()
                .title(entity.title)
                .showTitle(entity.show_title)
                .descStatus(entity.desc_status)
                .descContent(entity.desc_content)
                .descDirect(entity.desc_direct)
                .build();
        classicModuleTopView.setConfig(config);

        if (layoutMode == 0) {
            bindClassicBanner(holder);
        } else {
            bindBanner(holder);
        }

    }

    /**
     * Classic layout: the height scales with screen width, pages use a flat placeholder colour,
     * and an indicator is attached when there are several items.
     */
    public final void bindClassicBanner(@NonNull BaseView holder) {

        BannerViewPager bannerViewPager = holder.getView(R.id.mz_banner_view_pager);
        NormalIndicator indicator = holder.getView(R.id.mz_indicator);
        RelativeLayout rl_content = holder.getView(R.id.rl_content);

        // the banner height follows the screen size and the chosen style
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_content.getLayoutParams();
        // The height scales with screen width. For style 1 on a 1080 px wide screen, 1080 / 1.33
        // + 15 gives 827 after the int cast. Any style other than 1 to 3 keeps the height from the
        // layout XML.
        if (1 == entity.style) {//大图
            layoutParams.height = (int) (DensityUtils.getScreenWidth(context) / 1.33 + 15);
        } else if (2 == entity.style) {//中图
            layoutParams.height = (int) (DensityUtils.getScreenWidth(context) / 1.73 + 15);
        } else if (3 == entity.style) {//小图
            layoutParams.height = (int) (DensityUtils.getScreenWidth(context) / 2.37 + 15);
        }

        rl_content.setLayoutParams(layoutParams);

        // Sets a 5 dp gap between pages and keeps up to 5 pages on each side of the current one
        // alive, so nearby pages are not rebuilt while turning.
        bannerViewPager.setPageMargin(DensityUtils.dp2px(context, 5));
        bannerViewPager.setOffscreenPageLimit(5);
        // The cast needs an AppCompatActivity context. The binder below runs once for each page
        // that the pager creates.
        bannerViewPager.setup(((AppCompatActivity) context).getLifecycle(), entity.items, R.layout.big_pic_banner_item_classic, new BannerItemBinder<InfoFlowBigPicBannerEntity.ItemsBean>() {
            @Override
            public void bind(View itemView, InfoFlowBigPicBannerEntity.ItemsBean data, int position) {
                ImageView simpleDraweeView = itemView.findViewById(R.id.simpleDraweeView);
                ImageLoader.INSTANCE.loadImage(simpleDraweeView, data.icon, ImageOptions.builder().placeholder(R.color.color_ddddddd).error(R.color.color_ddddddd).build());
                // Applies the item's extend data to the image after the load is requested.
                DrawableTintHelper.applyExtend(context, simpleDraweeView, data.getExtend());

                TextView tv_title = itemView.findViewById(R.id.tv_title);
                tv_title.setText(data.title);

                simpleDraweeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ModuleClickRecorder.getInstance().recordClick(data.id);
                        RouterUtil.jump(context, data.direct, data.need_login);
                        // getAdapterPosition is read when the click happens, so the reported
                        // position is the row's position at that moment, not at bind time.
                        ModuleStatHelper.reportClick(2103, 0, holder.getAdapterPosition(), 0);
                    }
                });
            }
        }).startTurning();

        // With zero or one item, or null items, no indicator is attached, so a single page shows
        // no dots.
        if (entity.items != null && entity.items.size() > 1) {
            bannerViewPager.setIndicator(indicator);
        }
    }

    /**
     * Rounded layout: fixed dp heights per style, rounded placeholders, a caption whose spacing
     * depends on style, and an "n/total" counter in place of an indicator.
     */
    public final void bindBanner(@NonNull BaseView holder) {
        BannerViewPager bannerViewPager = holder.getView(R.id.mz_banner_view_pager);
        RelativeLayout rl_content = holder.getView(R.id.rl_content);

        // Heights are fixed in dp, not scaled by width. For example, style 1 at density 3 gives
        // about 801 px. Any other style keeps the XML height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_content.getLayoutParams();
        if (1 == entity.style) {//大图
            layoutParams.height = DensityUtils.dp2px(context, 267);
        } else if (2 == entity.style) {//中图
            layoutParams.height = DensityUtils.dp2px(context, 207);
        } else if (3 == entity.style) {//小图
            layoutParams.height = DensityUtils.dp2px(context, 153);
        }

        rl_content.setLayoutParams(layoutParams);

        bannerViewPager.setPageMargin(DensityUtils.dp2px(context, 5));
        bannerViewPager.setOffscreenPageLimit(5);
        bannerViewPager.setup(((AppCompatActivity) context).getLifecycle(), entity.items, R.layout.big_pic_banner_item, (itemView, data, position) -> {
            ImageView simpleDraweeView = itemView.findViewById(R.id.simpleDraweeView);
            // rounded grey placeholder shown while loading and on error
            GradientDrawable roundedPlaceholder = new GradientDrawable();
            roundedPlaceholder.setColor(context.getResources().getColor(R.color.color_ddddddd));
            roundedPlaceholder.setCornerRadius(DensityUtils.dp2px(context, 8));
            // roundCorner(8) matches the 8 dp radius of the placeholder, so the loaded image keeps
            // the same corner shape.
            ImageLoader.INSTANCE.loadImage(simpleDraweeView, data.icon, ImageOptions.builder().placeholder(roundedPlaceholder).error(roundedPlaceholder).roundCorner(8).build());

            TextView tv_title = itemView.findViewById(R.id.tv_title);
            tv_title.setText(data.title);

            TextView tv_number = itemView.findViewById(R.id.tv_number);
            // The counter's bottom margin is set below to line up with the caption's vertical
            // padding.
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) tv_number.getLayoutParams();

            // The right padding of 74 dp keeps the title text clear of the counter. Styles 1 and 2
            // use the same value for margin and vertical padding (18 and 13 dp), while style 3
            // uses a 10 dp margin with 6 dp padding.
            if (1 == entity.style) {//大图
                relativeLayoutParams.bottomMargin = DensityUtils.dp2px(context, 18);
                tv_title.setPadding(DensityUtils.dp2px(context, 14),
                        DensityUtils.dp2px(context, 18),
                        DensityUtils.dp2px(context, 74),
                        DensityUtils.dp2px(context, 18)
                );
            } else if (2 == entity.style) {//中图
                relativeLayoutParams.bottomMargin = DensityUtils.dp2px(context, 13);
                tv_title.setPadding(DensityUtils.dp2px(context, 14),
                        DensityUtils.dp2px(context, 13),
                        DensityUtils.dp2px(context, 74),
                        DensityUtils.dp2px(context, 13)
                );
            } else if (3 == entity.style) {//小图
                relativeLayoutParams.bottomMargin = DensityUtils.dp2px(context, 10);
                tv_title.setPadding(DensityUtils.dp2px(context, 14),
                        DensityUtils.dp2px(context, 6),
                        DensityUtils.dp2px(context, 74),
                        DensityUtils.dp2px(context, 6)
                );
            }

            if (entity.show_layer == 1) {
                tv_title.setBackgroundResource(R.drawable.banner_bottom_gradient);
            } else {
                // Resource 0 removes any background, including a gradient that the layout XML may
                // set.
                tv_title.setBackgroundResource(0);
            }

            // Position is zero-based, so with 3 items the first page reads "1/3". With one item,
            // or none, the counter is hidden.
            if (entity.items != null && entity.items.size() > 1) {
                tv_number.setVisibility(View.VISIBLE);
                tv_number.setText((position + 1) + "/" + entity.items.size());
            } else {
                tv_number.setVisibility(View.GONE);
            }

            simpleDraweeView.setOnClickListener(v -> {
                onItemClick(data, holder, v);
            });
        }).startTurning();

    }

    /**
     * Does the same work as the classic layout's inline click handler, so both layouts record,
     * route and report identically.
     */
    private void onItemClick(InfoFlowBigPicBannerEntity.ItemsBean data, @NonNull BaseView holder, View view) {
        ModuleClickRecorder.getInstance().recordClick(data.id);
        RouterUtil.jump(context, data.direct, data.need_login);
        ModuleStatHelper.reportClick(2103, 0, holder.getAdapterPosition(), 0);
    }
}
