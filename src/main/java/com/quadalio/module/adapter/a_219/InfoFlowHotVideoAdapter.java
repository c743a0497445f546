/*
 * Shows a hot-video module as one feed row, made of a classic top bar and a horizontal list of
 * video cards. Each bindData sets a fresh LinearLayoutManager and a new ItemAdapter over
 * entity.items, so nothing from an earlier bind is reused. ItemAdapter turns its last item into a
 * "more" tile: it hides the like count and text, shows an overlay, and on tap routes to the
 * module's own direct instead of the item's. Every tap, on the last item or any other, reports a
 * stat with module id 219, the module offset and the item's sid.
 */
package com.quadalio.module.adapter.a_219;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowHotVideoEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.base.util.TextHelper;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.utilslibrary.StringUtils;

import java.util.List;
import java.util.Random;

import listener.NoDoubleClickListener;
import imageloader.ImageLoader;
import imageloader.ImageOptions;
import router.RouterUtil;
import moduleconfig.ModuleConfig;

/**
 * @Description: (热门视频)
 */
public class InfoFlowHotVideoAdapter extends QfModuleAdapter<InfoFlowHotVideoEntity, BaseView> {
    private Context context;
    private InfoFlowHotVideoEntity entity;
    private Random random;

    public InfoFlowHotVideoAdapter(Context context, InfoFlowHotVideoEntity entity) {
        this.context = context;
        this.entity = entity;
        this.random = new Random();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_info_flow_hot_video, parent, false);
        // BaseView is used directly as the holder; views are looked up with getView at bind time.
        return new BaseView(inflate);
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int offsetTotal) {
        ClassicModuleTopView topView = holder.getView(R.id.top);

        //1、topView
        ModuleConfig moduleConfigBuilder = new ModuleConfig.ModuleConfigBuilder()
                .title(entity.title)
                .showTitle(entity.show_title)
                .descStatus(entity.desc_status)
                .descContent(entity.desc_content)
                .descDirect(entity.direct)
                .build();
        topView.setConfig(moduleConfigBuilder);

        //2、RecyclerView
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A new layout manager and a new adapter are set on every bind, so the inner list is
        // rebuilt from entity.items each time.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // offsetTotal is handed on as the position reported when an item is clicked.
        ItemAdapter itemAdapter = new ItemAdapter(this, R.layout.item_info_flow_hot_video_item, entity.items, offsetTotal);
        recyclerView.setAdapter(itemAdapter);
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 219, the same module id the click report uses.
        return 219;
    }

    @Override
    public int getItemCount() {
        // The whole module is one row.
        return 1;
    }

    @Override
    public InfoFlowHotVideoEntity getEntity() {
        return this.entity;
    }

    private int selectedIndex = 0;

    /**
     * Static nested class that holds the outer adapter explicitly, which its click listener needs
     * in order to read entity.direct for the more tile.
     */
    private static class ItemAdapter extends BaseQuickAdapter<InfoFlowHotVideoEntity.ItemsBean, BaseViewHolder> {
        /**
         * Module offset from bindData, reported for every card click.
         */
        private final int position;
        private final InfoFlowHotVideoAdapter adapter;

        public ItemAdapter(InfoFlowHotVideoAdapter adapter, int layoutResId, @Nullable List<InfoFlowHotVideoEntity.ItemsBean> data, int position) {
            super(layoutResId, data);
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, InfoFlowHotVideoEntity.ItemsBean bean) {
            // like_num is turned into text by concatenation.
            holder.setText(R.id.rv_dian_zan, bean.like_num + "");

            TextView content = holder.getView(R.id.content);
            content.setText(TextHelper.formatContent(mContext, content, bean.content, false, true));

            // Cards without a cover hide the image view; the VISIBLE branch restores it on holders
            // recycled from a card without a cover.
            if (StringUtils.isEmpty(bean.cover)) {
                holder.getView(R.id.simpleDraweeView).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.simpleDraweeView).setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadImage(
                        ((ImageView) holder.getView(R.id.simpleDraweeView)),
                        bean.cover + "",
                        ImageOptions.builder()
                                .placeholder(R.color.color_ddddddd)
                                .error(R.color.color_ddddddd)
                                .circle(true)
                                .roundCorner(6)
                                .build()
                );
            }
            // A new listener is attached on each bind and tied to this bean, so a recycled view
            // acts on the item it now shows.
            holder.getConvertView().setOnClickListener(new ItemClickListener(this, bean));

            // Last-item test by lookup in mData: with 5 items, the bean at index 4 gets the more
            // tile and indexes 0 to 3 get the normal card. Both branches set every view involved,
            // so recycled holders switch cleanly between the two looks.
            if (mData.indexOf(bean) == mData.size() - 1) {
                holder.setVisible(R.id.rl_more, true);
                holder.setVisible(R.id.rv_dian_zan, false);
                holder.setVisible(R.id.content, false);
                holder.getView(R.id.v_zhe_zhao).setVisibility(View.VISIBLE);
            } else {
                holder.setVisible(R.id.rl_more, false);
                holder.setVisible(R.id.rv_dian_zan, true);
                holder.setVisible(R.id.content, true);
                holder.getView(R.id.v_zhe_zhao).setVisibility(View.GONE);
            }
        }

        /**
         * Static listener that keeps the adapter and the bean, so the bean's place in mData is
         * checked at tap time rather than at bind time.
         */
        private static class ItemClickListener extends NoDoubleClickListener {
            private InfoFlowHotVideoEntity.ItemsBean bean;
            private ItemAdapter itemAdapter;

            public ItemClickListener(ItemAdapter itemAdapter, InfoFlowHotVideoEntity.ItemsBean bean) {
                this.itemAdapter = itemAdapter;
                this.bean = bean;
            }

            @Override
            public void onNoDoubleClick(View view) {
                // Same last-item test as convert, so the tile that shows "more" is the one that
                // opens the module's route.
                if (itemAdapter.mData.indexOf(bean) == itemAdapter.mData.size() - 1) {
                    //最后一项：跳转模块的更多页
                    RouterUtil.jump(itemAdapter.mContext, itemAdapter.adapter.entity.direct, false);
                } else {
                    //跳转详情
                    RouterUtil.jump(itemAdapter.mContext, bean.direct, false);
                }
                // Reported after either jump, with the item's sid even when the more tile was
                // tapped.
                ModuleStatHelper.reportClick(219, 0, itemAdapter.position, bean.sid);
            }
        }
    }


}
