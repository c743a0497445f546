/*
 * Shows one info-flow entry as a single row with a title and a description tag text, and sends
 * exposure and click statistics. The adapter holds one entity and always reports one row of view
 * type 110. onCreateViewHolder inflates the row, and the holder looks up both text views once.
 * bindData then sets the texts and attaches a click handler. The handler navigates to the entry's
 * direct link, rebinds the row, and reports the click, plus an ad click when the entry carries an
 * advert id.
 */
package com.quadalio.module.adapter.a_110;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.ModuleStatHelper;

import router.RouterUtil;

public class InfoFlowSingleAdapter extends QfModuleAdapter<InfoFlowListEntity, InfoFlowSingleAdapter.SingleViewHolder> {

    public Context context;
    public InfoFlowListEntity entity;

    public InfoFlowSingleAdapter(Context context, InfoFlowListEntity object) {
        this.context = context;
        this.entity = object;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 110;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public boolean onExposure(SingleViewHolder holder, InfoFlowListEntity entity) {
        // Reports the holder's current adapter position together with module type, entity id and
        // direct link; the position is -1 if the holder is no longer bound.
        ModuleStatHelper.reportExposure(holder.getAdapterPosition(), getModuleType(), entity.getId(), entity.getDirect());
        return true;
    }

    @Override
    public InfoFlowListEntity getEntity() {
        return entity;
    }

    @Override
    public SingleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_forumlist_top_detail, parent, false);
        return new SingleViewHolder(view);
    }

    @Override
    public void bindData(@NonNull SingleViewHolder holder, final int position, final int offsetTotal) {
        // Both texts are set on every bind, so a recycled holder does not keep the previous
        // entry's text.
        holder.descView.setText(entity.getDesc_tag_text());
        holder.titleView.setText(entity.getTitle());

        // A new listener is created on every bind, so it captures the current position and offsetTotal.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.jump(context, entity.getDirect(), entity.getNeed_login());
                // After navigation, the row at the position captured at bind time is rebound.
                notifyItemChanged(position);
                // A nonzero advert id is reported as an ad click with the fixed type "8_2",
                // through both overloads.
                if (entity.getAdvert_id() != 0) {
                    ModuleStatHelper.reportAdClick(context, 0, "8_2", String.valueOf(entity.getId()));
                    ModuleStatHelper.reportAdClick(entity.getId(), "8_2", entity.getTitle());
                }
                ModuleStatHelper.reportClick(getModuleType(), entity.getId(), offsetTotal, entity.getId());
            }
        });
    }

    /**
     * Both text views are looked up once, when the holder is created, so each bind only sets text.
     */
    public static class SingleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public SingleViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_top_title);
            descView = itemView.findViewById(R.id.img_ding);

        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }
}
