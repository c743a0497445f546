/*
 * Renders one info-flow entry as a card with a single picture on the left, a title with tag, and a
 * bottom-left info area, and reports its exposure and clicks to statistics. The adapter holds one
 * entity and always reports one row. onCreateViewHolder inflates the layout and recolours two
 * texts. bindData then asks the holder to fill the title, bottom area and image, and installs the
 * click handler. Read state is looked up by entity id before binding and written on click, and it
 * drives the title colour. A delete click in the bottom-left area goes to the shared listener,
 * with this adapter as the argument.
 */
package com.quadalio.module.adapter.a_109;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import stats.PkStatsUtil;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.home.InfoFlowEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.qfui.rlayout.RImageView;

import java.util.List;

import listener.AdapterActionListener;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import router.RouterUtil;

import imageutil.ImageLoadHelper;

/**
 * 左侧一图式
 */
public class LeftPictureAdapter extends QfModuleAdapter<InfoFlowListEntity, LeftPictureAdapter.PictureViewHolder> {
    public Context context;
    public InfoFlowListEntity entity;
    /**
     * Receives onDelete with this adapter when the image click listener passed into the
     * bottom-left area fires.
     */
    public AdapterActionListener listener;
    public List<QfModuleAdapter> adapterList;

    public LeftPictureAdapter(Context context, InfoFlowListEntity object, AdapterActionListener listener, List<QfModuleAdapter> adapterList) {
        this.context = context;
        this.entity = object;
        this.listener = listener;
        this.adapterList = adapterList;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 109;
    }

    @Override
    public int getId() {
        // The id comes from the held entity, so this throws NullPointerException if the adapter
        // was built with a null entity.
        return entity.getId();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public boolean onExposure(PictureViewHolder holder, InfoFlowListEntity entity) {
        // The holder's current adapter position is reported, which is RecyclerView.NO_POSITION
        // (-1) if the holder is no longer bound.
        ModuleStatHelper.reportExposure(holder.getAdapterPosition(), getModuleType(), entity.getId(), entity.getDirect());
        return true;
    }

    @Override
    public InfoFlowListEntity getEntity() {
        return entity;
    }

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_left_image_fresh, parent, false);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        // Both grey text colours are set once, when the holder is created, so recycled holders
        // keep them across binds.
        tvDesc.setTextColor(Color.parseColor("#868D97"));
        TextView tvViewNum = view.findViewById(R.id.tv_view_num);
        tvViewNum.setTextColor(Color.parseColor("#868D97"));
        return new PictureViewHolder(view);
    }

    @Override
    public void bindData(@NonNull PictureViewHolder holder, final int position, int offsetTotal) {
        try {
            // Read state is keyed by the id as a string; for example, id 42 is looked up as "42".
            boolean isViewed = PkStatsUtil.isRead("" + entity.getId());
            // The click listener given here is the one the bottom-left area uses, and clicking it
            // asks the shared listener to delete this module.
            holder.bindDataOneImage(context, isViewed, entity, new BaseView.ImageClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onDelete(LeftPictureAdapter.this);
                }
            });
            TextView titleview = holder.getView(R.id.tv_title);

            // Only unread titles are forced to the dark colour here; read titles keep the colour
            // that setTitleInfo chose for isViewed true.
            if (!isViewed) {
                titleview.setTextColor(Color.parseColor("#292929"));
            }
            // A new listener is attached on each bind, so it captures the current holder and
            // offsetTotal.
            holder.convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    RouterUtil.jump(context, entity.getDirect(), entity.getNeed_login());
                    // Marking the id read and recolouring the title in place makes the row look
                    // read without waiting for a rebind.
                    PkStatsUtil.markRead("" + entity.getId());
                    holder.updateTitleTextColor(context, true);
                    // Ad click statistics are sent only when the advert id is nonzero.
                    if (entity.getAdvert_id() != 0) {
                        //在版块页内统计为8_2，否则为4_2
                        String advertType =
                                (context != null && context.getClass().getSimpleName().equals(RouterUtil.getActivityClass(QfRouterClass.ForumPlateActivity).getSimpleName())) ? "8_2" : "4_2";
                        // The same ad click is reported through two overloads, one taking the
                        // context and a zero argument, the other taking the id, type and title.
                        ModuleStatHelper.reportAdClick(context, 0, advertType, String.valueOf(entity.getId()));
                        ModuleStatHelper.reportAdClick(entity.getId(), advertType, entity.getTitle());
                    }
                    // The module type is fixed at 109, and the position is offsetTotal within this
                    // module.
                    ModuleStatHelper.reportClick(109, 0, offsetTotal, entity.getId());
                }
            });
        } catch (Exception e) {
            // Any exception during binding is only printed, so the row can be left partly bound.
            e.printStackTrace();
        }
    }

    /**
     * A non-static inner class, so each holder keeps an implicit reference to its adapter; the
     * base view supplies getView and the title and bottom-left helpers.
     */
    public class PictureViewHolder extends BaseView {
        public PictureViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindDataOneImage(Context context, boolean isViewed, InfoFlowListEntity entity, ImageClickListener listener) {
            //设置信息流标题相关信息
            super.setTitleInfo(context, entity.getTitle_tag_text(), entity.getTitle_tag_color(), entity.getTitle(), entity.getRedpkg(), isViewed);
            //设置左下区域相关信息
            super.setBottomLeftInfo(context, entity, listener, 1);
            //设置图片相关信息
            StringBuilder desc = new StringBuilder(entity.getTitle());
            // The description is the title, then the tag text followed by 标签 when a tag exists,
            // then 红 when the red-packet count is positive; for example, title "A", tag "Hot" and
            // redpkg 1 give "AHot标签红".
            if (!TextUtils.isEmpty(entity.getTitle_tag_text())) {
                desc.append(entity.getTitle_tag_text()).append("标签");
            }
            if (entity.getRedpkg() > 0) {
                desc.append("红");
            }
            // The attachment list, attachment count and play flag drive the image area.
            setOneImageData(desc.toString(), entity.getAttaches(), entity.getAttach_num(), entity.getPlay_button());
        }

        @Override
        public void setOneImageData(String imageDesc, List<InfoFlowEntity.AttacheEntity> attaches, int imgNum, int isVideo) {
            RImageView imageView = getView(R.id.riv_image);
            TextView tvImageNum = getView(R.id.tv_image_num);
            ImageView iconGif = getView(R.id.icon_gif);
            ImageView imvPlay = getView(R.id.imv_play);
            // With no attachments the play icon is hidden and the image shows the placeholder colour.
            if (attaches == null || attaches.size() == 0) {
                iconGif.setVisibility(View.GONE);
                tvImageNum.setVisibility(View.GONE);
                imvPlay.setVisibility(View.GONE);
                ImageLoader.INSTANCE.loadImage(imageView, "", ImageOptions.builder().placeholder(R.color.color_f2f2f2).error(R.color.color_f2f2f2).centerCrop().build());
                return;
            }

            // Concatenating with "" turns a null URL into the text "null" instead of throwing.
            String imgUrl = attaches.get(0).getUrl() + "";
            if (ImageLoadHelper.isImageUrl(imgUrl)) {
                // Image URLs are preloaded ahead of the main load at the end of this method.
                ImageLoadHelper.preload(imgUrl);
                if (imgNum >= 2) {
                    iconGif.setVisibility(View.GONE);
                } else {
                    iconGif.setVisibility(View.GONE);
                }
            } else {
                iconGif.setVisibility(View.GONE);
            }


            // The play icon shows only when isVideo is exactly 1.
            if (isVideo == 1) {
                imvPlay.setVisibility(View.VISIBLE);
            } else {
                imvPlay.setVisibility(View.GONE);
            }

            // The count badge shows only for two or more images; for example, imgNum 3 shows "3图",
            // while 0 or 1 hides the badge.
            if (imgNum >= 2) {
                tvImageNum.setText(imgNum + "图");
                tvImageNum.setVisibility(View.VISIBLE);
            } else {
                tvImageNum.setVisibility(View.GONE);
            }
            // Only the first attachment is displayed, centre-cropped, with the same grey colour
            // used as both the placeholder and the error image.
            ImageLoader.INSTANCE.loadImage(imageView, ""+attaches.get(0).getUrl(),
                ImageOptions.builder()
                    .placeholder(R.color.color_f2f2f2)
                    .error(R.color.color_f2f2f2)
                    .centerCrop()
                    .build());

        }
    }
}
