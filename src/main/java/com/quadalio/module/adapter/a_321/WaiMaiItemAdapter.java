/*
 * Binds each delivery item as a circular image whose height follows the parent's style, and opens
 * the item's link when tapped. Style is read through the parent adapter on every bind rather than
 * copied, so a changed style takes effect at the next bind.
 */
package com.quadalio.module.adapter.a_321;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowWaiMaiEntity;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.utilslibrary.DensityUtils;

import java.util.List;

import listener.NoDoubleClickListener;
import imageloader.ImageLoader;
import imageloader.ImageOptions;
import router.RouterUtil;

public class WaiMaiItemAdapter extends BaseQuickAdapter<InfoFlowWaiMaiEntity.ItemsBean, BaseViewHolder> {

    /**
     * Kept so each convert call can read the parent's current entity.style.
     */
    public final InfoFlowWaiMaiAdapter parentAdapter;

    public WaiMaiItemAdapter(InfoFlowWaiMaiAdapter parentAdapter, int layoutResId, List<InfoFlowWaiMaiEntity.ItemsBean> data) {
        super(layoutResId, data);
        this.parentAdapter = parentAdapter;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, InfoFlowWaiMaiEntity.ItemsBean item) {
        ImageView iv = helper.getView(R.id.iv_bg);
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        if (parentAdapter.entity.style == 1) {
            // Style 1 (the vertical list) uses 88dp; any other style (the grid) uses 93dp.
            layoutParams.height = DensityUtils.dp2px(mContext, 88);
        } else {
            layoutParams.height = DensityUtils.dp2px(mContext, 93);
        }
        // The params are set back on the view so the new height is applied.
        iv.setLayoutParams(layoutParams);
        ImageLoader.INSTANCE.loadImage(iv, item.icon, ImageOptions.builder().circle().build());
        // A fresh listener is set on every bind, carrying the bean for this row.
        iv.setOnClickListener(new ItemClickListener(this, item));
    }

    /**
     * Handles taps through onNoDoubleClick, the callback that its base class NoDoubleClickListener
     * invokes.
     */
    public static class ItemClickListener extends NoDoubleClickListener {

        public final WaiMaiItemAdapter itemAdapter;
        public final InfoFlowWaiMaiEntity.ItemsBean bean;

        public ItemClickListener(WaiMaiItemAdapter itemAdapter, InfoFlowWaiMaiEntity.ItemsBean bean) {
            this.itemAdapter = itemAdapter;
            this.bean = bean;
        }

        @Override
        public void onNoDoubleClick(View v) {
            // Passes true as the third argument, the slot where ShopPicCardAdapter passes the
            // item's need_login value.
            RouterUtil.jump(itemAdapter.mContext, bean.direct, true);
        }
    }
}
