/*
 * Supplies the single footer row of a special-topic block in a vlayout list. It inflates one view
 * holder and shows a fixed caption, and a click routes to the entity's direct link with its login
 * flag. Exposure is reported under module id 115. Context and entity are set once in the
 * constructor and read at bind and click time.
 */
package com.quadalio.module.adapter.a_115;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowSpecialEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.ModuleStatHelper;

import router.RouterUtil;

/**
 * @description 专题 底部
 */
public class InfoFlowSpecialFootAdapter extends QfModuleAdapter<InfoFlowSpecialEntity, BaseView> {
    private Context context;
    private InfoFlowSpecialEntity entity;

    public InfoFlowSpecialFootAdapter(Context context, InfoFlowSpecialEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public int getItemCount() {
        // The footer is one row whatever the entity holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 1008 differs from the header adapter's 1007, so the two layouts get separate holders.
        return 1008;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public boolean onExposure(BaseView holder, InfoFlowSpecialEntity baseEntity) {
        // Uses the holder's current adapter position and the entity passed in by the caller, not
        // the field.
        ModuleStatHelper.reportExposure(holder.getAdapterPosition(), 115, baseEntity.getId(), baseEntity.getDirect());
        return true;
    }

    @Override
    public InfoFlowSpecialEntity getEntity() {
        return entity;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_info_flow_special_foot, parent, false);
        return new BaseView(convertView);
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int offsetTotal) {
        // A fresh listener replaces the old one on each bind; unlike the header, a click here
        // reports no click statistic.
        holder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.jump(context,
                        entity.getDirect(), entity.getNeed_login());
            }
        });
        TextView textView = holder.getView(R.id.tv_subject);
        // The caption is fixed text, not taken from the entity.
        textView.setText("查看专题全部内容");
    }
}
