/*
 * Handles taps on a 2106 grid item, with repeated taps filtered out by NoDoubleClickListener. It
 * routes to the item's direct target, passing need_login, then records the click. It then reports
 * a stat tagged 2106 with the item adapter's index and the item id.
 */
package com.quadalio.module.adapter.a_2106;

import listener.NoDoubleClickListener;

import android.view.View;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTextGridEntity;
import com.qianfanyun.base.util.ModuleClickRecorder;
import com.qianfanyun.base.util.ModuleStatHelper;

import router.RouterUtil;

public class InfoFlowTextGridItemClickListener extends NoDoubleClickListener {

    public final InfoFlowTextGridEntity.ItemsBean item;
    public final InfoFlowTextGridItemAdapter adapter;

    public InfoFlowTextGridItemClickListener(InfoFlowTextGridItemAdapter adapter, InfoFlowTextGridEntity.ItemsBean item) {
        super();
        this.adapter =adapter;
        this.item = item;
    }

    @Override
    public void onNoDoubleClick(View v) {
        RouterUtil.jump(InfoFlowTextGridItemAdapter.getContext(adapter), item.direct, item.need_login);
        ModuleClickRecorder.getInstance().recordClick(item.id);
        ModuleStatHelper.reportClick(2106, 0, adapter.index, item.id);
    }
}
