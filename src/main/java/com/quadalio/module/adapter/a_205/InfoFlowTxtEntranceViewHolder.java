/*
 * Fills a three-slot text entrance: a header configured from the entity, then a title, description
 * and badge for each of the first three entity items, with one click listener per slot. A click
 * routes to the item's target, clears a badge of kind 1 by marking it read and rebinding through
 * the adapter, then records and reports the click. setSubscriptStyle turns the numeric badge kind
 * into a styled CustomSubscript, and setSubscriptLayout moves a badge relative to a slot's title.
 */
package com.quadalio.module.adapter.a_205;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTxtEntranceEntity;
import com.qianfanyun.base.util.ModuleClickRecorder;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.base.wedgit.CustomSubscript;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.ShapeUtils;

import moduleconfig.ModuleConfig;
import router.RouterUtil;
import subscript.SubscriptRecorder;

/**
 * 信息流转文字入口
 */

public class InfoFlowTxtEntranceViewHolder extends BaseViewHolder {

    public InfoFlowTxtEntranceViewHolder(View itemView) {
        super(itemView);
    }

    public void bindView(Context context, InfoFlowTxtEntranceEntity entity, InfoFlowTxtEntranceAdapter adapter) {
        // The slots are looked up by id on every bind; index i in each of the four arrays refers
        // to the same slot.
        RelativeLayout[] rlSites = new RelativeLayout[3];
        rlSites[0] = getView(R.id.rl_site_first);
        rlSites[1] = getView(R.id.rl_site_second);
        rlSites[2] = getView(R.id.rl_site_third);

        TextView[] tvTitles = new TextView[3];
        tvTitles[0] = getView(R.id.tv_first_site_title);
        tvTitles[1] = getView(R.id.tv_second_site_title);
        tvTitles[2] = getView(R.id.tv_third_site_title);

        TextView[] tvContents = new TextView[3];
        tvContents[0] = getView(R.id.tv_first_site_content);
        tvContents[1] = getView(R.id.tv_second_site_content);
        tvContents[2] = getView(R.id.tv_third_site_content);

        CustomSubscript[] csSubscripts = new CustomSubscript[3];
        csSubscripts[0] = getView(R.id.cs_subscript1);
        csSubscripts[1] = getView(R.id.cs_subscript2);
        csSubscripts[2] = getView(R.id.cs_subscript3);

        ClassicModuleTopView top = getView(R.id.top);
        ModuleConfig config = new ModuleConfig.ModuleConfigBuilder()
                .title(entity.title)
                .showTitle(entity.show_title)
                .descStatus(entity.desc_status)
                .descContent(entity.desc_content)
                .descDirect(entity.desc_direct)
                .build();
        top.setConfig(config);

        // Exactly three items are read, so getItems() must hold at least three entries or get(i)
        // throws; any further items are ignored.
        for (int i = 0; i < 3; i++) {
            InfoFlowTxtEntranceEntity.Item item = entity.getItems().get(i);
            tvTitles[i].setText(item.getTitle());
            tvContents[i].setText(item.getDesc());
            //设置角标样式
            setSubscriptStyle(context, csSubscripts[i], item);

            // The listener keeps the item object itself, so setting its badge to 0 on click
            // changes the entity that the next bind reads.
            rlSites[i].setOnClickListener(new ItemClickListener(context, entity.getItems().get(i), adapter));
        }
    }

    /**
     * Inner, non-static class, so getAdapterPosition() in onClick is the enclosing view holder's
     * position.
     */
    public class ItemClickListener implements View.OnClickListener {
        public InfoFlowTxtEntranceEntity.Item item;
        public Context context;
        public InfoFlowTxtEntranceAdapter adapter;

        public ItemClickListener(Context context, InfoFlowTxtEntranceEntity.Item item, InfoFlowTxtEntranceAdapter adapter) {
            this.adapter = adapter;
            this.context = context;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            RouterUtil.jump(context, item.getDirect(), item.getNeed_login());
            // Only badge kind 1 is cleared on click: the item's badge becomes 0 and
            // notifyDataSetChanged rebinds, so setSubscriptStyle takes its default branch and
            // hides the badge.
            if (item.getSubscript() == 1) {
                SubscriptRecorder.INSTANCE.markRead(item.getId());
                item.setSubscript(0);
                adapter.notifyDataSetChanged();
            }
            ModuleClickRecorder.getInstance().recordClick(item.getId());
            ModuleStatHelper.reportClick(205, 0, getAdapterPosition(), item.getId());
        }
    }


    /**
     * 设置角标样式
     */
    public final void setSubscriptStyle(Context context, CustomSubscript subscript, InfoFlowTxtEntranceEntity.Item item) {
        // 4dp is converted to pixels; the eight-value array mixes that radius with zeros and is
        // passed to ShapeUtils for the colored badge backgrounds.
        int radius = DensityUtils.dp2px(context, 4f);
        float[] radiusArray = {radius, radius, 0, 0, radius, radius, 0, 0};
        subscript.getTvSubscript().setTextSize(9);
        int sub = item.getSubscript();
        // Kinds 1 and 2 show fixed text labels on a colored background, 3 shows
        // item.subscript_icon and 4 shows item.subscript_content; 1, 2 and 4 all bind as type 4,
        // and any other value, including 0, hides the badge.
        switch (sub) {
            case 4:
                subscript.setVisibility(View.VISIBLE);
                ShapeUtils.setRoundBackground(subscript.getTvSubscript(), Color.parseColor("#67C780"), radiusArray);
                subscript.bindSubscript(4, 0,
                        item.subscript_content, 22, 13);
                break;
            case 3:
                subscript.setVisibility(View.VISIBLE);
                subscript.bindSubscript(3, 0,
                        item.subscript_icon, 22, 14);
                break;
            case 2:
                subscript.setVisibility(View.VISIBLE);
                ShapeUtils.setRoundBackground(subscript.getTvSubscript(), Color.parseColor("#F23F70"), radiusArray);
                subscript.bindSubscript(4, 0, "热", 22, 13);
                break;
            case 1:
                subscript.setVisibility(View.VISIBLE);
                ShapeUtils.setRoundBackground(subscript.getTvSubscript(), Color.parseColor("#67C780"), radiusArray);
                subscript.bindSubscript(4, 0, "新", 22, 13);
                break;
            default:
                subscript.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * 设置角标布局位置
     */
    public final void setSubscriptLayout(int siteId, int length, CustomSubscript customSubscript) {

        if (customSubscript == null) {
            return;
        }
        // A siteId outside 0 to 2 leaves titleId at 0, so the short-title branch gets no anchor
        // view.
        int titleId = 0;
        switch (siteId) {
            case 0:
                titleId = R.id.tv_first_site_title;
                break;
            case 1:
                titleId = R.id.tv_second_site_title;
                break;
            case 2:
                titleId = R.id.tv_third_site_title;
                break;
            default:
                break;
        }


        //调整位置
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) customSubscript.getLayoutParams();
        // Titles of length 5 or more drop the right-of and end-of anchors by passing 0 and pin the
        // badge to the parent's right edge; shorter titles anchor it after the title view. For
        // example, length 6 aligns right and length 3 follows the title. ALIGN_PARENT_RIGHT is
        // added in both branches.
        if (length >= 5) {
            param.addRule(RelativeLayout.RIGHT_OF, 0);
            param.addRule(RelativeLayout.END_OF, 0);
            param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            param.addRule(RelativeLayout.RIGHT_OF, titleId);
            param.addRule(RelativeLayout.END_OF, titleId);
            param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        customSubscript.setLayoutParams(param);
    }


}
