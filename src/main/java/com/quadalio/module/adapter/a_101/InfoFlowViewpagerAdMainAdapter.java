/*
 * Shows a list of ad items as one swiping banner that fills a single row of a vlayout info flow.
 * bindData sets up a BannerViewPager over the items list, with bindItem building each page. It
 * also reports an exposure the first time each item's page is selected. Each page has an image, a
 * position counter, an optional ad badge and close button, a title strip, and a click handler that
 * routes to the item's target. Closing a page removes its item from the same list that getEntity
 * returns and refreshes the pager. When the list becomes empty, actionListener is asked to delete
 * the whole module.
 */
package com.quadalio.module.adapter.a_101;

import listener.NoDoubleClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.qfui.banner.view.BannerViewPager;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowViewPagerAdEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.utilslibrary.ActivityUtils;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.StringUtils;

import java.util.List;

import listener.AdapterActionListener;

import imageloader.ImageOptions;
import imageloader.ImageLoader;

import router.RouterUtil;

public class InfoFlowViewpagerAdMainAdapter extends QfModuleAdapter<List<InfoFlowViewPagerAdEntity.Item>, BaseViewHolder> {
    public Context context;
    public List<InfoFlowViewPagerAdEntity.Item> items; // 实体类
    public int imageWidth;
    public int currentIndex;// 当前页，默认从0开始
    public int startIndex = 0;//起始位置
    public AdapterActionListener actionListener;
    public List<DelegateAdapter.Adapter> delegateAdapters;
    public List<QfModuleAdapter> moduleAdapters;


    /**
     * Keeps the list returned by getItems; later close clicks remove from this same list, and
     * getEntity hands it out.
     */
    public InfoFlowViewpagerAdMainAdapter(Context ctx, InfoFlowViewPagerAdEntity viewPagerAdEntity) {
        this.context = ctx;
        items = viewPagerAdEntity.getItems();
        // Screen width divided by 2.38095, truncated; for example, a 1080 px wide screen gives
        // 453.
        imageWidth = (int) (DensityUtils.getScreenWidth(context) / 2.38095);
        startIndex = 0;
    }

    public InfoFlowViewpagerAdMainAdapter(Context ctx, InfoFlowViewPagerAdEntity viewPagerAdEntity, AdapterActionListener actionListener) {
        this(ctx, viewPagerAdEntity);
        this.actionListener = actionListener;
    }

    // swipeLayout 不被使用
    public InfoFlowViewpagerAdMainAdapter(Context ctx, InfoFlowViewPagerAdEntity viewPagerAdEntity, SwipeRefreshLayout swipeLayout) {
        this(ctx, viewPagerAdEntity);

    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {

        // Every position reports the same view type, matching the single row that getItemCount
        // declares.
        return 1009;
    }

    @Override
    public int getItemCount() {
        // The whole carousel is one row, so the count stays 1 even after close clicks have emptied
        // items.
        return 1;
    }

    @Override
    public List<InfoFlowViewPagerAdEntity.Item> getEntity() {
        return items;
    }

    @Override
    public void bindData(@NonNull BaseViewHolder viewHolder, int position, int offsetTotal) {
        BannerViewPager viewPager = viewHolder.getView(R.id.viewpager);
        // Listeners are cleared before the new one is added, so rebinding the same holder does not
        // stack duplicate exposure listeners.
        viewPager.clearOnPageChangeListeners();
        // The cast requires context to be an AppCompatActivity. The pager follows that activity's
        // lifecycle and builds each page from banner_101_item through bindItem.
        viewPager.setup(((AppCompatActivity) context).getLifecycle(),
                items, R.layout.banner_101_item, (view, item, position12) -> bindItem(viewPager, view, item, position12));
        viewPager.setPageMargin(DensityUtils.dp2px(ActivityUtils.getContext(), 5));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Guards against a selected position at or past the end of items, whose size
                // shrinks whenever an ad is closed.
                if (position < items.size()) {
                    // hasPv is stored on the item itself, so repeated swipes or rebinds report
                    // each item's exposure only once.
                    if (!items.get(position).hasPv) {
                        ModuleStatHelper.reportExposure(items.get(position).getId(), "4_1", items.get(position).getTitle());
                        items.get(position).hasPv = true;
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // This layout must contain a BannerViewPager with id viewpager, because bindData looks it
        // up by that id.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_custom_101, viewGroup, false);
        return new BaseViewHolder(itemView);
    }

    /**
     * Binds one banner page. position is the item's index at bind time, and the close listener
     * below captures it.
     */
    private void bindItem(final BannerViewPager viewPager, View view, final InfoFlowViewPagerAdEntity.Item item, final int position) {
        final ImageView rlCloseAd = view.findViewById(R.id.image_close_ad);
        ImageLoader.INSTANCE.loadImage(view.findViewById(R.id.ad_image), "" + item.getImage(), ImageOptions.Companion.builder().roundCorner(8)
                .placeholder(R.color.grey_image_default_bg).placeholder(R.color.grey_image_default_bg).build());
        view.findViewById(R.id.v_zhe_zhao);
        final TextView tvZhishi = view.findViewById(R.id.tv_zhishi);
        final RelativeLayout rlTitleBg = view.findViewById(R.id.rl_title_bg);

        // The counter is hidden for zero or one item; with three items, the page at index 1 reads
        // 2/3.
        if (items.size() <= 1) {
            tvZhishi.setVisibility(View.GONE);
        } else {
            tvZhishi.setVisibility(View.VISIBLE);
            tvZhishi.setText((position + 1) + "/" + items.size());
        }
        //判断广告是否可以关闭
        if (item.getAdvert_show() > 0) {
            view.findViewById(R.id.imv_ad).setVisibility(View.VISIBLE);
            rlCloseAd.setVisibility(View.VISIBLE);

            rlCloseAd.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // Auto-turning stops before the list changes and restarts only if items remain
                    // after the removal.
                    viewPager.stopTurning();
                    // Removes by index through List.remove(int) from the shared list, which also
                    // shrinks what getEntity returns.
                    items.remove(position);
                    if (items.size() == 0) {
                        // When the last ad is closed, its page is dropped and the whole module is
                        // removed. Removal happens only with the constructor that takes an
                        // AdapterActionListener, because the other constructors leave actionListener null.
                        viewPager.notifyDataChanged();
                        if (actionListener != null) {
                            actionListener.onDelete(InfoFlowViewpagerAdMainAdapter.this);
                        }
                    } else {
                        viewPager.notifyDataChanged();
                        viewPager.startTurning();
                    }

                    if (items.size() <= 1) {
                        tvZhishi.setVisibility(View.GONE);
                    } else {
                        tvZhishi.setVisibility(View.VISIBLE);
                        // The counter reuses the captured position: closing index 1 of three items
                        // leaves two and shows 2/2.
                        tvZhishi.setText((position + 1) + "/" + items.size());
                    }

                }
            });
        } else {
            view.findViewById(R.id.imv_ad).setVisibility(View.GONE);
            rlCloseAd.setVisibility(View.GONE);
        }


        view.findViewById(R.id.ad_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes to the item's direct target with its need-login flag. The click is then
                // reported through both reportAdClick overloads with stat type "4_1".
                RouterUtil.jump(context, item.getDirect(), item
                        .getNeed_login());
                ModuleStatHelper.reportAdClick(context, 0, "4_1", String
                        .valueOf(item
                                .getId()));
                ModuleStatHelper.reportAdClick(item.getId(), "4_1", item.getTitle());
            }
        });
        // An empty title clears the gradient background behind the title; otherwise the title text
        // and the gradient are both set.
        if (StringUtils.isEmpty(item.getTitle())) {
            rlTitleBg.setBackgroundResource(0);
        } else {
            ((TextView) view.findViewById(R.id.tv_ad_title)).setText(item.getTitle());
            rlTitleBg.setBackgroundResource(R.drawable.banner_bottom_gradient);
        }
    }
}
