/*
 * Shows one info-flow entity as a single text-only row in a vlayout list and handles its clicks.
 * The constructor stores the entity and listeners, onCreateViewHolder inflates the row and
 * recolors its secondary text views, and bindData lets BaseView.bindDataNoImage fill the row
 * before adjusting the title and attaching a click handler. On click, an optional item listener
 * runs first and, when interceptClick is set, ends the handling. Otherwise the row navigates to
 * the entity's target, marks it read, asks for a rebind and reports ad and module click
 * statistics.
 */
package com.quadalio.module.adapter.a_111;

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

/**
 * A类文章，没有图片的适配器 - 属于资讯流,111,没有图
 */
public class InfoFlowNoImageAdapter extends QfModuleAdapter<InfoFlowListEntity, BaseView> {

    public Context context;
    public InfoFlowListEntity entity;
    public AdapterActionListener callback;
    public OnItemClickListener itemClickListener;
    public List<QfModuleAdapter> adapters;
    /**
     * When true and an item listener is set, a row click stops after that listener, so no
     * navigation, read marking or statistics follow.
     */
    public boolean interceptClick;

    public InfoFlowNoImageAdapter(Context context, InfoFlowListEntity entity, AdapterActionListener callback, List<QfModuleAdapter> adapters, OnItemClickListener itemClickListener, boolean interceptClick) {
        this.context = context;
        this.entity = entity;
        this.callback = callback;
        this.adapters = adapters;
        this.itemClickListener = itemClickListener;
        this.interceptClick = interceptClick;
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
        // Each adapter holds exactly one entity and so contributes exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int i) {
        // The same type is returned for every position, since the adapter has only one row.
        return 111;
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_no_image, parent, false);
        TextView tv_desc = view.findViewById(R.id.tv_desc);
        tv_desc.setTextColor(Color.parseColor("#868D97"));
        TextView tv_view_num = view.findViewById(R.id.tv_view_num);
        tv_view_num.setTextColor(Color.parseColor("#868D97"));
        TextView tv_time = view.findViewById(R.id.tv_time);
        tv_time.setTextColor(Color.parseColor("#868D97"));
        return new BaseView(view);
    }

    @Override
    public void bindData(@NonNull BaseView view, int position, int offsetTotal) {
        // The read flag is read once per bind; the title color below is only forced for unread
        // rows, so read rows keep whatever bindDataNoImage set.
        boolean isRead = entity.getHasRead();
        view.bindDataNoImage(context, isRead, entity, new BaseView.ImageClickListener() {
            @Override
            public void onClick(View v) {
                // The delete icon asks the callback to remove this whole adapter from the list.
                callback.onDelete(InfoFlowNoImageAdapter.this);
            }
        });
        TextView tv_title = view.getView(R.id.tv_title);
        tv_title.setTextSize(17);
        if (!isRead) {
            tv_title.setTextColor(Color.parseColor("#292929"));
        }
        //点击
        view.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(offsetTotal, entity);
                    if (interceptClick) {
                        return;
                    }
                }
                RouterUtil.jump(context, entity.getDirect(), entity.getNeed_login());
                PkStatsUtil.markRead(entity.getId() + "");
                // Requests a rebind of this row after navigation and read marking.
                notifyItemChanged(position);
                // Ad statistics are sent only for entities with a non-zero advert id.
                if (entity.getAdvert_id() != 0) {
                    //广告位代码取决于所在页面
                    String code = "4_2";
                    // The page code is chosen by comparing the context's simple class name with
                    // the name from PageNames, e.g. inside that activity the code is "8_2",
                    // anywhere else "4_2".
                    if (context != null && context.getClass().getSimpleName().equals(PageNames.INSTANCE.getActivityName())) {
                        code = "8_2";
                    }
                    ModuleStatHelper.reportAdClick(context, 0, code, String.valueOf(entity.getId()));
                    ModuleStatHelper.reportAdClick(entity.getId(), code, entity.getTitle());
                }
                // Every click that gets this far is reported, whether or not it was an ad.
                ModuleStatHelper.reportClick(getModuleType(), entity.getId(), position, 0);
            }
        });


    }
}
