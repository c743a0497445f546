/*
 * Renders one ad styled as a comment row: avatar, name, body text, an optional image, and either
 * an ad tag or a start date. Tapping the avatar opens the ad's store page, and tapping the row
 * opens its direct target. Clicks and exposures are reported under the source "5_5". When the ad
 * tag is shown, tapping it opens a popup below the tag. The popup's single action removes this
 * adapter from the shared adapter list and from the DelegateAdapter, each only if it was passed to
 * the four-argument constructor.
 */
package com.quadalio.module.adapter.a_502;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.qianfanyun.base.util.AvatarUtils;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.wangjing.utilslibrary.DensityUtils;

import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import router.RouterUtil;

public class PaiCommentAdAdapter extends QfModuleAdapter<QfAdEntity, PaiCommentAdAdapter.PaiCommentViewHolder> {
    private Context context;
    /**
     * Set to 1 by the constructors and returned as the row count.
     */
    private int itemCount = 0;
    private LayoutHelper layoutHelper;
    private QfAdEntity ad;
    private LayoutInflater inflater;
    /**
     * Both this and adapters stay null with the two-argument constructor, in which case the popup
     * action only dismisses the popup.
     */
    private DelegateAdapter delegateAdapter;
    private List<QfModuleAdapter> adapters;

    public PaiCommentAdAdapter(Context context, QfAdEntity ad) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.itemCount = 1;
        this.ad = ad;
        this.inflater = LayoutInflater.from(context);
    }

    public PaiCommentAdAdapter(Context context, QfAdEntity ad, DelegateAdapter delegateAdapter, List<QfModuleAdapter> adapters) {
        // Chains to the basic constructor so that item count, layout helper and inflater are set
        // before the removal targets are stored.
        this(context,ad);
        this.delegateAdapter = delegateAdapter;
        this.adapters = adapters;
    }

    public static class PaiCommentViewHolder extends RecyclerView.ViewHolder{
        /**
         * Declaring a field with the same name hides RecyclerView.ViewHolder's own itemView; both
         * refer to the same view here.
         */
        public View itemView;
        public ImageView avatar;
        public TextView name;
        public TextView adTag;
        public TextView content;
        public ImageView contentImage;
        public TextView time;
        public PaiCommentViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            avatar = itemView.findViewById(R.id.smv_avatar);
            name = itemView.findViewById(R.id.tv_name);
            content = itemView.findViewById(R.id.tv_content);
            contentImage = itemView.findViewById(R.id.iv_content);
            adTag = itemView.findViewById(R.id.tv_ad);
            time = itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        return 502;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public PaiCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaiCommentViewHolder(inflater.inflate(R.layout.item_pai_comment_ad,parent,false));
    }

    @Override
    public void bindData(@NonNull PaiCommentViewHolder holder, int position, int offsetTotal) {
        AvatarUtils.INSTANCE.loadAvatar(holder.avatar, Uri.parse(ad.getSource_icon()));
        // The listener reads the adapter's ad field at click time, so a setAd after binding
        // changes the page that opens.
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.jump(context, ad.getStore_page(), false);
            }
        });
        // The ad's desc is shown as the commenter name and its name as the comment text.
        holder.name.setText(ad.getDesc());
        holder.content.setText(ad.getName());
        // A show_ad value of 1 shows the ad tag and hides the time; any other value shows the
        // start date and hides the tag.
        if(ad.getShow_ad() == 1){
            holder.adTag.setVisibility(View.VISIBLE);
            holder.adTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View view = LayoutInflater.from(context).inflate(R.layout.close_ad_popwindow, null);
                    TextView tvCopy = view.findViewById(R.id.tv_copy);
                    // The last argument makes the window focusable, and together with outside
                    // touchability it lets a tap elsewhere close the popup.
                    PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    pop.setTouchable(true);
                    pop.setOutsideTouchable(true);
                    //获取需要在其下方显示的控件的位置信息
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    //在控件下方显示
                    pop.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - DensityUtils.dp2px(context,60), location[1] + v.getHeight() + DensityUtils.dp2px(context,10));
                    tvCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pop.dismiss();
                            // The two removals are independent, and each is skipped when its
                            // reference is null.
                            if (adapters != null) {
                                adapters.remove(PaiCommentAdAdapter.this);
                            }
                            if (delegateAdapter != null) {
                                delegateAdapter.removeAdapter(PaiCommentAdAdapter.this);
                            }
                        }
                    });
                }
            });
            holder.time.setVisibility(View.GONE);
        }else {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(ad.getStart_date());
            holder.adTag.setVisibility(View.GONE);
        }
        // Only the first attachment is used. With no attachments or a null first entry, no image
        // is loaded and the row gets no click listener in this bind.
        if (ad.getAttach() != null && ad.getAttach().size() > 0 && ad.getAttach().get(0) != null) {
            CommonAttachEntity attach = ad.getAttach().get(0);
            // The gray color serves as both the placeholder and the error image.
            ImageLoader.INSTANCE.loadImage(holder.contentImage, "" + attach.getUrl(), ImageOptions.Companion.builder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtil.jump(context, ad.getDirect(), false);
                    // Row clicks are reported under "5_5" twice: once with the ad type and
                    // stringified id, and once with the id and ad name.
                    ModuleStatHelper.reportAdClick(context, ad.getAd_type(), "5_5", String.valueOf(ad.getAd_id()));
                    ModuleStatHelper.reportAdClick(ad.getAd_id(), "5_5", ad.getName());
                }
            });
        }
    }

    @Override
    public boolean onExposure(PaiCommentViewHolder holder, QfAdEntity ad) {
        // Uses the ad passed in rather than the field, with the same "5_5" source as clicks.
        ModuleStatHelper.reportExposure(ad.getAd_id(), "5_5", ad.getName());
        return true;
    }

    @Override
    public QfAdEntity getEntity() {
        return ad;
    }

    /**
     * Click listeners from earlier binds read this field and pick up the new ad, while the
     * displayed text changes only on the next bind.
     */
    public void setAd(QfAdEntity itemEntity) {
        this.ad = itemEntity;
    }
}
