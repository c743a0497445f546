/*
 * Supplies one row, view type 321, made of a header and an inner list of the entity's items. Each
 * bindData call rebuilds the inner list. It swaps in a vertical list for style 1 or a two-column
 * grid for any other style. It adds the matching spacing decoration and creates a new
 * WaiMaiItemAdapter. That child adapter keeps a reference back to this adapter so it can read the
 * entity's style when sizing images.
 */
package com.quadalio.module.adapter.a_321;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowWaiMaiEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.wangjing.utilslibrary.DensityUtils;
import moduleconfig.ModuleConfig;

import java.util.Random;

public class InfoFlowWaiMaiAdapter extends QfModuleAdapter<InfoFlowWaiMaiEntity, BaseView> {
    public InfoFlowWaiMaiEntity entity;
    public Context context;
    public Random random;

    public InfoFlowWaiMaiAdapter(Context context, InfoFlowWaiMaiEntity entity) {
        this.context = context;
        this.entity = entity;
        random = new Random();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 321;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new helper is returned on each call rather than a cached one.
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowWaiMaiEntity getEntity() {
        return entity;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_waimai, parent, false);
        return new BaseView(view);
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int offsetTotal) {
        ClassicModuleTopView top = holder.getView(R.id.top);
        // The header's description link is taken from the entity's direct field.
        top.setConfig(new ModuleConfig.ModuleConfigBuilder()
                .title(entity.title)
                .showTitle(entity.show_title)
                .descStatus(entity.desc_status)
                .descContent(entity.desc_content)
                .descDirect(entity.direct)
                .build());
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        // The layout manager is replaced on every bind. Style 1 gets a vertical list; every other
        // value gets a grid with 2 columns.
        if (entity.style == 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        }
        if (entity.style == 1) {
            // Style 1 adds 15dp of space under the last row only.
            recyclerView.addItemDecoration(new LastItemSpaceDecoration(DensityUtils.dp2px(context, 15)));
        } else {
            // 15 is passed in dp; the decoration converts it to pixels itself.
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(context, 15));
        }
        // A new adapter is created on each bind. Passing this lets it read entity.style when
        // binding each item.
        WaiMaiItemAdapter adapter = new WaiMaiItemAdapter(this, R.layout.item_info_flow_waimai_item, entity.items);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Gives every cell the full spacing below it and half the spacing toward the other column.
     * Example: with spacing 30px, a left cell gets right 15 and a right cell gets left 15, so the
     * gap between columns is 30.
     */
    public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Stored in pixels, converted from dp once in the constructor.
         */
        public int spacing; // 间隔大小

        public GridSpaceItemDecoration(Context context, int spaceDp) {
            this.spacing = DensityUtils.dp2px(context, spaceDp);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.bottom = spacing;

            // 仅为网格布局的列项添加水平方向的间距
            int position = parent.getChildAdapterPosition(view);

            // Even adapter positions are treated as the left column. A position of -1
            // (RecyclerView.NO_POSITION) gives -1 % 2 = -1, so it falls into the right-column
            // branch.
            if (position % 2 == 0) { // 左列
                outRect.right = spacing / 2;
            } else { // 右列
                outRect.left = spacing / 2;
            }

        }
    }

    /**
     * Adds bottom space under the last laid-out item only, and sets 0 for every other item.
     */
    public class LastItemSpaceDecoration extends RecyclerView.ItemDecoration {
        public int bottomSpacing;

        public LastItemSpaceDecoration(int bottomSpacing) {
            this.bottomSpacing = bottomSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildLayoutPosition(view);
            // Example: with 4 items, only layout position 3 gets the bottom spacing.
            if (position == state.getItemCount() - 1) {
                // 判断是否为最后一个Item
                outRect.bottom = bottomSpacing;
            } else {
                outRect.bottom = 0;
            }
        }
    }

}
