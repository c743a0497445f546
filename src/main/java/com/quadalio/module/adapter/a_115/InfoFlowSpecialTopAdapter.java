/*
 * Supplies the single header row of a special-topic block. It shows the entity title and an
 * optional tag image built from the tag text and colour. A click routes to the entity's direct
 * link and then reports a click. One TagDrawable is cached in the adapter and updated on later
 * binds rather than rebuilt. Exposure is reported under module id 115, and the view type 1007 is
 * also the type passed with click reports.
 */
package com.quadalio.module.adapter.a_115;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowSpecialEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.utilslibrary.StringUtils;

import router.RouterUtil;

import tag.TagDrawable;

/**
 * @description 专题 顶部
 */
public class InfoFlowSpecialTopAdapter extends QfModuleAdapter<InfoFlowSpecialEntity, BaseViewHolder> {
    private Context context;
    private InfoFlowSpecialEntity entity;
    /**
     * Created on the first bind that has tag text, then reused by every later bind of this
     * adapter.
     */
    private TagDrawable tagDrawable;

    public InfoFlowSpecialTopAdapter(Context context, InfoFlowSpecialEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 1007 is also used as the click-report type in bindData, and differs from the footer's
        // 1008.
        return 1007;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public boolean onExposure(BaseViewHolder holder, InfoFlowSpecialEntity baseEntity) {
        ModuleStatHelper.reportExposure(holder.getAdapterPosition(), 115, baseEntity.getId(), baseEntity.getDirect());
        return true;
    }

    @Override
    public InfoFlowSpecialEntity getEntity() {
        return entity;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_info_flow_special_head, parent, false);
        return new BaseViewHolder(convertView);
    }

    @Override
    public void bindData(@NonNull BaseViewHolder holder, int position, int offsetTotal) {
        TextView textView = holder.getView(R.id.tv_title);
        textView.setText(entity.getTitle());
        ImageView imageView = holder.getView(R.id.imv_tag);
        // With empty tag text the image is set to GONE, so it takes no space beside the title.
        if (!StringUtils.isEmpty(entity.getTitle_tag_text())) {
            imageView.setVisibility(View.VISIBLE);
            if (tagDrawable == null) {
                // The title tag colour comes from the entity, while E7F0FB is passed as a fixed
                // value on every bind.
                tagDrawable = new TagDrawable(context, entity.getTitle_tag_text(), entity.getTitle_tag_color(), "E7F0FB");
            } else {
                // Reuses the cached drawable with the new text and colour instead of allocating
                // one per bind.
                tagDrawable.update(entity.getTitle_tag_text(), entity.getTitle_tag_color(), "E7F0FB");
            }
            imageView.setImageDrawable(tagDrawable);
        } else {
            imageView.setVisibility(View.GONE);
        }
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation runs first, then the click report with 0 as its second argument for
                // this header row.
                RouterUtil.jump(context,
                        entity.getDirect(), entity.getNeed_login());
                // offsetTotal is captured from the bind that set this listener; each rebind
                // replaces the listener, so the reported position follows the latest bind.
                ModuleStatHelper.reportClick(1007, 0, offsetTotal, entity.getId());
            }
        });
    }
}
