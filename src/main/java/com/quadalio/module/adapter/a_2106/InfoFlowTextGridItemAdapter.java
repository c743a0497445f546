/*
 * Binds each text item in the 2106 grid: it fills the title and desc fields and gives the row a
 * click listener. Text is cut to length based on the parent entity's column count, so it fits
 * narrow cells. Grids with 4 columns keep 5 characters and grids with 3 keep 6. Any other count
 * leaves the text whole.
 */
package com.quadalio.module.adapter.a_2106;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTextGridEntity;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;

import java.util.List;

public class InfoFlowTextGridItemAdapter extends BaseQuickAdapter<InfoFlowTextGridEntity.ItemsBean, BaseViewHolder> {
    /**
     * Read only for its entity's item_per_row.
     */
    public final InfoFlowTextGridAdapter adapter;
    /**
     * The offsetTotal from the parent bind, passed on for the click stat.
     */
    public final int index;

    public InfoFlowTextGridItemAdapter(InfoFlowTextGridAdapter adapter, int layoutResId, List<InfoFlowTextGridEntity.ItemsBean> data, int index) {
        super(layoutResId, data);
        this.adapter =adapter;
        this.index = index;
    }

    /**
     * Gives the listener the Context that BaseQuickAdapter holds in mContext, which the listener
     * uses for routing.
     */
    public static Context getContext(InfoFlowTextGridItemAdapter itemAdapter) {
        return itemAdapter.mContext;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, InfoFlowTextGridEntity.ItemsBean item) {
        // A null title or desc becomes empty text, so the length checks below
        // never throw.
        String title = item.title == null ? "" : item.title;
        String desc = item.desc == null ? "" : item.desc;
        // With 4 per row, a title "ABCDEFGH" becomes "ABCDE". A 3-character desc stays as it is.
        if (InfoFlowTextGridAdapter.getEntity(adapter).item_per_row == 4) {
            if (title.length() > 5) {
                title = title.substring(0, 5);
            }
            if (desc.length() > 5) {
                desc = desc.substring(0, 5);
            }
        }
        // With 3 per row, the limit is 6, so "ABCDEFGH" becomes "ABCDEF".
        if (InfoFlowTextGridAdapter.getEntity(adapter).item_per_row == 3) {
            if (title.length() > 6) {
                title = title.substring(0, 6);
            }
            if (desc.length() > 6) {
                desc = desc.substring(0, 6);
            }
        }
        helper.setText(R.id.tv_title, title);
        helper.setText(R.id.desc, desc);
        // A new listener is made on each bind, so a recycled row always routes for the item it now
        // shows.
        helper.itemView.setOnClickListener(new InfoFlowTextGridItemClickListener(this,item));
    }

}
