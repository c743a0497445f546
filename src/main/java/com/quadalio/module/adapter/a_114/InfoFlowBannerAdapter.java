/*
 * Renders one info-flow entity as a single banner row in a linear layout, using a
 * BaseFlowVideoViewHolder that takes its own detach and release calls. At bind time the holder is
 * given the entity, the banner binding receives a delete callback, and a row tap routes to the
 * entity's target. The tap then marks the entity read, re-binds the row and sends ad and click
 * statistics. Exposure is reported per position through the shared statistics helper. Recycle and
 * detach hand their cleanup to the holder.
 */
package com.quadalio.module.adapter.a_114;

import listener.NoDoubleClickListener;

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
import com.qianfanyun.base.BaseFlowVideoViewHolder;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.ModuleStatHelper;

import java.util.List;

import listener.AdapterActionListener;

import router.PageNames;
import router.RouterUtil;
import stats.PkStatsUtil;

public class InfoFlowBannerAdapter extends QfModuleAdapter<InfoFlowListEntity, BaseFlowVideoViewHolder> {

    public Context context;
    public InfoFlowListEntity entity;
    public AdapterActionListener listener;
    public List<QfModuleAdapter> adapters;

    public InfoFlowBannerAdapter(Context context, InfoFlowListEntity entity, AdapterActionListener listener, List<QfModuleAdapter> adapters) {
        // The four-argument form sets context and entity through the two-argument one. That
        // shorter form leaves listener and adapters null, which is why the delete callback checks
        // listener.
        this(context, entity);
        this.listener = listener;
        this.adapters = adapters;
    }

    public InfoFlowBannerAdapter(Context context, InfoFlowListEntity entity) {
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
    public boolean onExposure(BaseFlowVideoViewHolder viewHolder, InfoFlowListEntity model) {
        ModuleStatHelper.reportExposure(viewHolder.getAdapterPosition(), getModuleType(), model.getId(), model.getDirect());
        return true;
    }

    @Override
    public InfoFlowListEntity getEntity() {
        return this.entity;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public BaseFlowVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_info_flow_banner_fresh, parent, false);
        TextView tvTitle = itemView.findViewById(R.id.tv_title);
        // Title colour and size are fixed once here, when the holder is created, rather than on
        // each bind.
        tvTitle.setTextColor(Color.parseColor("#292929"));
        tvTitle.setTextSize(17);
        ((TextView) itemView.findViewById(R.id.tv_desc)).setTextColor(Color.parseColor("#868D97"));
        ((TextView) itemView.findViewById(R.id.tv_view_num)).setTextColor(Color.parseColor("#868D97"));
        ((TextView) itemView.findViewById(R.id.tv_time)).setTextColor(Color.parseColor("#868D97"));
        return new BaseFlowVideoViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // This fixed view type belongs to the adapter's only row and matches the 114 used in
        // reportClick.
        return 114;
    }

    @Override
    public void bindData(@NonNull final BaseFlowVideoViewHolder holder, final int position, final int offsetTotal) {
        // The holder receives the entity before the banner binding runs. The entity must be
        // non-null, since it is read at once.
        holder.setEntity(entity);
        boolean hasRead = entity.getHasRead();
        holder.bindDataBanner(context, hasRead, entity, new BaseView.ImageClickListener() {
            @Override
            public void onClick(View view) {
                // When the two-argument constructor was used, listener is null and a delete tap
                // does nothing.
                if (listener != null) {
                    listener.onDelete(InfoFlowBannerAdapter.this);
                }
            }
        });
        holder.convertView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                //跳转
                RouterUtil.jump(context, entity.getDirect(), entity.getNeed_login());
                // Every tap takes this path, since there is no item-click callback or intercept
                // step. markRead gets the id as a string, and notifyItemChanged then asks for this
                // row to be re-bound.
                PkStatsUtil.markRead(entity.getId() + "");
                notifyItemChanged(position);

                // 广告条目：按所在页面区分埋点位置
                if (entity.getAdvert_id() != 0) {
                    // This applies to ad items only. The position code defaults to "4_2" and
                    // becomes "8_3" when the hosting context's simple class name equals the
                    // activity name from PageNames. For example, a banner ad tapped inside that
                    // activity is reported as "8_3" by both reportAdClick calls.
                    String porch_id = "4_2";
                    if (context != null && context.getClass().getSimpleName().equals(PageNames.INSTANCE.getActivityName()))
                        porch_id = "8_3";

                    ModuleStatHelper.reportAdClick(context, 0, porch_id, String.valueOf(entity.getId()));
                    ModuleStatHelper.reportAdClick(entity.getId(), porch_id, entity.getTitle());
                }
                // Sent for every tap with module type 114, the entity id as both the second and
                // the last argument, and the total offset.
                ModuleStatHelper.reportClick(114, entity.getId(), offsetTotal, entity.getId());
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseFlowVideoViewHolder holder) {
        // Adds nothing beyond the base class behaviour.
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseFlowVideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The base detach handling runs first, then the holder's own onDetached.
        holder.onDetached();
    }

    @Override
    public void onViewRecycled(@NonNull BaseFlowVideoViewHolder holder) {
        // Any exception from the base recycle or from release is caught and its stack trace
        // printed, so recycling never throws out of this method. If super throws, release is
        // skipped.
        try {
            super.onViewRecycled(holder);
            holder.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
