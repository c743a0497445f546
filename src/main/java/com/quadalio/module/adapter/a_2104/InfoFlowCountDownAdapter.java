/*
 * Shows a countdown module: one row holding a timer, either inside a title header or standalone,
 * above a two-column grid of items. show_title chooses the view type and layout, and bindData
 * finds the timer view in that layout. bindData computes the time left from end_time; if time has
 * run out it hides the timer and calls the listener at once, otherwise it starts the timer and
 * calls the listener when it completes. bindData then rebuilds the grid, and bindItem fills each
 * cell with a title, a rounded icon, a corner badge and a click handler that reports under code
 * 2104. listener must be non-null, because both paths call it.
 */
package com.quadalio.module.adapter.a_2104;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.CountDownModuleTopView;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowCountDownEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.base.util.ModuleClickRecorder;
import com.qianfanyun.base.wedgit.divider.BottomGridDivider;
import com.qianfanyun.base.wedgit.divider.CountDownItemDecoration;
import com.qianfanyun.qfui.countdown.EasyCountDownTextureView;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.StringUtils;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import router.RouterUtil;

import moduleconfig.ModuleConfig;

/**
 * 首页模块-倒计时
 */
public class InfoFlowCountDownAdapter extends QfModuleAdapter<InfoFlowCountDownEntity, BaseView> {
    public Context context;
    public InfoFlowCountDownEntity entity;
    /**
     * Given this adapter once the countdown is over, either during binding or on completion.
     */
    public CountDownListener listener;

    public InfoFlowCountDownAdapter(Context context, InfoFlowCountDownEntity entity, CountDownListener listener) {
        this.context = context;
        this.entity = entity;
        this.listener = listener;
    }

    @Override
    public InfoFlowCountDownEntity getEntity() {
        return entity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Each layout gets its own view type, so a holder inflated for one layout is never rebound
        // with the other.
        if(entity.show_title == 0){
            return 1035;//无标题
        }else{
            return 1034;//有标题
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if(entity.show_title == 0){
            view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_count_down_no_title, parent, false);
        }else{
            view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_count_down, parent, false);
        }
        return new BaseView(view);
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int offsetTotal) {
        // Both branches must leave this non-null, because it is used unconditionally below.
        EasyCountDownTextureView easyCountDownTextureView = null;
        if(entity.show_title == 0){
            easyCountDownTextureView = holder.getView(R.id.count_down);
        }else{
            CountDownModuleTopView countDownModuleTopView = holder.getView(R.id.top);
            ModuleConfig config = new ModuleConfig.ModuleConfigBuilder()
                    .title(entity.title)
                    .showTitle(entity.show_title)
                    .descStatus(entity.desc_status)
                    .descContent(entity.desc_content)
                    .descDirect(entity.desc_direct)
                    .build();
            countDownModuleTopView.setConfig(config);
            easyCountDownTextureView = countDownModuleTopView.getEasyCountDownTextureView();
        }

        // end_time is in seconds
        long time = (entity.end_time * 1000L) - System.currentTimeMillis();

        // For example, end_time 1000 gives 1,000,000 ms. At a clock of 999,000 ms, time is 1000,
        // so the timer shows. At 1,000,000 ms or later, time is 0 or less, so it hides.
        if(time <= 0){
            easyCountDownTextureView.setVisibility(View.GONE);
            listener.onCountDownEnd(this);
        }else{
            easyCountDownTextureView.setVisibility(View.VISIBLE);
            // The remaining time is computed again rather than reusing time, so it is measured a
            // moment later.
            easyCountDownTextureView.setTime((entity.end_time * 1000L) - System.currentTimeMillis());
            // A local copy is needed because the anonymous listener can only capture effectively
            // final locals.
            EasyCountDownTextureView finalEasyCountDownTextureView = easyCountDownTextureView;
            // The overrides keep the timer visible on start and pass this adapter to listener on
            // completion; stop and tick do nothing.
            easyCountDownTextureView.setEasyCountDownListener(new EasyCountDownTextureView.EasyCountDownListener() {
                @Override
                public void onCountDownTimeChanged(long time) {
                }

                @Override
                public void onCountDownStart() {
                    finalEasyCountDownTextureView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCountDownStop() {
                }

                @Override
                public void onCountDownCompleted() {
                    listener.onCountDownEnd(InfoFlowCountDownAdapter.this);
                }
            });
        }

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }

        // Both branches use a two-column grid. They differ only in decoration and in the item
        // layout.
        if(entity.show_title == 0){
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            recyclerView.addItemDecoration(new CountDownItemDecoration());
            recyclerView.setAdapter(new BaseQuickAdapter<InfoFlowCountDownEntity.ItemsBean, BaseViewHolder>(R.layout.item_info_flow_count_down_item_with_no_title, entity.items) {
                @Override
                public void convert(@NonNull BaseViewHolder helper, InfoFlowCountDownEntity.ItemsBean item) {
                    // offsetTotal is passed as bindItem's position, so every cell reports the
                    // module's offset rather than its own grid index.
                    bindItem(helper, item, offsetTotal);
                }
            });
        }else{
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            // Adds a white 15 dp divider in the titled layout. The untitled layout uses
            // CountDownItemDecoration instead.
            recyclerView.addItemDecoration(new BottomGridDivider(Color.parseColor("#ffffff"), DensityUtils.dp2px(context, 15), 0, 0, 2));
            recyclerView.setAdapter(new BaseQuickAdapter<InfoFlowCountDownEntity.ItemsBean, BaseViewHolder>(R.layout.item_info_flow_count_down_item, entity.items) {
                @Override
                public void convert(@NonNull BaseViewHolder helper, InfoFlowCountDownEntity.ItemsBean item) {
                    bindItem(helper, item, offsetTotal);
                }
            });
        }


    }

    /**
     * Fills one grid cell. position is only used in the click stat.
     */
    public final void bindItem(@NonNull BaseViewHolder helper, InfoFlowCountDownEntity.ItemsBean item, int position) {
        helper.setText(R.id.tv_title, item.title);
        ImageLoader.INSTANCE.loadImage(helper.getView(R.id.simpleDraweeView), item.icon, ImageOptions.builder().placeholder(R.color.color_dddddd).error(R.color.color_c3c3c3).roundCorner(6).build());
        DrawableTintHelper.applyExtend(context, helper.getView(R.id.simpleDraweeView), item.getExtend());

        ImageView iv_type = helper.getView(R.id.iv_type);
        RTextView iv_type_number = helper.getView(R.id.iv_type_number);

        // Badge by subscript: 0 none, 1 a green mipmap, 2 a red mipmap, 3 a remote icon, 4 a text
        // badge, anything else none. Each branch sets the visibility of both badge views, so a
        // recycled cell never keeps the previous item's badge.
        if(item.subscript == 0){
            iv_type.setVisibility(View.GONE);
            iv_type_number.setVisibility(View.GONE);
        }else if(item.subscript == 1){
            iv_type.setVisibility(View.VISIBLE);
            iv_type_number.setVisibility(View.GONE);
            iv_type.setImageResource(R.mipmap.new_green_icon);
        }else if(item.subscript == 2){
            iv_type.setVisibility(View.VISIBLE);
            iv_type_number.setVisibility(View.GONE);
            iv_type.setImageResource(R.mipmap.hot_red_icon);
        }else if(item.subscript == 3){
            iv_type.setVisibility(View.VISIBLE);
            iv_type_number.setVisibility(View.GONE);
            ImageLoader.INSTANCE.loadImage(iv_type, item.subscript_icon+"");
        }else if(item.subscript == 4){
            iv_type.setVisibility(View.GONE);
            iv_type_number.setVisibility(View.VISIBLE);
            iv_type_number.setText(StringUtils.format(item.subscript_content));
        }else{
            iv_type.setVisibility(View.GONE);
            iv_type_number.setVisibility(View.GONE);
        }

        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModuleClickRecorder.getInstance().recordClick(item.id);
                RouterUtil.jump(context, item.direct, item.need_login);
                // A type-1 badge is cleared both in the data and on screen after the click, so
                // later binds of this item show no badge.
                if(item.subscript == 1){
                    item.subscript = 0;
                    iv_type.setVisibility(View.GONE);
                }
                ModuleStatHelper.reportClick(2104, 0, position, 0);
            }
        });
    }

    /**
     * Implemented by the host, which receives the finished module's adapter.
     */
    public interface CountDownListener{
        void onCountDownEnd(DelegateAdapter.Adapter adapter);
    }
}
