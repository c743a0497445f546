/*
 * Renders one classified-info entry as a single feed row with a thumbnail, title, detail line,
 * type tag, view count and time. bindData reads everything from the InfoEntity fixed at
 * construction. Flags toggle the top marker and status overlay, the attached ClassifyInfo supplies
 * the joined extension values and the first attachment's image, and a tap routes to the entry's
 * direct. The holder only looks up views, and each bind sets their contents again.
 */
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

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import router.RouterUtil;

import info.AttachmentList;
import info.ClassifyInfo;
import info.InfoEntity;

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
        // View type for this entry row, distinct from the search module's 317 and the statistics
        // module's 301.
        return 316;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InfoEntity getEntity() {
        return info;
    }

    @NonNull
    @Override
    public SingleInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_classifyinfo_oneimage, parent, false);
        return new SingleInfoViewHolder(itemView);
    }

    @Override
    public void bindData(@NonNull SingleInfoViewHolder holder, int position, int offsetTotal) {
        // topImage and pinkBackground are always shown or hidden together, following isTop().
        if (!info.isTop()) {
            holder.topImage.setVisibility(View.GONE);
            holder.pinkBackground.setVisibility(View.GONE);
        } else {
            holder.topImage.setVisibility(View.VISIBLE);
            holder.pinkBackground.setVisibility(View.VISIBLE);
        }

        // Only a getDealStatus() of exactly 1 shows the status icon and its layer. Any other value hides
        // both.
        if (info.getDealStatus() == 1) {
            holder.statusIcon.setVisibility(View.VISIBLE);
            holder.layerView.setVisibility(View.VISIBLE);
        } else {
            holder.statusIcon.setVisibility(View.GONE);
            holder.layerView.setVisibility(View.GONE);
        }

        holder.titleView.setText(info.getTitle());
        // Hidden first, so the description stays invisible while keeping its space whenever there
        // is no ClassifyInfo or no extension values, even on a recycled holder that showed text
        // before.
        holder.descView.setVisibility(View.INVISIBLE);
        ClassifyInfo classifyInfo = info.getClassifyInfo();
        if (classifyInfo != null) {
            // getExtension() is dereferenced without a check, so a non-null ClassifyInfo is
            // expected to carry an extension.
            List<String> advContent = classifyInfo.getExtension().getValues();
            if (advContent != null && advContent.size() > 0) {
                String contentStr = "";
                // Values are joined with "  I  " between them, so ["A", "B", "C"] gives "A  I  B
                // I  C". A single value is shown on its own.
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

            AttachmentList attachmentListByType = classifyInfo.getAttachments();
            if (attachmentListByType != null) {
                List<AttachesEntity> attachmentList = attachmentListByType.getList();
                // Only the first attachment is shown. It is loaded with a corner rounding of 3,
                // the same corner_3 drawable as placeholder and error image, and centre cropping.
                if (attachmentList != null && attachmentList.size() > 0) {

                    ImageLoader.INSTANCE.loadImage(holder.image,
                            attachmentList.get(0).getUrl(),
                            ImageOptions.builder().roundCorner(3).placeholder(R.drawable.corner_3_c3c3c3).error(R.drawable.corner_3_c3c3c3).centerCrop().build());
                }
            }

        }

        // infoTypeView is shown only when getInfoType() is non-null, and then it shows its type name.
        if (info.getInfoType() != null) {
            holder.infoTypeView.setVisibility(View.VISIBLE);
            holder.infoTypeView.setText(info.getInfoType().getTypeName());
        } else {
            holder.infoTypeView.setVisibility(View.GONE);
        }
        holder.viewNumView.setText(info.getViewNum());
        holder.timeView.setText(info.getTime());

        // Replaces any earlier listener. When ClickUtils.isFastClick() returns true the tap is dropped;
        // otherwise the direct goes to RouterUtil.jump.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // getDirect() is read when the tap happens, from the info the adapter holds.
                RouterUtil.jump(context, info.getDirect(), false);
            }
        });
    }


    /**
     * Looks up every view once; bindData sets their contents and visibility on each bind.
     */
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
