package com.quadalio.classifyinfolib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.classifyinfolib.R;
import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.wangjing.utilslibrary.ClickUtils;

import java.util.List;

import m7.ImageLoader;
import m7.ImageOptions;

import t8.RouterUtil;

import u2.AttachmentList;
import u2.ClassifyInfo;
import u2.InfoEntity;

/**
 * One-row module for a single classify info entry with one thumbnail. The visibility of each
 * optional view is set on every bind, so none carries over.
 */
public class ClassifySingleInfoAdapter extends QfModuleAdapter<InfoEntity, ClassifySingleInfoAdapter.SingleInfoViewHolder> {
    public Context context;
    public LayoutHelper layoutHelper;
    public LayoutInflater inflater;
    public InfoEntity info;

    public ClassifySingleInfoAdapter(Context context, InfoEntity info) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.info = info;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 316;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InfoEntity h() {
        return info;
    }

    @NonNull
    @Override
    public SingleInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_classifyinfo_oneimage, parent, false);
        return new SingleInfoViewHolder(itemView);
    }

    @Override
    public void n(@NonNull SingleInfoViewHolder holder, int position, int i) {
        // topImage and pinkBackground are always shown or hidden together, following G0().
        if (!info.G0()) {
            holder.topImage.setVisibility(View.GONE);
            holder.pinkBackground.setVisibility(View.GONE);
        } else {
            holder.topImage.setVisibility(View.VISIBLE);
            holder.pinkBackground.setVisibility(View.VISIBLE);
        }

        // Only a g0() of exactly 1 shows the status icon and its layer. Any other value hides
        // both.
        if (info.g0() == 1) {
            holder.statusIcon.setVisibility(View.VISIBLE);
            holder.layerView.setVisibility(View.VISIBLE);
        } else {
            holder.statusIcon.setVisibility(View.GONE);
            holder.layerView.setVisibility(View.GONE);
        }

        holder.titleView.setText(info.E0());
        // Hidden by default and shown only when the ad content list has an entry. INVISIBLE keeps
        // its space.
        holder.descView.setVisibility(View.INVISIBLE);
        ClassifyInfo classifyInfo = info.M0();
        if (classifyInfo != null) {
            List<String> advContent = classifyInfo.I().f();
            if (advContent != null && advContent.size() > 0) {
                // Entries are joined with "  I  " between them, e.g. ["a","b","c"] gives "a  I  b
                // I  c". A single entry is used as is.
                String contentStr = "";
                for (int i1 = 0; i1 < advContent.size(); i1++) {
                    String con = advContent.get(i1);
                    if (i1 == 0) {
                        contentStr = con;
                    } else {
                        contentStr += "  I  " + con;
                    }

                }
                holder.descView.setVisibility(View.VISIBLE);
                holder.descView.setText(contentStr);
            }

            AttachmentList attachmentListByType = classifyInfo.y();
            if (attachmentListByType != null) {
                List<AttachesEntity> attachmentList = attachmentListByType.f();
                // Only the first attachment is shown. With no attachments no load starts, so the
                // image view keeps what it held before.
                if (attachmentList != null && attachmentList.size() > 0) {

                    ImageLoader.INSTANCE.o(holder.image,
                            attachmentList.get(0).getUrl(),
                            ImageOptions.A(3).f(R.drawable.corner_3_c3c3c3).j(R.drawable.corner_3_c3c3c3).b().a());
                }
            }

        }

        // infoTypeView is shown only when b0() is non-null, and then it shows b0().l().
        if (info.b0() != null) {
            holder.infoTypeView.setVisibility(View.VISIBLE);
            holder.infoTypeView.setText(info.b0().l());
        } else {
            holder.infoTypeView.setVisibility(View.GONE);
        }
        holder.viewNumView.setText(info.N0());
        holder.timeView.setText(info.u0());

        // Replaces any earlier listener. When ClickUtils.a() returns true the tap is dropped;
        // otherwise f0() goes to RouterUtil.j.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.a()) {
                    return;
                }
                RouterUtil.j(context, info.f0(), false);
            }
        });
    }


    public class SingleInfoViewHolder extends RecyclerView.ViewHolder {
        public View pinkBackground;
        public ImageView topImage;
        public ImageView image;
        public View layerView;
        public ImageView statusIcon;
        public TextView titleView;
        public TextView descView;
        public TextView infoTypeView;
        public TextView viewNumView;
        public TextView timeView;

        public SingleInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            pinkBackground = itemView.findViewById(R.id.bg_pink_classify_oneimg);
            topImage = itemView.findViewById(R.id.iv_top_classify_oneimg);
            image = itemView.findViewById(R.id.iv_classify_oneimg);
            layerView = itemView.findViewById(R.id.layer_classify_oneimg);
            statusIcon = itemView.findViewById(R.id.statusIv_inner_classify_oneimg);
            titleView = itemView.findViewById(R.id.tv_title_classify_oneimg);
            descView = itemView.findViewById(R.id.tv_des_classify_oneimg);
            infoTypeView = itemView.findViewById(R.id.infotype_classify_oneimg);
            viewNumView = itemView.findViewById(R.id.viewnum_classify_oneimg);
            timeView = itemView.findViewById(R.id.time_classify_oneimg);
        }
    }


}
