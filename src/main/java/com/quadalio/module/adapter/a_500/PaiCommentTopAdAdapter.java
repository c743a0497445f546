/*
 * Shows one ad banner, taken from the first attachment of a QfAdEntity, among a list of module
 * adapters. Binding shows or hides the ad label and the close button according to the entity's
 * show_ad flag, loads the attachment image and sets two click handlers. The image routes to the ad
 * target and reports the click, while the close button removes this adapter from the shared list
 * and from the DelegateAdapter. Closing needs the four-argument constructor, because only that
 * constructor sets delegateAdapter and adapters.
 */
package com.quadalio.module.adapter.a_500;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.QfAdEntity;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.ModuleStatHelper;

import java.util.List;

import imageloader.ImageOptions;
import imageloader.ImageLoader;

import router.RouterUtil;

public class PaiCommentTopAdAdapter extends QfModuleAdapter<QfAdEntity, PaiCommentTopAdAdapter.AdViewHolder> {
    public Context context;
    public LayoutHelper layoutHelper;
    public int itemCount = 0;
    public LayoutInflater inflater;
    public QfAdEntity adEntity;
    public DelegateAdapter delegateAdapter;
    public List<QfModuleAdapter> adapters;

    public PaiCommentTopAdAdapter(Context context, QfAdEntity entity) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        // The item count is fixed at one; nothing in this class changes it.
        itemCount = 1;
        adEntity = entity;
        inflater = LayoutInflater.from(context);
    }

    public PaiCommentTopAdAdapter(Context context, QfAdEntity entity, DelegateAdapter delegateAdapter, List<QfModuleAdapter> adapters) {
        this(context, entity);
        this.delegateAdapter = delegateAdapter;
        this.adapters = adapters;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        return 500;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public QfAdEntity getEntity() {
        return adEntity;
    }

    @Override
    public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdViewHolder(inflater.inflate(R.layout.item_pai_comment_top_ad, parent, false));
    }

    @Override
    public void bindData(@NonNull final AdViewHolder holder, int position, int offsetTotal) {
        // With no attachment, binding stops here and the holder keeps whatever it showed before,
        // with no listeners set by this call.
        if (adEntity.getAttach() == null || adEntity.getAttach().size() <= 0) {
            return;
        }
        final CommonAttachEntity entity = adEntity.getAttach().get(0);
        if (1 == adEntity.getShow_ad()) {
            holder.adText.setVisibility(View.VISIBLE);
            holder.closeButton.setVisibility(View.VISIBLE);
        } else {
            holder.adText.setVisibility(View.GONE);
            holder.closeButton.setVisibility(View.GONE);
        }
        // make the close button a square matching the ad label's height once it is measured
        holder.adText.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = holder.closeButton.getLayoutParams();
                params.height = holder.adText.getMeasuredHeight();
                params.width = holder.adText.getMeasuredHeight();
                holder.closeButton.setLayoutParams(params);
            }
        });

        if (entity != null) {
            ImageLoader.INSTANCE.loadImage(holder.imageContent, entity.getUrl() + "", ImageOptions.Companion.builder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
            holder.imageContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtil.jump(context, adEntity.getDirect(), false);
                    // The click is reported twice, through two ModuleStatHelper overloads, both
                    // with the same "5_4" value.
                    ModuleStatHelper.reportAdClick(context, adEntity.getAd_type(), "5_4", adEntity.getAd_id() + "");
                    ModuleStatHelper.reportAdClick(adEntity.getAd_id(), "5_4", adEntity.getName());
                }
            });

            holder.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The steps run in order: remove this adapter from the shared list, detach it
                    // from the DelegateAdapter, then refresh so the banner disappears.
                    adapters.remove(PaiCommentTopAdAdapter.this);
                    delegateAdapter.removeAdapter(PaiCommentTopAdAdapter.this);
                    delegateAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Holds the banner image, the ad label and the close button, which are looked up once per
     * inflated item view.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageContent;
        public TextView adText;
        public ImageView closeButton;

        public AdViewHolder(View itemView) {
            super(itemView);

            imageContent = itemView.findViewById(R.id.iv_content);
            adText = itemView.findViewById(R.id.tv_ad);
            closeButton = itemView.findViewById(R.id.image_close_ad);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }

    /**
     * Replaces the ad, which appears on the next bind. The click handlers read the field when
     * clicked, so they use the new entity too.
     */
    public void setAdEntity(QfAdEntity adEntity) {
        this.adEntity = adEntity;
    }
}
