/*
 * Renders a one-row feed module: a header configured from the banner entity, and an auto-turning
 * banner pager whose pages are built from the entity's items. bindData configures the header and
 * its click route, then sets up the pager against the hosting activity's lifecycle. Each page gets
 * a styled title, an icon with a random placeholder and a badge, and a tap records the click,
 * routes, clears a code-1 badge and reports with the module's outer offset. context is cast to
 * AppCompatActivity for its lifecycle. Any exception during binding, including a failed cast, is
 * caught and printed, which leaves the module partly bound.
 */
package com.quadalio.module.adapter.a_2102;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.qfui.banner.indicator.NormalIndicator;
import com.qfui.banner.view.BannerViewPager;
import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.entity.infoflowmodule.HeadlineBannerEntiy;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.ModuleClickRecorder;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.StringUtils;

import java.util.Random;

import banner.BannerItemBinder;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import placeholder.PlaceholderDrawables;

import router.RouterUtil;

import subscript.SubscriptRecorder;

import moduleconfig.ModuleConfig;

public class HeadlineAdapter extends QfModuleAdapter<HeadlineBannerEntiy, HeadlineAdapter.HeadlineViewHolder> {

    /**
     * Set once in the constructor and returned by getEntity. When it is null, bindData binds
     * nothing.
     */
    public HeadlineBannerEntiy banner;
    public LayoutInflater inflater;
    public LayoutHelper layoutHelper;
    public Context context;
    /**
     * Used only by loadIcon to pick a placeholder.
     */
    public Random random;

    public HeadlineAdapter(Context context, HeadlineBannerEntiy entity) {
        this.context = context;
        this.banner = entity;
        inflater = LayoutInflater.from(context);
        // Created once; onCreateLayoutHelper returns this same instance on every call.
        layoutHelper = new LinearLayoutHelper();
        random = new Random();
    }


    @Override
    public HeadlineBannerEntiy getEntity() {
        return banner;
    }

    @Override
    public int getItemCount() {
        // The whole module is always a single row holding the header and pager.
        return 1;
    }

    @Override
    public void bindData(@NonNull HeadlineViewHolder holder, int position, int offsetTotal) {
        try {
            if (banner != null) {
                holder.topView.setConfig(new ModuleConfig.ModuleConfigBuilder()
                        .title(banner.getTitle())
                        .descStatus(banner.getDesc_status())
                        .descContent(banner.getDesc_content())
                        .descDirect(banner.getDesc_direct())
                        .showTitle(banner.getShow_title())
                        .build());
                holder.topView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // The header tap routes to desc_direct and always passes false for the
                        // login flag.
                        RouterUtil.jump(context, banner.getDesc_direct(), false);
                    }
                });
                // Each bindData call runs setup again with the current items, then attaches the
                // indicator and starts turning.
                holder.viewPager.setup(((AppCompatActivity) context).getLifecycle(), banner.getItems(), R.layout.item_headline_banner, new BannerItemBinder<HeadlineBannerEntiy.itemsBean>() {
                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void bind(View view, HeadlineBannerEntiy.itemsBean item, int innerPosition) {
                        TextView titleTextView = view.findViewById(R.id.title_item_headline_banner);
                        RImageView icon = view.findViewById(R.id.icon_item_headline_banner);
                        ImageView subscriptIcon = view.findViewById(R.id.ic_subscript_item_headline_banner);
                        TextView subscriptText = view.findViewById(R.id.tv_subscript_item_headline_banner);
                        // The two-character label and a space are prepended to the title, so the
                        // spans over indices 0 to 2 style only the label.
                        Spannable span = new SpannableString("头条 " + item.getTitle());
                        span.setSpan(new ForegroundColorSpan(Color.parseColor("#4B8DFF")), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        span.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        // AbsoluteSizeSpan with a single int argument sets the size in pixels, not
                        // dp.
                        span.setSpan(new AbsoluteSizeSpan(40), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        titleTextView.setText(span);
                        loadIcon(icon, item.getIcon());
                        DrawableTintHelper.applyExtend(context, icon, item.getExtend());

                        // Code 0 hides both views, and codes 1 and 4 show text on the green
                        // background (1 a fixed label, 4 the item's own content). Code 2 shows
                        // fixed text on the other background, and code 3 loads a remote icon.
                        // Codes outside 0 to 4 touch no views, so a reused page keeps its last
                        // badge.
                        if (item.getSubscript() == 0) {
                            subscriptIcon.setVisibility(View.GONE);
                            subscriptText.setVisibility(View.GONE);
                        } else if (item.getSubscript() == 1) {
                            subscriptText.setText("最新");
                            subscriptIcon.setVisibility(View.GONE);
                            subscriptText.setVisibility(View.VISIBLE);
                            subscriptText.setBackgroundResource(R.drawable.bg_hot_headline_green);
                        } else if (item.getSubscript() == 2) {
                            subscriptText.setText("最热");
                            subscriptIcon.setVisibility(View.GONE);
                            subscriptText.setVisibility(View.VISIBLE);
                            subscriptText.setBackgroundResource(R.drawable.bg_hot_headline);
                        } else if (item.getSubscript() == 3) {
                            ImageLoader.INSTANCE.loadImage(subscriptIcon, item.getSubscript_icon() + "");
                            subscriptText.setVisibility(View.GONE);
                            subscriptIcon.setVisibility(View.VISIBLE);
                        } else if (item.getSubscript() == 4) {
                            subscriptText.setText(StringUtils.format(item.getSubscript_content()));
                            subscriptIcon.setVisibility(View.GONE);
                            subscriptText.setVisibility(View.VISIBLE);
                            subscriptText.setBackgroundResource(R.drawable.bg_hot_headline_green);
                        }
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                // getId() is parsed to an int here and in the calls below, so item
                                // ids must be numeric strings.
                                ModuleClickRecorder.getInstance().recordClick(Integer.valueOf(item.getId()));
                                RouterUtil.jump(context, item.getDirect(), item.getNeed_login());
                                // Only code 1 is cleared here. notifyItemChanged rebinds the whole
                                // module row, which runs the pager setup again with the item now
                                // set to 0.
                                if (item.getSubscript() == 1) {
                                    SubscriptRecorder.INSTANCE.markRead(Integer.parseInt(item.getId()));
                                    item.setSubscript(0);
                                    notifyItemChanged(position);
                                }
                                // offsetTotal is this module's position in the outer list.
                                ModuleStatHelper.reportClick(2102, 0, offsetTotal, Integer.parseInt(item.getId()));
                            }
                        });
                    }
                }).setIndicator(holder.indicator).startTurning();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public HeadlineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching; RecyclerView attaches it.
        return new HeadlineViewHolder(inflater.inflate(R.layout.item_headline, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of this adapter reports the same view type.
        return 2102;
    }

    // 使用随机占位图加载图标
    public final void loadIcon(RImageView icon, String url) {
        // nextInt(7) picks an index from 0 to 6, so PlaceholderDrawables.drawables must hold at
        // least seven entries. The chosen drawable serves as both the placeholder and the error
        // image.
        Drawable drawable = PlaceholderDrawables.drawables[random.nextInt(7)];
        ImageLoader.INSTANCE
                .loadImage(icon, url, ImageOptions.Companion.builder().error(drawable).placeholder(drawable).build());
    }

    public static class HeadlineViewHolder extends RecyclerView.ViewHolder {
        public BannerViewPager viewPager;
        public NormalIndicator indicator;
        public ClassicModuleTopView topView;

        public HeadlineViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views are looked up once per holder so bindData can reuse them on each rebind.
            topView = itemView.findViewById(R.id.topView_item_headline);
            viewPager = itemView.findViewById(R.id.vp_item_headline);
            indicator = itemView.findViewById(R.id.indicator_item_headline);
        }
    }
}
