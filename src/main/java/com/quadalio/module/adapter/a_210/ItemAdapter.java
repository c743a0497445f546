/*
 * Binds each cell of the two-column grid: title, description, an optional icon, a corner badge
 * chosen by the subscript value, and a background color picked from the item's place in the
 * parent's list. Clicks pass through NoDoubleClickListener, are recorded, and are routed through
 * RouterUtil. When the jump returns 0 and the badge is the basic style, the badge is marked read,
 * cleared on the item, and the cell is rebound. Stats are reported with the cell's adapter
 * position at click time.
 */
package com.quadalio.module.adapter.a_210;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPictureMixEntity;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.qianfanyun.base.util.ModuleClickRecorder;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.wangjing.utilslibrary.StringUtils;

import java.util.List;

import colors.ModuleColors;
import imageloader.ImageLoader;
import imageloader.ImageOptions;
import listener.NoDoubleClickListener;
import router.RouterUtil;
import subscript.SubscriptRecorder;

public class ItemAdapter extends BaseQuickAdapter<InfoFlowPictureMixEntity.ItemsBean, BaseView> {
    /**
     * Parent adapter; its entity.items list supplies each item's index for the background color.
     */
    private final InfoFlowPictureMixGridAdapter gridAdapter;
    private final int position;

    public ItemAdapter(InfoFlowPictureMixGridAdapter gridAdapter, int layoutResId, List<InfoFlowPictureMixEntity.ItemsBean> data, int position) {
        super(layoutResId, data);
        this.gridAdapter = gridAdapter;
        this.position = position;
    }

    @Override
    public void convert(@NonNull BaseView holder, InfoFlowPictureMixEntity.ItemsBean item) {
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_desc, item.desc);
        // The icon view is explicitly made visible in the other branch because holders are
        // recycled, and a previous item may have hidden it.
        if (StringUtils.isEmpty(item.icon)) {
            holder.getView(R.id.simpleDraweeView).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.simpleDraweeView).setVisibility(View.VISIBLE);
            // Icons load with 8-corner rounding and use the same drawable as placeholder and error
            // image.
            ImageLoader.INSTANCE.loadImage((ImageView) holder.getView(R.id.simpleDraweeView), item.icon + "", ImageOptions.builder().roundCorner(8).placeholder(R.drawable.bg_corner_8_dddddd).error(R.drawable.bg_corner_8_dddddd).build());
        }

        // Runs whether or not the icon is shown, so the extend styling is applied on every bind.
        DrawableTintHelper.applyExtend(mContext, holder.getView(R.id.simpleDraweeView), item.getExtend());


        ImageView iv_right_icon = holder.getView(R.id.iv_right_icon);
        TextView tv_right_icon = holder.getView(R.id.tv_right_icon);

        //角标，0-不展示，1-基本样式，2-热门，3-图片，4-文字
        if (item.subscript == 0) {
            // Every branch sets the visibility of both badge views, so a recycled cell never keeps
            // the badge of an earlier item.
            iv_right_icon.setVisibility(View.GONE);
            tv_right_icon.setVisibility(View.GONE);
        } else if (item.subscript == 1) {
            iv_right_icon.setVisibility(View.VISIBLE);
            tv_right_icon.setVisibility(View.GONE);
            iv_right_icon.setImageResource(R.mipmap.new_green_rect_icon);
        } else if (item.subscript == 2) {
            iv_right_icon.setVisibility(View.VISIBLE);
            tv_right_icon.setVisibility(View.GONE);
            iv_right_icon.setImageResource(R.mipmap.hot_rect_icon);
        } else if (item.subscript == 3) {
            iv_right_icon.setVisibility(View.VISIBLE);
            tv_right_icon.setVisibility(View.GONE);
            // Style 3 loads the badge image from subscript_icon instead of a bundled resource.
            ImageLoader.INSTANCE.loadImage(iv_right_icon, item.subscript_icon, ImageOptions.builder().placeholder(R.color.color_ddddddd).build());
        } else if (item.subscript == 4) {
            iv_right_icon.setVisibility(View.GONE);
            tv_right_icon.setVisibility(View.VISIBLE);
            tv_right_icon.setText(StringUtils.format(item.subscript_content));

        } else {
            // Any other subscript value hides both badge views, the same as 0.
            iv_right_icon.setVisibility(View.GONE);
            tv_right_icon.setVisibility(View.GONE);
        }

        RRelativeLayout bg = holder.getView(R.id.bg);
        // Colors cycle through eight map keys by list index; e.g. the item at index 10 uses key 10
        // % 8 = 2. indexOf returns the first equal element.
        bg.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(ModuleColors.BG_COLOR_MAP.get(gridAdapter.entity.items.indexOf(item) % 8)));
        holder.getConvertView().setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                ModuleClickRecorder.getInstance().recordClick(item.getId());

                // The cell adapter's own context is used for navigation; contextOf reaches it from
                // inside this anonymous listener.
                int direct = RouterUtil.jump(contextOf(ItemAdapter.this), item.getDirect(), item.getNeed_login());

                if (direct == 0 && item.getSubscript() == 1) {
                    SubscriptRecorder.INSTANCE.markRead(item.getId());
                    // Setting subscript to 0 makes the rebind take the hide-all branch, so the
                    // badge disappears right away.
                    item.setSubscript(0);
                    // This uses the cell's adapter position at the moment of the click.
                    notifyItemChanged(holder.getAdapterPosition());
                }

                ModuleStatHelper.reportClick(210, 0, holder.getAdapterPosition(), item.id);

            }
        });

    }

    /**
     * Exposes the inherited mContext to code such as the click listener above.
     */
    public static Context contextOf(ItemAdapter contextOf) {
        return contextOf.mContext;
    }
}
