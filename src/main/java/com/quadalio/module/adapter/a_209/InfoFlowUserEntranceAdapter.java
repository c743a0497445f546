/*
 * Builds the feed cell for view type 209: a module header, a horizontally paged grid of icon
 * entrances and an optional dot indicator. Each bind creates a new EntrancePagerAdapter. That
 * adapter builds one RecyclerView per page up front, each a grid of itemsPerRow columns using the
 * passed view pool, and instantiateItem gives each page an IconEntranceUserItemAdapter over its
 * slice of the items. onViewAttachedToWindow asks the pager adapter to refresh.
 * GridSpaceDecoration spaces the grid cells.
 */
package com.quadalio.module.adapter.a_209;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.BaseModuleTopView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowIconEntranceEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.wedgit.CircleIndicator;
import com.qianfanyun.base.wedgit.WrapContentHeightViewPager;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.utilslibrary.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import moduleconfig.ModuleConfig;

public class InfoFlowUserEntranceAdapter extends QfModuleAdapter<InfoFlowIconEntranceEntity, InfoFlowUserEntranceAdapter.PageViewHolder> {
    public Context context;
    public InfoFlowIconEntranceEntity entity;
    public LayoutInflater inflater;
    public RecyclerView.RecycledViewPool viewPool;

    public InfoFlowUserEntranceAdapter(Context context, InfoFlowIconEntranceEntity entity, RecyclerView.RecycledViewPool viewPool) {
        this.context = context;
        this.entity = entity;
        this.viewPool = viewPool;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The module always takes a single feed row; paging happens inside it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 209;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowIconEntranceEntity getEntity() {
        return entity;
    }

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_info_flow_icon_entrance, parent, false);
        return new PageViewHolder(view);
    }

    @Override
    public void bindData(@NonNull PageViewHolder holder, int position, int offsetTotal) {
        holder.bind(context, entity, viewPool);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull PageViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Because getItemPosition returns POSITION_NONE, this notify makes the ViewPager destroy
        // and re-instantiate each page, and each new item adapter counts the drafts again.
        holder.refreshPager();
    }


    public class PageViewHolder extends BaseViewHolder {

        public PageViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * A fresh pager adapter is made on each bind. The indicator shows only when show_slider is
         * 1 and there are at least 2 pages: 10 items, 4 per row and 2 rows give 2 pages, so it
         * shows.
         */
        public void bind(Context context, InfoFlowIconEntranceEntity entity, RecyclerView.RecycledViewPool viewPool) {
            BaseModuleTopView moduleTopView = getView(R.id.top);
            moduleTopView.setConfig(new ModuleConfig.ModuleConfigBuilder()
                    .title(entity.getTitle())
                    .showTitle(entity.getShow_title())
                    .descStatus(entity.getDesc_status())
                    .descContent(entity.getDesc_content())
                    .descDirect(entity.getDesc_direct())
                    .build());
            WrapContentHeightViewPager viewPager = getView(R.id.viewpager);
            EntrancePagerAdapter pagerAdapter = new EntrancePagerAdapter(context, entity, viewPool);
            viewPager.setAdapter(pagerAdapter);
            CircleIndicator indicator = getView(R.id.circleIndicator);
            if (entity.getShow_slider() == 1) {
                if(pagerAdapter.getCount()<=1){
                    indicator.setVisibility(View.GONE);
                }else{
                    indicator.setVisibility(View.VISIBLE);
                    indicator.setViewPager(viewPager, DensityUtils.dp2px(context, 9), DensityUtils.dp2px(context, 5), false);
                }
            } else {
                indicator.setVisibility(View.GONE);
            }
        }

        public void refreshPager() {
            WrapContentHeightViewPager viewPager = getView(R.id.viewpager);
            // Both checks let a refresh before any bind pass without effect.
            if (viewPager != null && viewPager.getAdapter() != null) {
                viewPager.getAdapter().notifyDataSetChanged();
            }
        }

        public class EntrancePagerAdapter extends PagerAdapter {

            public Context context;
            public List<InfoFlowIconEntranceEntity.Item> items;
            public int itemsPerRow;
            public int rowNum;
            /**
             * Built once in createPages, one RecyclerView per page, and reused across
             * instantiateItem and destroyItem instead of being recreated.
             */
            public List<RecyclerView> pages = new ArrayList<>();
            public RecyclerView.RecycledViewPool viewPool;
            public InfoFlowIconEntranceEntity entity;

            public EntrancePagerAdapter(Context context, InfoFlowIconEntranceEntity entity, RecyclerView.RecycledViewPool viewPool) {
                this.context = context;
                this.viewPool = viewPool;
                items = entity.getItems();
                itemsPerRow = entity.getItem_per_row();
                rowNum = entity.getRow_num();
                this.entity = entity;
                createPages();
            }

            public final void createPages() {
                // itemsPerRow must be at least 1: GridLayoutManager rejects a span count below 1,
                // and getCount divides by it, so 0 columns becomes 1.
                if (itemsPerRow == 0) {
                    itemsPerRow = 1;
                }
                // getCount is called after itemsPerRow is fixed, so the page count uses the
                // corrected column count.
                for (int i = 0; i < getCount(); i++) {
                    RecyclerView recyclerView = new RecyclerView(context);
                    LinearLayoutManager manager = new GridLayoutManager(context, itemsPerRow);
                    recyclerView.setRecycledViewPool(viewPool);
                    // Page children are recycled when the page's RecyclerView detaches, returning
                    // them to the pool that all pages use.
                    manager.setRecycleChildrenOnDetach(true);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.addItemDecoration(new GridSpaceDecoration(context, itemsPerRow));
                    recyclerView.setLayoutManager(manager);
                    pages.add(recyclerView);
                }
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Positions past the built pages are ignored, and a page is only removed from the
                // container while it still has a parent.
                if (position < pages.size()) {
                    ViewParent parent = pages.get(position).getParent();
                    if (parent != null) {
                        container.removeView(pages.get(position));
                    }
                }
            }

            @Override
            public int getCount() {
                // rowNum 0 puts every item on one page. Otherwise this is a ceiling division by
                // the page size: 10 items with a page size of 8 give 10 / 8 + 1 = 2 pages, and 0
                // items give 0 pages.
                if (rowNum == 0) {
                    return 1;
                }
                int total = items.size();
                return total % (itemsPerRow * rowNum) == 0 ? (total / (itemsPerRow * rowNum)) : (total / (itemsPerRow * rowNum) + 1);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE tells ViewPager that every page is stale on each
                // notifyDataSetChanged, which refreshPager relies on.
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A view can have only one parent and addView throws otherwise, so the reused page
                // is detached from any old parent first.
                RecyclerView recyclerView = pages.get(position);
                ViewParent parent = recyclerView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(recyclerView);
                }
                // 每页显示 itemsPerRow * rowNum 个入口，rowNum 为 0 时全部放在一页
                List<InfoFlowIconEntranceEntity.Item> subList;
                if (rowNum == 0) {
                    subList = items;
                } else {
                    int end;
                    // The end is capped at the list size: page 1 with a page size of 8 and 10
                    // items covers items 8 to 10, so it holds 2 entrances.
                    if ((position + 1) * itemsPerRow * rowNum > items.size()) {
                        end = items.size();
                    } else {
                        end = (position + 1) * itemsPerRow * rowNum;
                    }
                    subList = items.subList(position * itemsPerRow * rowNum, end);
                }

                // A new item adapter is made on every instantiation, which recounts drafts;
                // icon_style 1 selects circular icons.
                IconEntranceUserItemAdapter itemAdapter = new IconEntranceUserItemAdapter(context, subList, entity.getIcon_style() == 1);
                recyclerView.setAdapter(itemAdapter);
                container.addView(recyclerView);
                return recyclerView;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its RecyclerView itself, as instantiateItem returns
                // it.
                return view == object;
            }
        }

    }

    /**
     * Gives every grid cell a 5dp top gap; only a 4-column grid gets 4dp side insets, and all
     * other column counts get none.
     */
    public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
        public int topSpace;
        public int rightSpace;
        public int leftSpace;
        public int spanCount;

        public GridSpaceDecoration(Context context, int spanCount) {
            this.spanCount = spanCount;
            topSpace = DensityUtils.dp2px(context, 5);
            if (spanCount == 4) {
                leftSpace = DensityUtils.dp2px(context, 4);
                rightSpace = DensityUtils.dp2px(context, 4);
            } else {
                leftSpace = DensityUtils.dp2px(context, 0);
                rightSpace = DensityUtils.dp2px(context, 0);
            }

        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The column comes from position % spanCount. With 4 columns, position 4 is column 0
            // and gets a right inset, position 7 is column 3 and gets a left inset, and the middle
            // columns get none. With 1 column every cell takes the first branch.
            int itemPosition = parent.getChildAdapterPosition(view);
            if (itemPosition % spanCount == 0) {
                outRect.set(0, topSpace, rightSpace, 0);
            } else if (itemPosition % spanCount == spanCount - 1) {
                outRect.set(leftSpace, topSpace, 0, 0);
            } else {
                outRect.set(0, topSpace, 0, 0);
            }
        }
    }
}
