/*
 * Shows one info-flow item as a title block plus one large rounded image, whose height follows the
 * first attachment's aspect ratio at almost full screen width. bindData hands the shared text
 * parts to BaseView.bindDataNoImage, sizes and loads the image, then installs a debounced click
 * handler. A click goes first to the optional itemClickListener, which swallows it when
 * interceptClick is set. Otherwise the click routes to the entity's target, marks the entry read,
 * recolours the title and reports click statistics, plus ad-click statistics for adverts.
 * onExposure reports one exposure per call using the holder's current position.
 */
package com.quadalio.module.adapter.a_155;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.home.InfoFlowEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.wangjing.utilslibrary.DensityUtils;

import java.util.List;

import listener.NoDoubleClickListener;
import stats.PkStatsUtil;
import com.wangjing.utilslibrary.ActivityUtils;
import listener.AdapterActionListener;
import listener.OnItemClickListener;
import imageloader.ImageLoader;
import imageloader.ImageOptions;
import router.PageNames;
import router.RouterUtil;

/**
 * 只有一张大图的信息流样式
 */
public class InfoFlowOneBigImageAdapters extends QfModuleAdapter<InfoFlowListEntity, BaseView> {
    public static final String TAG = "InfoFlowOneImageAdapter";

    public InfoFlowListEntity entity;
    public AdapterActionListener callback;
    public Context context;
    public List<QfModuleAdapter> subAdapters;
    public OnItemClickListener itemClickListener;
    // 为 true 且设置了 itemClickListener 时，点击只交给 itemClickListener 处理
    public boolean interceptClick;

    public InfoFlowOneBigImageAdapters(Context context, InfoFlowListEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public int getItemViewType(int position) {
        return 155;
    }

    @Override
    public int getId() {
        return entity.getId();
    }

    /**
     * Boxes the entity id, so two adapters built on entities with the same id produce equal keys.
     */
    public Object getItemKey() {
        return entity.getId();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public boolean onExposure(BaseView holder, InfoFlowListEntity entity) {
        ModuleStatHelper.reportExposure(
                holder.getAdapterPosition(),
                getModuleType(),
                entity.getId(),
                entity.getDirect()
        );
        return true;
    }

    @Override
    public InfoFlowListEntity getEntity() {
        return entity;
    }

    /**
     * The two-argument constructor leaves callback and itemClickListener null. The delete action
     * bound below calls callback without a check, so rows that offer delete need this constructor.
     */
    public InfoFlowOneBigImageAdapters(Context context, InfoFlowListEntity entity, AdapterActionListener callback, List<QfModuleAdapter> adapters, OnItemClickListener itemClickListener, boolean interceptClick) {
        this.context = context;
        this.entity = entity;
        this.callback = callback;
        this.subAdapters = adapters;
        this.itemClickListener = itemClickListener;
        this.interceptClick = interceptClick;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_info_flow_one_big_image, parent, false);
        return new BaseView(convertView);
    }

    @Override
    public void bindData(@NonNull final BaseView holder, int position, int offsetTotal) {
        boolean isReaded = entity.getHasRead();
        // The delete control passes this adapter to callback.onDelete, so the owner can find and
        // remove this module.
        holder.bindDataNoImage(context, isReaded, entity, new BaseView.ImageClickListener() {
            @Override
            public void onClick(View view) {
                callback.onDelete(InfoFlowOneBigImageAdapters.this);
            }
        });

        ImageView iv_one_big_image = holder.getView(R.id.iv_one_big_image);

        // Only the first attachment is used. With no attachments the image view keeps the height
        // and picture it already had.
        if (entity.getAttaches().size() > 0) {
            InfoFlowEntity.AttacheEntity attacheEntity = entity.getAttaches().get(0);
            float height = attacheEntity.getHeight();
            float width = attacheEntity.getWidth();
            // Example: an 800×600 attachment gives 600/800 = 0.75. On a 1080 px screen where 28 dp
            // is 84 px, the width is 996 px and the height (int)(0.75×996) = 747 px. A zero width
            // makes the float ratio infinite or NaN, which the int cast turns into
            // Integer.MAX_VALUE or 0.
            float proportion = height / width;
            // Screen width is measured from the top activity, not from the adapter's context.
            int imageWidth = DensityUtils.getScreenWidth(ActivityUtils.getTopActivity())
                    - DensityUtils.dp2px(context, 28);
            int imageHeight = (int) (proportion *imageWidth);
            ViewGroup.LayoutParams layoutParams = iv_one_big_image.getLayoutParams();
            layoutParams.height = imageHeight*1;
            iv_one_big_image.setLayoutParams(layoutParams);
            // The same grey rounded placeholder is shown while loading and on error; the image is
            // centre-cropped with a corner radius of 10.
            ImageLoader.INSTANCE.loadImage(iv_one_big_image, ""+attacheEntity.getUrl(), ImageOptions.builder().placeholder(com.wangjing.base.R.drawable.shape_placeholder_corner_grey).error(com.wangjing.base.R.drawable.shape_placeholder_corner_grey).roundCorner(10).centerCrop().build());
        }

        // NoDoubleClickListener ignores rapid repeat taps, so routing and statistics fire once per
        // deliberate tap.
        holder.convertView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(offsetTotal, entity);
                    // interceptClick only matters when a listener is present. With no listener,
                    // the default routing below always runs.
                    if (interceptClick) return;
                }
                RouterUtil.jump(context, entity.getDirect(), entity.getNeed_login());
                // The id is marked read and the title is recoloured immediately, so the row looks
                // read without waiting for a rebind.
                PkStatsUtil.markRead(entity.getId() + "");
                //更新标题字体颜色
                holder.updateTitleTextColor(context, true);

                // A non-zero advert id marks the item as an advert. The label switches from "4_2"
                // to "8_2" only when the context's simple class name equals the activity name from
                // PageNames.
                if (entity.getAdvert_id() != 0) {
                    String label = "4_2";
                    if (context != null && context.getClass().getSimpleName().equals(PageNames.INSTANCE.getActivityName())) {
                        label = "8_2";
                    }
                    ModuleStatHelper.reportAdClick(context, 0, label, String.valueOf(entity.getId()));
                    // Both ad-click overloads are called for one tap, and the second receives the
                    // position captured at bind time.
                    ModuleStatHelper.reportAdClick(entity.getId(), label, position);

                }

                // Uses the position captured when the row was bound, unlike onExposure, which asks
                // the holder for its current position.
                ModuleStatHelper.reportClick(112, entity.getId(), position, entity.getId());
            }
        });


    }


}
