/*
 * Binds an icon-entrance module: a top title bar configured from the entity, then a pager of icon
 * grids with a dot indicator. bind creates a fresh IconPagerAdapter, which splits the entity's
 * items into pages of item_per_row columns by row_num rows and builds one RecyclerView per page up
 * front. instantiateItem then gives each page an IconEntranceItemAdapter over its slice of items.
 * Every page shares the passed-in recycled-view pool and a MarginDecoration that spaces the grid
 * cells.
 */
package com.quadalio.module.adapter.a_201;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.BaseModuleTopView;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowIconEntranceEntity;
import com.qianfanyun.base.wedgit.CircleIndicator;
import com.qianfanyun.base.wedgit.WrapContentHeightViewPager;
import com.wangjing.utilslibrary.DensityUtils;
import moduleconfig.ModuleConfig;

import java.util.ArrayList;
import java.util.List;

public class InfoFlowIconEntranceViewHolder extends BaseView {
    public InfoFlowIconEntranceViewHolder(View rootView) {
        super(rootView);
    }

    public void bind(Context context, final InfoFlowIconEntranceEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        BaseModuleTopView moduleTopView = getView(R.id.top);
        moduleTopView.setConfig(new ModuleConfig.ModuleConfigBuilder()
                .title(entity.getTitle())
                .showTitle(entity.getShow_title())
                .descStatus(entity.getDesc_status())
                .descContent(entity.getDesc_content())
                .descDirect(entity.getDesc_direct())
                .build());
        WrapContentHeightViewPager entranceViewPager = getView(R.id.viewpager);
        // A new pager adapter is built on every bind, so the pages follow the current entity.
        IconPagerAdapter pagerAdapter = new IconPagerAdapter(context, entity, recycledViewPool);
        entranceViewPager.setAdapter(pagerAdapter);
        CircleIndicator circleIndicator = getView(R.id.circleIndicator);
        // The indicator is shown only when the entity asks for it and there are at least two
        // pages.
        if (entity.getShow_slider() == 1) {//显示滑动标志标识
            if (pagerAdapter.getCount() <= 1) {
                circleIndicator.setVisibility(View.GONE);
            } else {
                circleIndicator.setVisibility(View.VISIBLE);
                circleIndicator.setViewPager(entranceViewPager, DensityUtils.dp2px(context, 9f), DensityUtils.dp2px(context, 5f), false);
            }
        } else {
            circleIndicator.setVisibility(View.GONE);
        }
    }

    public class IconPagerAdapter extends PagerAdapter {

        public Context context;
        public List<InfoFlowIconEntranceEntity.Item> items;
        /**
         * Holds one RecyclerView per page; they are created in the constructor and reused whenever
         * the pager instantiates that page again.
         */
        public List<RecyclerView> pages = new ArrayList<>();
        public int itemPerRow;
        public int rowNum;
        public InfoFlowIconEntranceEntity entity;
        public RecyclerView.RecycledViewPool recycledViewPool;

        public IconPagerAdapter(Context context, InfoFlowIconEntranceEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
            this.context = context;
            this.recycledViewPool = recycledViewPool;
            // items, itemPerRow and rowNum must be set before createPages, because it loops over
            // getCount, which reads all three.
            items = entity.getItems();
            itemPerRow = entity.getItem_per_row();
            rowNum = entity.getRow_num();
            this.entity = entity;
            createPages();
        }

        public final void createPages() {
            // GridLayoutManager rejects a span count below 1, and getCount divides by it, so 0
            // columns becomes 1.
            if (itemPerRow == 0) {
                itemPerRow = 1;
            }
            for (int i = 0; i < getCount(); i++) {//创建pages
                RecyclerView recyclerView = new RecyclerView(context);
                LinearLayoutManager layoutManager = new GridLayoutManager(context, itemPerRow);
                // Sharing the pool and recycling children on detach lets a page's item views
                // return to the pool for use by other pages.
                recyclerView.setRecycledViewPool(recycledViewPool);
                recyclerView.setNestedScrollingEnabled(false);
                layoutManager.setRecycleChildrenOnDetach(true);
                recyclerView.addItemDecoration(new MarginDecoration(context, itemPerRow));
                recyclerView.setLayoutManager(layoutManager);
                pages.add(recyclerView);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes a page only if it is still attached, since instantiateItem may already have
            // moved it.
            if (position < pages.size() && pages.get(position).getParent() != null)
                container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            // With rowNum 0 everything goes on one page. Otherwise the page count is the item
            // total divided by the page size, rounded up. For example, 10 items with 4 per row and
            // 2 rows gives 8 per page and 2 pages, and an empty list gives 0 pages.
            if (rowNum == 0) {
                return 1;
            } else {
                int count = items.size();
                return count % (itemPerRow * rowNum) == 0 ? count / (itemPerRow * rowNum) : count / (itemPerRow * rowNum) + 1;
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and re-instantiate every page instead
            // of keeping the old ones.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RecyclerView page = pages.get(position);
            // A page may still sit in another container, so it is detached before being added
            // again.
            ViewGroup parent = (ViewGroup) page.getParent();
            if (parent != null) {
                parent.removeView(page);
            }
            List<InfoFlowIconEntranceEntity.Item> showItem;
            if (rowNum == 0) {
                showItem = items;
            } else {
                // The slice runs from position times the page size to the next page boundary,
                // capped at the list size. In the 10-item example, page 1 covers indexes 8 to 9.
                // subList returns a view backed by items.
                int end = itemPerRow * ((position + 1) * rowNum) > items.size() ? items.size() : itemPerRow * (position + 1) * rowNum;
                showItem = items.subList(position * itemPerRow * rowNum, end);
            }

            // Icons are round when icon_style is 1, and this constructor makes rows show item
            // titles.
            IconEntranceItemAdapter adapter = new IconEntranceItemAdapter(context, showItem, entity.getIcon_style() == 1);
            page.setAdapter(adapter);
            container.addView(page);
            return page;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


    }

    public static class MarginDecoration extends RecyclerView.ItemDecoration {
        public int spanCount;
        public int rightOffset;
        public int leftOffset;
        public int topOffset;

        public MarginDecoration(Context context, int spanCount) {
            this.spanCount = spanCount;
            topOffset = DensityUtils.dp2px(context, 10f);
            // Only a four-column grid gets 4dp side offsets; other column counts get none, and
            // every cell gets 10dp above it.
            if (spanCount == 4) {//每排4个
                leftOffset = DensityUtils.dp2px(context, 4f);
                rightOffset = DensityUtils.dp2px(context, 4f);
            } else {//其它列数
                leftOffset = DensityUtils.dp2px(context, 0f);
                rightOffset = DensityUtils.dp2px(context, 0f);
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // First-column cells get space on their right, last-column cells on their left, and
            // others none; with 4 columns, position 4 is first, 7 is last and 5 is middle. A view
            // with no adapter position (-1) leaves remainder -1 and takes the middle case, and
            // with one column every cell takes the first-column branch.
            int position = parent.getChildAdapterPosition(view);
            if ((position) % (spanCount + 0) == 0) {//左边
                outRect.set(0, topOffset, rightOffset, 0);
            } else if (position % (spanCount + 0) == (spanCount + 0) - 1) {//右边
                outRect.set(leftOffset, topOffset, 0, 0);
            } else {//中间
                outRect.set(0, topOffset, 0, 0);
            }
        }
    }


}
