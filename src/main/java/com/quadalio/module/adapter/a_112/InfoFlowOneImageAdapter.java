/*
 * Shows one info-flow entity as a single row with one image in a vlayout list and handles its
 * clicks. onCreateViewHolder inflates the row and recolors its secondary text, and bindData lets
 * BaseView.bindDataOneImage fill it before adjusting the title and attaching a click handler.
 * Clicks run through NoDoubleClickListener's onNoDoubleClick: an optional item listener goes first
 * and may end handling when interceptClick is set, otherwise the row navigates, marks the entity
 * read, recolors its title in place and reports ad and module statistics. getItemKey gives the
 * entity id as the row's key.
 */
package com.quadalio.module.adapter.a_112;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.ModuleStatHelper;

import java.util.List;

import stats.PkStatsUtil;

import listener.OnItemClickListener;
import listener.AdapterActionListener;

import router.PageNames;
import router.RouterUtil;

import listener.NoDoubleClickListener;

/**
 * A类文章，有一张图片的适配器 - 属于资讯流,112,1图
 */
public class InfoFlowOneImageAdapter extends QfModuleAdapter<InfoFlowListEntity, BaseView> {

    public Context context;
    public InfoFlowListEntity entity;
    public AdapterActionListener callback;
    public OnItemClickListener itemClickListener;
    public List<QfModuleAdapter> adapters;
    public boolean interceptClick;
    public static final String TAG = "InfoFlowOneImageAdapter";

    public InfoFlowOneImageAdapter(Context context, InfoFlowListEntity entity, AdapterActionListener callback, List<QfModuleAdapter> adapters, OnItemClickListener itemClickListener, boolean interceptClick) {
        this.context = context;
        this.entity = entity;
        this.callback = callback;
        this.adapters = adapters;
        this.itemClickListener = itemClickListener;
        this.interceptClick = interceptClick;
    }

    /**
     * This constructor leaves callback, itemClickListener and adapters null and interceptClick
     * false, so a click goes straight to navigation and the delete icon does nothing.
     */
    public InfoFlowOneImageAdapter(Context context, InfoFlowListEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public int getId() {
        return entity.getId();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int i) {
        // The same type is returned for every position, since getItemCount reports a single row.
        return 112;
    }

    @Override
    public boolean onExposure(BaseView baseView, InfoFlowListEntity entity) {
        // Exposure is reported with the holder's current adapter position, and returning true
        // marks the exposure as handled.
        ModuleStatHelper.reportExposure(baseView.getAdapterPosition(), getModuleType(), entity.getId(), entity.getDirect());
        return true;
    }

    @Override
    public InfoFlowListEntity getEntity() {
        return entity;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list attaches the returned view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_one_image_fresh, parent, false);
        TextView tv_desc = view.findViewById(R.id.tv_desc);
        tv_desc.setTextColor(Color.parseColor("#868D97"));
        TextView tv_view_num = view.findViewById(R.id.tv_view_num);
        tv_view_num.setTextColor(Color.parseColor("#868D97"));
        return new BaseView(view);
    }

    @Override
    public void bindData(@NonNull BaseView view, int position, final int offsetTotal) {
        // The title color below is only forced for unread rows; read rows keep the color
        // bindDataOneImage set.
        boolean isRead = entity.getHasRead();
        view.bindDataOneImage(context, isRead, entity, new BaseView.ImageClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the short constructor's adapters ignore taps on the delete
                // icon.
                if (callback != null) {
                    callback.onDelete(InfoFlowOneImageAdapter.this);
                }
            }
        });
        TextView tv_title = view.getView(R.id.tv_title);
        tv_title.setTextSize(17);
        if (!isRead) {
            tv_title.setTextColor(Color.parseColor("#292929"));
        }
        //点击
        view.convertView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(offsetTotal, entity);
                    // Only reached when an item listener exists, so interceptClick alone never
                    // blocks navigation.
                    if (interceptClick) {
                        return;
                    }
                }
                RouterUtil.jump(context, entity.getDirect(), entity.getNeed_login());
                PkStatsUtil.markRead(entity.getId() + "");
                // The title is recolored directly to its read style instead of rebinding the row.
                view.updateTitleTextColor(context, true);
                if (entity.getAdvert_id() != 0) {
                    //广告位代码取决于所在页面
                    String code = "4_2";
                    // Inside the activity named by PageNames the code becomes "8_2"; in any other
                    // context, or when context is null, it stays "4_2".
                    if (context != null && context.getClass().getSimpleName().equals(PageNames.INSTANCE.getActivityName())) {
                        code = "8_2";
                    }
                    ModuleStatHelper.reportAdClick(context, 0, code, String.valueOf(entity.getId()));
                    // Unlike the no-image row, this second ad report passes the position rather
                    // than the title.
                    ModuleStatHelper.reportAdClick(entity.getId(), code, position);
                }
                // The module type is passed as the literal 112 and the entity id fills both the id
                // and the last argument.
                ModuleStatHelper.reportClick(112, entity.getId(), position, entity.getId());
            }
        });

    }

    public Object getItemKey() {
        // Same value as getId(), so two entities with one id share a key.
        return entity.getId();
    }
}
