/*
 * Shows every notice of a NoticeInfoEntity inside one row, using the vlayout linear helper and
 * view type 318. On each bind it inflates one view per notice and gives the AutoTextView the list
 * through setViews. Clicking a notice opens its link through RouterUtil.
 */
package com.quadalio.classifyinfolib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.classifyinfolib.R;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.wedgit.AutoTextView;
import com.wangjing.utilslibrary.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import router.RouterUtil;

import classifyinfo.NoticeInfoEntity;
import classifyinfo.NoticeItemEntity;

public class ClassifyInfoNoticeAdapter extends QfModuleAdapter<NoticeInfoEntity, ClassifyInfoNoticeAdapter.NoticeViewHolder> {
    public Context context;//上下文
    public LayoutHelper layoutHelper;
    public NoticeInfoEntity entity;
    /**
     * The same list instance is refilled on every bind and handed to the AutoTextView each time.
     */
    public List<View> viewList = new ArrayList<>();
    public LayoutInflater inflater;

    public ClassifyInfoNoticeAdapter(Context context, NoticeInfoEntity entity) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.entity = entity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports 318, the code ClassifyHomeAdapter uses to create this adapter.
        return 318;
    }

    @NonNull
    @Override
    public NoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoticeViewHolder(inflater.inflate(R.layout.item_classifyinfo_notice, parent, false));
    }

    @Override
    public void bindData(@NonNull NoticeViewHolder holder, int position, int offsetTotal) {
        // Clearing first keeps a rebind from adding the notice views a second time.
        viewList.clear();
        List<NoticeItemEntity> noticeItemEntityList = entity.getItems();
        if (noticeItemEntityList != null) {
            for (int i = 0; i < noticeItemEntityList.size(); i++) {
                // final lets each listener capture the item from its own pass, so every view opens
                // its own link.
                final NoticeItemEntity item = noticeItemEntityList.get(i);
                // With a null parent, LayoutInflater ignores the layout attributes on the inflated
                // root view.
                LinearLayout inflate = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_classifyinfo_notice, null);
                TextView tvContent = inflate.findViewById(R.id.tv_item_classify_notice);
                tvContent.setText(item.getTitle());
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jumps only when ClickUtils.isFastClick returns false, so a click
                        // reported as fast does nothing.
                        if (!ClickUtils.isFastClick()) {
                            RouterUtil.jump(context, item.getLink(), false);
                        }
                    }
                });
                viewList.add(inflate);
            }
        }
        holder.tvContent.setViews(viewList);
    }

    @Override
    public int getItemCount() {
        // Always one row, because all the notices are placed inside that single AutoTextView.
        return 1;
    }

    @Override
    public NoticeInfoEntity getEntity() {
        return entity;
    }

    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    public class NoticeViewHolder extends RecyclerView.ViewHolder {
        public AutoTextView tvContent;

        public NoticeViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content_classify_notice);
        }
    }
}
