/*
 * Shows one ad card, built from a single QfAdEntity, as a one-row vlayout section. bindData fills
 * in the name, start date, optional ad tag, description, view count and cover image. A tap on the
 * tag opens a popup whose button removes this adapter from the shared adapter list and from the
 * DelegateAdapter. The cover's click handler and onExposure both report under the "4_3" key. The
 * tag drawable is kept across binds. setEntity swaps the entity that later binds, clicks and
 * exposures read.
 */
package com.quadalio.module.adapter.a_503;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.QfAdEntity;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.wangjing.utilslibrary.DensityUtils;

import java.util.List;

import imageloader.ImageLoader;

import drawable.AdTagDrawable;

import router.RouterUtil;

public class InfoFlowScreenAdapter extends QfModuleAdapter<QfAdEntity, InfoFlowScreenAdapter.ScreenViewHolder> {

    public Context context;
    /**
     * The constructor sets this to 1, so getItemCount reports a single row.
     */
    public int itemCount = 0;
    public LayoutHelper layoutHelper;
    public QfAdEntity entity;
    public int position;
    public LayoutInflater inflater;
    public AdTagDrawable adDrawable;
    public List<QfModuleAdapter> adapters;//去掉首页广告的时候将自己remove掉
    public DelegateAdapter delegateAdapter;//去掉首页广告的时候需要自己removeSelf

    public InfoFlowScreenAdapter(Context context, QfAdEntity entity, int position) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        itemCount = 1;
        this.entity = entity;
        this.position = position;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only this constructor supplies the removal targets. With the three-argument one, adapters
     * and delegateAdapter stay null, and the popup button only dismisses the popup.
     */
    public InfoFlowScreenAdapter(Context context, QfAdEntity entity, int position, DelegateAdapter delegateAdapter, List<QfModuleAdapter> adapters) {
        this(context, entity, position);
        this.delegateAdapter = delegateAdapter;
        this.adapters = adapters;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        return 503;
    }

    @Override
    public QfAdEntity getEntity() {
        return entity;
    }

    @Override
    public ScreenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScreenViewHolder(inflater.inflate(R.layout.item_info_flow_screen, parent, false));
    }

    @Override
    public void bindData(@NonNull ScreenViewHolder holder, int position, int offsetTotal) {
        // With no entity, the method returns before touching any view, so a recycled holder keeps
        // whatever it showed before.
        if (entity == null) {
            return;
        }
        holder.nameView.setText(entity.getName());
        holder.timeView.setText(entity.getStart_date());
        if (entity.getShow_ad() == 1) {
            holder.tagView.setVisibility(View.VISIBLE);
            // The drawable is built once per adapter, and later binds only change its text and
            // colour. The ad id it was built with therefore stays the one from the first bind,
            // even after setEntity.
            if (adDrawable == null) {
                adDrawable = new AdTagDrawable(context, entity.getAd_id(), "广告", entity.getAd_tag_color());
            } else {
                adDrawable.updateTag("广告", entity.getAd_tag_color());
            }
            holder.tagView.setImageDrawable(adDrawable);
            holder.tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh popup view is inflated on every tap. Passing true as the focusable
                    // flag, together with outside touch, lets a tap outside the popup dismiss it.
                    View view = LayoutInflater.from(context).inflate(R.layout.close_ad_popwindow, null);
                    TextView tvCopy = view.findViewById(R.id.tv_copy);
                    final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    popupWindow.setTouchable(true);
                    popupWindow.setOutsideTouchable(true);
                    //获得控件位置
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    // The popup's top-left corner sits 60dp left of the tag and 10dp below its
                    // bottom. For example, with a tag at screen (500, 300), height 40px and
                    // density 3, it lands at (320, 370).
                    popupWindow.showAtLocation(v,
                            Gravity.NO_GRAVITY, location[0] - DensityUtils.dp2px(context, 60), location[1] + v.getHeight() + DensityUtils.dp2px(context, 10));
                    tvCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                            // Either target may be null. Each one that is set loses this adapter,
                            // first the list and then the DelegateAdapter.
                            if (adapters != null) {
                                adapters.remove(InfoFlowScreenAdapter.this);
                            }
                            if (delegateAdapter != null) {
                                delegateAdapter.removeAdapter(InfoFlowScreenAdapter.this);
                            }
                        }
                    });
                }
            });
            // The description is handled the same way in both branches: it is shown when it has
            // text and hidden when it is null or empty.
            if (!TextUtils.isEmpty(entity.getDesc())) {
                holder.descView.setVisibility(View.VISIBLE);
                holder.descView.setText(entity.getDesc());
            } else {
                holder.descView.setVisibility(View.GONE);
            }
        } else {
            holder.tagView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(entity.getDesc())) {
                holder.descView.setVisibility(View.VISIBLE);
                holder.descView.setText(entity.getDesc());
            } else {
                holder.descView.setVisibility(View.GONE);
            }
        }
        // The view count is passed through as a string and hidden when null or empty.
        if (!TextUtils.isEmpty(entity.getView_num())) {
            holder.readNumView.setVisibility(View.VISIBLE);
            holder.readNumView.setText(entity.getView_num());
        } else {
            holder.readNumView.setVisibility(View.GONE);
        }
        // The cover is only sized, loaded and made clickable when the first attachment exists.
        // Otherwise the cover view keeps its earlier height, image and listener.
        if (entity.getAttach() != null && entity.getAttach().size() > 0 && entity.getAttach().get(0) != null) {
            CommonAttachEntity attachEntity = entity.getAttach().get(0);
            ViewGroup.LayoutParams params = holder.coverView.getLayoutParams();
            // Multiplying before dividing keeps the 292/694 ratio in integer maths; dividing first
            // would give 0. For example, a 1080px screen at density 3 gives (1080 - 84) * 292 /
            // 694 = 419px.
            params.height = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 28.0f)) * 292 / 694; //指定高度
            holder.coverView.setLayoutParams(params);
            ImageLoader.INSTANCE.loadImage(holder.coverView, attachEntity.getUrl());
            holder.coverView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // entity here is the field, read at click time, so a setEntity after binding
                    // changes where the click goes. Two reports are sent: one with the ad type and
                    // the id as a string, and one with the id and name.
                    RouterUtil.jump(context, entity.getDirect(), false);
                    ModuleStatHelper.reportAdClick(context, entity.getAd_type(), "4_3", String.valueOf(entity.getAd_id()));
                    ModuleStatHelper.reportAdClick(entity.getAd_id(), "4_3", entity.getName());
                }
            });
        }
    }

    @Override
    public boolean onExposure(ScreenViewHolder holder, QfAdEntity entity) {
        // The report uses the field entity, not the argument passed in.
        ModuleStatHelper.reportExposure(this.entity.getAd_id(), "4_3", this.entity.getName());
        return true;
    }

    public static class ScreenViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public TextView nameView;
        public TextView descView;
        public ImageView tagView;
        public TextView readNumView;
        public ImageView coverView;


        public ScreenViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
            nameView = itemView.findViewById(R.id.tv_name);
            descView = itemView.findViewById(R.id.tv_user);
            tagView = itemView.findViewById(R.id.imv_tag);
            readNumView = itemView.findViewById(R.id.tv_read_num);
            coverView = itemView.findViewById(R.id.simpleDraweeView);
        }
    }

    /**
     * Nothing is re-bound here. Views pick up the new entity on the next bind, while the click and
     * exposure handlers read it straight away.
     */
    public void setEntity(QfAdEntity entity) {
        this.entity = entity;
    }
}
