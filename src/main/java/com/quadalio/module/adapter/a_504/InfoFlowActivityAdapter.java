/*
 * Shows one activity card, built from a HomeActivityEntity, as a one-row vlayout section, using
 * the generic BaseView holder. bindData fills in the title, time, cover, category badge and
 * interest count, then picks a status label by status code. For ad entries it also shows a close
 * button that hands this adapter to the AdapterActionListener for deletion. A tap on the card and
 * onExposure both report under the "9" key.
 */
package com.quadalio.module.adapter.a_504;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.HomeActivityEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.base.wedgit.AspectRatioImageView;
import com.wangjing.utilslibrary.StringUtils;

import java.util.Random;

import listener.AdapterActionListener;

import imageloader.ImageOptions;
import imageloader.ImageLoader;

import router.RouterUtil;

/**
 * 活动
 */
public class InfoFlowActivityAdapter extends QfModuleAdapter<HomeActivityEntity, BaseView> {

    public Context context;
    public HomeActivityEntity activity;
    public AdapterActionListener clickListener;
    public int position = 0;
    public Random random;

    public InfoFlowActivityAdapter(Context context, HomeActivityEntity entity, AdapterActionListener clickListener) {
        this.context = context;
        this.activity = entity;
        this.clickListener = clickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new LinearLayoutHelper is built on every call; this adapter keeps no layout helper
        // field.
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 504;
    }

    @Override
    public HomeActivityEntity getEntity() {
        return activity;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_home_activity, parent, false);
        return new BaseView(view);
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int offsetTotal) {
        holder.setText(R.id.tv_title, activity.getName());
        holder.setText(R.id.tv_time, activity.getTime_str());
        // An is_ad value of 1 shows both the ad marker and the close button. Any other value hides
        // both.
        if (activity.getIs_ad() == 1) {
            holder.setVisible(R.id.imv_ad, true);
            holder.setVisible(R.id.image_close_ad, true);
            holder.getView(R.id.image_close_ad).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal is left to the listener, which receives this adapter itself.
                    clickListener.onDelete(InfoFlowActivityAdapter.this);
                }
            });
        } else {
            holder.setVisible(R.id.imv_ad, false);
            holder.setVisible(R.id.image_close_ad, false);
        }
        // The divider is hidden on every bind.
        holder.getView(R.id.divider).setVisibility(View.GONE);
        AspectRatioImageView simpleDraweeView = holder.getView(R.id.simpleDraweeView);
        ImageLoader.INSTANCE.loadImage(simpleDraweeView, activity.getCover(),
                ImageOptions.builder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).centerCrop().build());
        holder.setText(R.id.category_name, activity.getCategory_name());
        // The colour is lower-cased after the empty check. A null or empty colour leaves the
        // background unset.
        String cateColor = activity.getCategory_color();
        if (!StringUtils.isEmpty(cateColor)) {
            cateColor = cateColor.toLowerCase();
            // A colour without a leading # gets one. For example, "FF5500" becomes "#ff5500" and
            // "#ABC" becomes "#abc" before it is parsed.
            if (!cateColor.startsWith("#")) {
                cateColor = "#" + cateColor;
            }
            holder.getView(R.id.category_name).setBackgroundColor(Color.parseColor(cateColor));
        }
        // Appending "" turns the like count into a string, which is then parsed as HTML, so any
        // markup in the value is rendered.
        holder.setText(R.id.tv_interest_num, Html.fromHtml(activity.getLike_num() + ""));
        // Status 1 shows the running label with its arrow. Statuses 2 to 4 show the not-running
        // label with their own text. Any other value leaves all three views as a recycled holder
        // last had them.
        switch (activity.getStatus()) {
            case 1:
                holder.setText(R.id.activity_state_running, "立即参加");
                holder.setVisible(R.id.activity_state_running, true);
                holder.setVisible(R.id.imv_jiantou, true);
                holder.setVisible(R.id.activity_state_not_running, false);
                break;
            case 2:
                holder.setText(R.id.activity_state_not_running, "尚未开始");
                holder.setVisible(R.id.activity_state_not_running, true);
                holder.setVisible(R.id.activity_state_running, false);
                holder.setVisible(R.id.imv_jiantou, false);
                break;
            case 3:
                holder.setText(R.id.activity_state_not_running, "已结束");
                holder.setVisible(R.id.activity_state_not_running, true);
                holder.setVisible(R.id.activity_state_running, false);
                holder.setVisible(R.id.imv_jiantou, false);
                break;
            case 4:
                holder.setText(R.id.activity_state_not_running, "截止报名");
                holder.setVisible(R.id.activity_state_not_running, true);
                holder.setVisible(R.id.activity_state_running, false);
                holder.setVisible(R.id.imv_jiantou, false);

                break;
        }
        holder.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.jump(context, activity.getDirect(), false);
                // The first report passes 0 as the ad type and the id as a string. The second
                // passes the id and the name.
                ModuleStatHelper.reportAdClick(context, 0, "9", String.valueOf(activity.getId()));
                ModuleStatHelper.reportAdClick(activity.getId(), "9", activity.getName());
            }
        });
    }

    @Override
    public boolean onExposure(BaseView holder, HomeActivityEntity entity) {
        // The report uses the field activity, not the entity argument.
        ModuleStatHelper.reportExposure(activity.getId(), "9", activity.getName());
        return true;
    }
}
