/*
 * Renders one info-flow entity as a single three-image row in a linear layout, reports exposure
 * when the row is shown, and wires its taps at bind time. The constructor stores the entity and
 * the callbacks that bindData later closes over. On a row tap, an optional item-click callback
 * runs first and, when intercept is set, ends the handling there. Otherwise the adapter routes to
 * the entity's target, marks it read, re-binds the row and sends ad and click statistics. Delete
 * taps go to the supplied AdapterActionListener.
 */
package com.quadalio.module.adapter.a_113;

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
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.ShapeUtils;

import java.util.List;

import listener.NoDoubleClickListener;

import listener.AdapterActionListener;
import listener.OnItemClickListener;

import router.PageNames;
import router.RouterUtil;
import stats.PkStatsUtil;

public class InfoFlowThreeImageAdapter extends QfModuleAdapter<InfoFlowListEntity, BaseView> {

    public Context context;
    public InfoFlowListEntity entity;
    public AdapterActionListener listener;
    public List<QfModuleAdapter> adapters;
    public OnItemClickListener clickListener;
    /**
     * When true and a click callback exists, a row tap stops after that callback, which skips
     * routing, read-marking and statistics.
     */
    public boolean intercept;

    public InfoFlowThreeImageAdapter(Context context, InfoFlowListEntity entity, AdapterActionListener listener, List<QfModuleAdapter> adapters, OnItemClickListener clickListener, boolean intercept) {
        this.context = context;
        this.entity = entity;
        this.listener = listener;
        this.adapters = adapters;
        this.clickListener = clickListener;
        this.intercept = intercept;
    }

    @Override
    public int getId() {
        // Reads the id straight from the entity, so this assumes the entity is set.
        return entity.getId();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public boolean onExposure(BaseView viewHolder, InfoFlowListEntity model) {
        // Reports the holder's current adapter position with this module's type, the entity id and
        // its jump target, then returns true.
        ModuleStatHelper.reportExposure(viewHolder.getAdapterPosition(), getModuleType(), model.getId(), model.getDirect());
        return true;
    }

    @Override
    public InfoFlowListEntity getEntity() {
        return this.entity;
    }

    @Override
    public int getItemCount() {
        // Each adapter renders exactly one entity, so it always has a single row.
        return 1;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_info_flow_three_image_fresh, parent, false);
        // Styling that does not depend on the entity is applied once, when the holder is created.
        // The image-count label gets a rounded background with a 9dp radius, and the description,
        // view-count and time texts share one grey.
        ShapeUtils.setRoundBackground((TextView) itemView.findViewById(R.id.tv_image_num), Color.parseColor("#80000000"), DensityUtils.dp2px(context, 9.0f));
        ((TextView) itemView.findViewById(R.id.tv_desc)).setTextColor(Color.parseColor("#868D97"));
        ((TextView) itemView.findViewById(R.id.tv_view_num)).setTextColor(Color.parseColor("#868D97"));
        ((TextView) itemView.findViewById(R.id.tv_time)).setTextColor(Color.parseColor("#868D97"));
        return new BaseView(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // This fixed view type is shared by the adapter's only row and matches the 113 passed to
        // reportClick.
        return 113;
    }

    @Override
    public void bindData(@NonNull final BaseView holder, final int position, final int offsetTotal) {
        // With no entity, nothing is bound and the row gets no new click listener.
        if (entity != null) {
            boolean hasRead = entity.getHasRead();
            holder.bindDataThreeImage(context, hasRead, entity, new BaseView.ImageClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener receives this adapter as the module to remove.
                    listener.onDelete(InfoFlowThreeImageAdapter.this);
                }
            });
            TextView tvTitle = holder.getView(R.id.tv_title);
            // Title size and the unread colour are set on every bind. A read item keeps whatever
            // title colour the view already has.
            tvTitle.setTextSize(17);
            if (!hasRead){
                tvTitle.setTextColor(Color.parseColor("#292929"));
            }
            holder.convertView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // Example: with a click callback and intercept true, a tap only hands
                    // offsetTotal and the entity to that callback. With intercept false, or with
                    // no callback at all, the tap continues to routing.
                    if (clickListener != null) {
                        clickListener.onItemClick(offsetTotal, entity);
                        if (intercept) {
                            return;
                        }
                    }
                    RouterUtil.jump(context, entity.getDirect(), entity.getNeed_login());
                    // The id is converted to a string for markRead, then notifyItemChanged asks
                    // for this row to be re-bound.
                    PkStatsUtil.markRead(entity.getId() + "");
                    notifyItemChanged(position);

                    // 广告条目：按所在页面区分埋点位置
                    if (entity.getAdvert_id() != 0) {
                        // Only ad items, those with a non-zero advert id, are reported here. The
                        // position code defaults to "4_2" and becomes "8_2" when the hosting
                        // context's simple class name equals the activity name from PageNames.
                        // Both reportAdClick overloads are sent the same code.
                        String porch_id = "4_2";
                        if (context != null && context.getClass().getSimpleName().equals(PageNames.INSTANCE.getActivityName()))
                            porch_id = "8_2";

                        ModuleStatHelper.reportAdClick(context, 0, porch_id, String.valueOf(entity.getId()));
                        ModuleStatHelper.reportAdClick(entity.getId(), porch_id, entity.getTitle());
                    }
                    // Sent for every tap that is not intercepted, ad or not, with module type 113,
                    // a zero second argument and the total offset.
                    ModuleStatHelper.reportClick(113, 0, offsetTotal, entity.getId());
                }
            });
        }
    }
}
