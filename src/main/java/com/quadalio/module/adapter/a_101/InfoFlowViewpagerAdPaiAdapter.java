/*
 * Shows a list of ad items as one swiping banner row in a vlayout info flow, sized from screen
 * width. bindData resizes the pager and sets it up over the items list with bindItem as the page
 * binder. It also records the selected page in currentIndex and reports each item's first
 * exposure. Exposure and click stats use type "5_1", or "8_1" when the hosting context's class
 * simple name equals PageNames.INSTANCE.getActivityName(). Closing the last remaining ad stops the
 * pager and asks actionListener to delete this module.
 */
package com.quadalio.module.adapter.a_101;

import listener.NoDoubleClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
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

import router.PageNames;
import router.RouterUtil;

public class InfoFlowViewpagerAdPaiAdapter extends QfModuleAdapter<List<InfoFlowViewPagerAdEntity.Item>, BaseViewHolder> {
    public Context context;
    public int imageWidth;
    public int startIndex = 0;//起始位置
    public int currentIndex;// 当前页，默认从0开始
    public AdapterActionListener actionListener;
    public List<DelegateAdapter.Adapter> delegateAdapters;
    public List<InfoFlowViewPagerAdEntity.Item> items; // 实体类
    public List<QfModuleAdapter> moduleAdapters;


    /**
     * The height argument is stored in imageWidth. The close button calls actionListener directly
     * once the last ad goes, so callers need to pass a non-null listener.
     */
    public InfoFlowViewpagerAdPaiAdapter(Context ctx, InfoFlowViewPagerAdEntity viewPagerAdEntity, int height, List<QfModuleAdapter> moduleAdapters, AdapterActionListener actionListener) {
        this.context = ctx;
        items = viewPagerAdEntity.getItems();
        imageWidth = height;
        startIndex = 0;
        this.moduleAdapters = moduleAdapters;
        this.actionListener = actionListener;
    }

    @Override
    public List<InfoFlowViewPagerAdEntity.Item> getEntity() {
        return items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type for the single row that getItemCount declares.
        return 1010;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void bindData(@NonNull BaseViewHolder viewHolder, int position, int offsetTotal) {
        // Image width is screen width less 30 dp. Pager height is that width over 3.3, plus 10 dp.
        // On a 1080 px screen where 1 dp is 3 px: 1080 − 90 = 990, 990 / 3.3 = 300, and 300 + 30 =
        // 330 px.
        int adImageWidth = DensityUtils.getScreenWidth(ActivityUtils.getContext()) - DensityUtils.dp2px(context, 30);
        int adImageHeight = (int) (adImageWidth / 3.3f) + DensityUtils.dp2px(context, 10);

        ViewGroup.LayoutParams params = viewHolder.getView(R.id.viewpager).getLayoutParams();

        params.height = adImageHeight;
        // The changed height only applies once the params are written back through
        // setLayoutParams.
        viewHolder.getView(R.id.viewpager).setLayoutParams(params);
        BannerViewPager viewPager = viewHolder.getView(R.id.viewpager);
        // Clearing first keeps rebinds of the same holder from stacking duplicate exposure
        // listeners.
        viewPager.clearOnPageChangeListeners();
        // Context must be an AppCompatActivity for the cast. Pages come from banner_101_item_pai
        // and receive the computed image width.
        viewPager.setup(((AppCompatActivity) context).getLifecycle(),
                items, R.layout.banner_101_item_pai, (view, item, position1) -> bindItem((adImageWidth), viewPager, view, item, position1));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The modulo maps the pager position into the list: with 3 items, position 4
                // becomes index 1. The result is also stored in the currentIndex field.
                int currentIndex = position % items.size();
                InfoFlowViewpagerAdPaiAdapter.this.currentIndex = currentIndex;
                String statType = "5_1";
                // A null context, or any other class name, keeps "5_1".
                if (context != null && context.getClass().getSimpleName().equals(PageNames.INSTANCE.getActivityName())) {
                    statType = "8_1";
                }

                // hasPv is stored on the item, which limits each item to a single exposure report.
                if (!items.get(currentIndex).hasPv) {
                    ModuleStatHelper.reportExposure(items.get(currentIndex).getId(), statType, items.get(currentIndex).getTitle());
                    items.get(currentIndex).hasPv = true;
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
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_info_flow_viewpager_ad_pai, viewGroup, false);
        return new BaseViewHolder(itemView);
    }

    /**
     * Binds one page. position is the item's index at bind time, and both the counter and the
     * close listener use it.
     */
    private void bindItem(int adImageWidth, final BannerViewPager viewPager, View view, final InfoFlowViewPagerAdEntity.Item item, final int position) {

        // rl_out gets the image height without the 10 dp padding added to the pager; for example,
        // 300 px when adImageWidth is 990.
        ViewGroup.LayoutParams params = view.findViewById(R.id.rl_out).getLayoutParams();
        // 按 3.3:1 的宽高比显示
        params.height = (int) (adImageWidth / 3.3f);
        view.findViewById(R.id.rl_out).setLayoutParams(params);
        ImageLoader.INSTANCE.loadImage(view.findViewById(R.id.ad_image), "" + item.getImage(), ImageOptions.Companion.builder().roundCorner(8)
                .placeholder(R.color.grey_image_default_bg).placeholder(R.color.grey_image_default_bg).build());
        final TextView tvZhishi = view.findViewById(R.id.tv_zhishi);
        // The counter is hidden for zero or one item; otherwise it shows the 1-based position over
        // the list size.
        if (items.size() <= 1) {
            tvZhishi.setVisibility(View.GONE);
        } else {
            tvZhishi.setVisibility(View.VISIBLE);
            tvZhishi.setText((position + 1) + "/" + items.size());
        }
        //判断广告是否可以关闭
        if (item.getAdvert_show() > 0) {
            view.findViewById(R.id.imv_ad).setVisibility(View.VISIBLE);
            view.findViewById(R.id.image_close_ad).setVisibility(View.VISIBLE);
            view.findViewById(R.id.image_close_ad).setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // Removes the item at the bind-time index from the shared list, which
                    // getEntity also returns.
                    items.remove(position);
                    if (items.size() == 0) {
                        viewPager.notifyDataChanged();
                        // With no items left, the pager is refreshed and stopped with ON_STOP, and
                        // then the module is handed to actionListener for deletion.
                        viewPager.ON_STOP();
                        actionListener.onDelete(InfoFlowViewpagerAdPaiAdapter.this);
                    } else {
                        viewPager.notifyDataChanged();
                    }

                    if (items.size() <= 1) {
                        tvZhishi.setVisibility(View.GONE);
                    } else {
                        tvZhishi.setVisibility(View.VISIBLE);
                        // The counter reuses the captured position: closing index 0 of three items
                        // shows 1/2.
                        tvZhishi.setText((position + 1) + "/" + items.size());
                    }

                }
            });
        } else {
            view.findViewById(R.id.imv_ad).setVisibility(View.GONE);
            view.findViewById(R.id.image_close_ad).setVisibility(View.GONE);
        }


        view.findViewById(R.id.ad_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.jump(context, item.getDirect(), item
                        .getNeed_login());

                // Click stats use the same choice as exposure, "8_1" for the matching activity and
                // "5_1" otherwise. Both reportAdClick overloads are called.
                String type = "5_1";
                if (context != null && context.getClass().getSimpleName().equals(PageNames.INSTANCE.getActivityName())) {
                    type = "8_1";
                }
                ModuleStatHelper.reportAdClick(context, 0, type, String.valueOf(item
                        .getId()));
                ModuleStatHelper.reportAdClick(item.getId(), type, item.getTitle());
            }
        });
        // The page margin is set on the whole pager again each time a page binds.
        viewPager.setPageMargin(DensityUtils.dp2px(ActivityUtils.getContext(), 5));


        final RelativeLayout rlTitleBg = view.findViewById(R.id.rl_title_bg);
        // An empty title clears the gradient background; otherwise the title text and the gradient
        // are both set.
        if (StringUtils.isEmpty(item.getTitle())) {
            rlTitleBg.setBackgroundResource(0);
        } else {
            ((TextView) view.findViewById(R.id.tv_ad_title)).setText(item.getTitle());
            rlTitleBg.setBackgroundResource(R.drawable.banner_bottom_gradient);
        }
    }
}
