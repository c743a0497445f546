/*
 * Renders one info-flow module as a single row: a configurable header above three fixed card
 * slots, each showing an item's title, description, image and optional corner badge. The entity's
 * style picks the row layout and the view type. The same style check picks the code sent with
 * click statistics. bindData fills the slots from the item list, stops after three and blanks any
 * unused slots. Each slot's click listener routes the tap, clears a "new" badge, records the click
 * and reports it. A static application context, set in the constructor, is read by the static view
 * holder to size the card corners.
 */
package com.quadalio.module.adapter.a_203;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPictureMixEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.ModuleClickRecorder;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.base.wedgit.AspectRatioImageView;
import com.qianfanyun.base.wedgit.CustomSubscript;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.ShapeUtils;

import java.util.List;

import imageloader.ImageOptions;
import imageloader.ImageLoader;

import moduleconfig.ModuleConfig;

import router.RouterUtil;

import subscript.SubscriptRecorder;

public class InfoFlowPictureMixAdapter extends QfModuleAdapter<InfoFlowPictureMixEntity, InfoFlowPictureMixAdapter.PictureMixViewHolder> {

    /**
     * Set to 1 by the constructor: the whole module takes one row of the outer list, whatever the
     * number of items.
     */
    public int itemCount = 0;
    public LayoutHelper layoutHelper;
    /**
     * Static, so each new instance overwrites it with its application context. The static view
     * holder reads it through getAppContext, so an adapter must be constructed before any holder
     * is built, or the dp conversion receives null.
     */
    public static Context appContext;
    public InfoFlowPictureMixEntity entity;
    public LayoutInflater inflater;

    public InfoFlowPictureMixAdapter(Context context, InfoFlowPictureMixEntity entity) {
        appContext = context.getApplicationContext();
        layoutHelper = new LinearLayoutHelper();
        itemCount = 1;
        this.entity = entity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Style 1 maps to 1015 and any other style to 1016. onCreateViewHolder makes the same
        // choice of layout, so entity must be non-null before the list asks for view types or
        // holders.
        if (entity.getStyle() == 1) {
            return 1015;
        } else {
            return 1016;
        }
    }

    @Override
    public void bindData(@NonNull PictureMixViewHolder holder, final int position, final int offsetTotal) {
        if (entity != null) {
            // The header config is rebuilt from the entity on every bind, so header changes in a
            // replaced entity show on the next bind.
            holder.topView.setConfig(new ModuleConfig.ModuleConfigBuilder()
                    .title(entity.getTitle())
                    .descStatus(entity.desc_status)
                    .descContent(entity.desc_content)
                    .descDirect(entity.desc_direct)
                    .showTitle(entity.show_title)
                    .build());
            if (entity.getItems() != null) {
                final List<InfoFlowPictureMixEntity.ItemsBean> items = entity.getItems();
                // At most three items are shown because the holder has exactly three slots, and
                // index i selects the same slot in every holder array. With five items the loop
                // binds indices 0 to 2 and breaks at i = 3.
                for (int i = 0; i < items.size(); i++) {
                    if (i > 2) {
                        break;
                    }
                    final InfoFlowPictureMixEntity.ItemsBean item = items.get(i);
                    holder.titles[i].setText(item.getTitle());
                    holder.descs[i].setText(item.getDesc());
                    // Appending an empty string turns the icon value into a String for loadIcon.
                    loadIcon(holder.images[i], item.getIcon() + "");
                    DrawableTintHelper.applyExtend(appContext, holder.images[i], item.getExtend());
                    // A new listener replaces the old one on every bind, so a recycled slot acts
                    // on the item it now shows. position and offsetTotal are the values captured
                    // at bind time.
                    holder.goodsLayouts[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A tap that isFastClick flags returns here, so it is neither routed
                            // nor recorded nor reported.
                            if (ClickUtils.isFastClick()) {
                                return;
                            }

                            // Only when the jump returns 0 is a "new" badge (subscript 1) marked
                            // read and cleared on the item itself. The row is then rebound, and
                            // that rebind takes the default branch below and hides the badge.
                            if (RouterUtil.jump(view.getContext(), item.getDirect(), item.getNeed_login()) == 0) {
                                if (item.getSubscript() == 1) {//new
                                    SubscriptRecorder.INSTANCE.markRead(item.getId());
                                    item.setSubscript(0);
                                    notifyItemChanged(position);
                                }
                            }
                            // Recording and reporting run whatever the jump returned.
                            ModuleClickRecorder.getInstance().recordClick(item.getId());
                            // The style is read through entityOf at click time, so an entity
                            // swapped in by setEntity after binding decides the reported code.
                            if (entityOf(InfoFlowPictureMixAdapter.this).getStyle() == 1) {
                                ModuleStatHelper.reportClick(1015, 0, offsetTotal, item.getId());
                            } else {
                                ModuleStatHelper.reportClick(1016, 0, offsetTotal, item.getId());
                            }
                        }
                    });
                    // Each branch sets visibility explicitly because slots are recycled, and
                    // values outside 1 to 4 hide the badge. Branches 1 to 3 call resetStyle before
                    // binding. Branch 4 instead sets its own background and a text size of 9 sp.
                    switch (item.getSubscript()) {
                        case 1://new
                            holder.subscripts[i].setVisibility(View.VISIBLE);
                            holder.subscripts[i].resetStyle();
                            holder.subscripts[i].bindSubscript(1, R.mipmap.ic_new_pic, null, 21, 24);
                            break;
                        case 2://hot
                            holder.subscripts[i].setVisibility(View.VISIBLE);
                            holder.subscripts[i].resetStyle();
                            holder.subscripts[i].bindSubscript(2, R.mipmap.ic_hot_pic, null, 21, 24);
                            break;
                        case 3://小图
                            holder.subscripts[i].setVisibility(View.VISIBLE);
                            holder.subscripts[i].resetStyle();
                            holder.subscripts[i].bindSubscript(3, 0, item.subscript_icon, 32, 32);
                            break;
                        case 4://文字
                            holder.subscripts[i].setVisibility(View.VISIBLE);
                            holder.subscripts[i].getTvSubscript().setBackgroundResource(R.mipmap.new_green_rect_empty_icon);
                            holder.subscripts[i].getTvSubscript().setTextSize(9);
                            holder.subscripts[i].bindSubscript(4, 0, item.subscript_content, 21, 24);
                            break;
                        default:
                            holder.subscripts[i].setVisibility(View.GONE);
                            break;
                    }
                }
                // Blanks slots that have no item. With two items only slot 2 is reset; with three
                // or more this loop does not run. Removing the listener keeps an empty slot from
                // routing to a stale item.
                for (int i = items.size(); i < 3; i++) {
                    holder.titles[i].setText("");
                    holder.descs[i].setText("");
                    loadIcon(holder.images[i], "");
                    holder.goodsLayouts[i].setOnClickListener(null);
                    holder.subscripts[i].setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * The same colour is used for placeholder and error, so the slot shows that plain fill while
     * loading or after a failed load.
     */
    public final void loadIcon(AspectRatioImageView imageView, final String pathImage) {
        ImageLoader.INSTANCE.loadImage(imageView, pathImage, ImageOptions.builder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).crossFade().build());
    }

    @Override
    public PictureMixViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Picks the left or right layout by style. Both layouts must contain every id the holder
        // looks up.
        if (entity.getStyle() == 1) {
            view = inflater.inflate(R.layout.item_picture_mix_left, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_picture_mix_right, parent, false);
        }
        return new PictureMixViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InfoFlowPictureMixEntity getEntity() {
        return entity;
    }


    /**
     * Holds parallel arrays of three slots. Index 0, 1 and 2 match the layout ids ending in 1, 2
     * and 3; the subscript ids end in 11, 12 and 13.
     */
    public static class PictureMixViewHolder extends RecyclerView.ViewHolder {

        public ClassicModuleTopView topView;
        public TextView[] titles = new TextView[3];
        public TextView[] descs = new TextView[3];
        public AspectRatioImageView[] images = new AspectRatioImageView[3];
        public ConstraintLayout[] goodsLayouts = new ConstraintLayout[3];
        public CustomSubscript[] subscripts = new CustomSubscript[3];

        public PictureMixViewHolder(View view) {
            super(view);
            topView = view.findViewById(R.id.top);
            // A 6 dp corner radius converted to pixels with the static application context. Each
            // of the three cards then gets its own fixed background colour with those corners.
            int bg_radius = DensityUtils.dp2px(getAppContext(), 6f);
            titles[0] = view.findViewById(R.id.tv_title1);
            descs[0] = view.findViewById(R.id.tv_desc1);
            images[0] = view.findViewById(R.id.smv_image1);
            goodsLayouts[0] = view.findViewById(R.id.cl_goods1);
            ShapeUtils.setRoundBackground(goodsLayouts[0], Color.parseColor("#FBFAE8"), bg_radius);
            subscripts[0] = view.findViewById(R.id.cs_subscript11);

            titles[1] = view.findViewById(R.id.tv_title2);
            descs[1] = view.findViewById(R.id.tv_desc2);
            images[1] = view.findViewById(R.id.smv_image2);
            goodsLayouts[1] = view.findViewById(R.id.cl_goods2);
            subscripts[1] = view.findViewById(R.id.cs_subscript12);
            ShapeUtils.setRoundBackground(goodsLayouts[1], Color.parseColor("#F9EEF1"), bg_radius);
            titles[2] = view.findViewById(R.id.tv_title3);
            descs[2] = view.findViewById(R.id.tv_desc3);
            images[2] = view.findViewById(R.id.smv_image3);
            goodsLayouts[2] = view.findViewById(R.id.cl_goods3);
            subscripts[2] = view.findViewById(R.id.cs_subscript13);
            ShapeUtils.setRoundBackground(goodsLayouts[2], Color.parseColor("#EFFBF0"), bg_radius);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }

    /**
     * Static accessor that the click listener uses to read the adapter's current entity.
     */
    public static InfoFlowPictureMixEntity entityOf(InfoFlowPictureMixAdapter adapter) {
        return adapter.entity;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Only swaps the reference and does not notify the adapter. The change shows at the next
     * view-type query, bind or click.
     */
    public void setEntity(InfoFlowPictureMixEntity entity) {
        this.entity = entity;
    }
}
