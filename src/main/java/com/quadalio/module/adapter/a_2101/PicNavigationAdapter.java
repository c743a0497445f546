/*
 * Binds a list of navigation tiles into a RecyclerView, each tile being an image with a title and
 * an optional corner badge. setData refills the item list and stores the shared entity and the
 * module's outer position. onBindViewHolder then applies the entity's per-row count, style and
 * image ratio to each holder before loading the tile's image and badge. A tap routes through
 * RouterUtil, clears badge codes 1 and 4 by marking the id read and rebinding the row, and reports
 * the click. onBindViewHolder dereferences entity, so it must be set by the two-argument
 * constructor or setData before any row is bound.
 */
package com.quadalio.module.adapter.a_2101;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPicNavigationEntity;
import com.qianfanyun.base.util.ModuleClickRecorder;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.qianfanyun.base.util.ModuleStatHelper;
import subscript.SubscriptRecorder;
import com.qianfanyun.base.wedgit.AspectRatioImageView;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.StringUtils;

import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import router.RouterUtil;


public class PicNavigationAdapter extends RecyclerView.Adapter<PicNavigationAdapter.PicNavigationViewHolder> {
    public static final String TAG = "PicNavigationAdapter";
    /**
     * setData clears and refills this same list instance rather than assigning a new one.
     */
    public List<InfoFlowPicNavigationEntity.ItemsBean> items = new ArrayList<>();
    public Context context;
    public InfoFlowPicNavigationEntity entity;
    /**
     * Holds the module's position in the outer feed, set by setData. The click report reads it as
     * PicNavigationAdapter.this.position because onBindViewHolder's parameter of the same name
     * shadows it.
     */
    public int position;

    public PicNavigationAdapter(Context context) {
        this.context = context;
    }

    public PicNavigationAdapter(Context context, InfoFlowPicNavigationEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row returns the same view type, so all holders are interchangeable when recycled.
        return 1031;
    }

    @Override
    public void onBindViewHolder(@NonNull PicNavigationViewHolder holder, int position) {
        InfoFlowPicNavigationEntity.ItemsBean item = items.get(position);
        // These setters run on every bind because holders are recycled; the values come from the
        // shared entity, so all rows get the same layout.
        holder.setItemsPerRow(entity.getItem_per_row());
        holder.applyStyle(entity.getStyle());
        holder.setImageRatio(entity.getImage_ratio());
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each holder has one GradientDrawable that is recoloured here and then passed as both the
        // placeholder and the error image.
        holder.cornerBackground.setColor(context.getResources().getColor(R.color.color_dddddd));
        ImageLoader.INSTANCE
                .loadImage(holder.image, item.getIcon() + "",
                        ImageOptions.builder().roundCorner(6).placeholder(holder.cornerBackground).error(holder.cornerBackground).build());
        DrawableTintHelper.applyExtend(context, holder.image, item.getExtend());
        holder.titleText.setText(item.getTitle());
        // Codes 1 and 2 show bundled mipmap icons, 3 loads a remote icon from getSubscript_icon, 4
        // shows text, and any other code hides both views. Each branch sets the visibility of both
        // views so that a recycled holder drops the previous row's badge.
        switch (item.getSubscript()) {
            case 1:
                holder.subscriptIcon.setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE
                        .loadResource(holder.subscriptIcon, R.mipmap.icon_subscript_latest_green,
                                ImageOptions.builder().placeholder(R.color.transparent).error(R.color.transparent).build());
                holder.subscriptText.setVisibility(View.GONE);
                break;
            case 2:
                holder.subscriptIcon.setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE
                        .loadResource(holder.subscriptIcon, R.mipmap.icon_subscript_most_popular_red,
                                ImageOptions.builder().placeholder(R.color.transparent).error(R.color.transparent).build());
                holder.subscriptText.setVisibility(View.GONE);
                break;
            case 3:
                holder.subscriptIcon.setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE
                        .loadImage(holder.subscriptIcon, item.getSubscript_icon() + "",
                                ImageOptions.builder().placeholder(R.color.transparent).error(R.color.transparent).build());
                holder.subscriptText.setVisibility(View.GONE);
                break;
            case 4:
                // Code 4 text is shown only until SubscriptRecorder reports that this id was clicked.
                if (SubscriptRecorder.isHidden(item.getId())) {
                    holder.subscriptText.setVisibility(View.GONE);
                } else {
                    holder.subscriptText.setVisibility(View.VISIBLE);
                    holder.subscriptText.setText(StringUtils.format(item.getSubscript_content()));
                }
                holder.subscriptIcon.setVisibility(View.GONE);
                break;
            default:
                holder.subscriptIcon.setVisibility(View.GONE);
                holder.subscriptText.setVisibility(View.GONE);
                break;
        }
        // A new listener replaces the old one on each bind, capturing this row's item and the
        // bind-time position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A suppressed fast tap returns before routing, so it neither clears the badge nor
                // records or reports the click.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                RouterUtil.jump(context, item.getDirect(), item.getNeed_login());
                // Only codes 1 and 4 are cleared. For example, tapping a code-4 tile marks its id
                // read, sets the subscript to 0 and rebinds the row, which then falls into the
                // default branch and hides both badge views.
                if (item.getSubscript() == 1 || item.getSubscript() == 4) {
                    SubscriptRecorder.INSTANCE.markRead(item.getId());
                    item.setSubscript(0);
                    notifyItemChanged(position);
                }
                ModuleClickRecorder.getInstance().recordClick(item.getId());
                // Reports the adapter's stored module position, not the index of the tapped row.
                ModuleStatHelper.reportClick(2101, 0, PicNavigationAdapter.this.position, item.getId());

            }
        });
    }

    @NonNull
    @Override
    public PicNavigationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated against the parent for its layout params, but not attached,
        // because RecyclerView attaches it itself.
        PicNavigationViewHolder holder =
                new PicNavigationViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.item_pic_navigation, parent, false));
        return holder;
    }

    public class PicNavigationViewHolder extends BaseViewHolder {
        public AspectRatioImageView image;
        public TextView subscriptText, titleText;
        public ImageView subscriptIcon;
        public RelativeLayout subscriptLayout;
        public ConstraintLayout rootLayout;
        public GradientDrawable cornerBackground;

        public PicNavigationViewHolder(View itemView) {
            super(itemView);
            // The cast lets onBindViewHolder call setColor, so the resource must be a shape
            // drawable.
            cornerBackground =
                    (GradientDrawable) PicNavigationAdapter.this.context.getDrawable(R.drawable.shape_corner_6_solid_cccccc);
            image = getView(R.id.iv_content);
            subscriptText = getView(R.id.tv_subscript);
            titleText = getView(R.id.tv_title);
            subscriptIcon = getView(R.id.iv_subscript);
            subscriptLayout = getView(R.id.rl_subscript);
            rootLayout = getView(R.id.rl_root);
        }

        /**
         * 按每行个数设置边距和字号
         */
        public void setItemsPerRow(int rowCount) {
            ConstraintLayout.LayoutParams imageLayoutParams = (ConstraintLayout.LayoutParams) image.getLayoutParams();

            // Count 1 gives a 15dp badge margin, a 10dp title top margin and 17sp text. Count 2
            // gives 10dp/8dp and 16sp, count 3 gives 10dp/8dp plus a 5dp bottom margin and 14sp,
            // and count 4 gives 5dp/6dp plus 1dp bottom and 12sp. Any other count leaves whatever
            // margins and size the recycled holder last had.
            switch (rowCount) {
                case 1:
                    setMargins(
                            subscriptLayout,
                            DensityUtils.dp2px(PicNavigationAdapter.this.context, 15f),
                            0,
                            0,
                            0);
                    setMargins(
                            titleText, 0, DensityUtils.dp2px(PicNavigationAdapter.this.context, 10f), 0, 0);
                    titleText.setTextSize(17);
                    break;
                case 2:
                    setMargins(
                            subscriptLayout,
                            DensityUtils.dp2px(PicNavigationAdapter.this.context, 10f),
                            0,
                            0,
                            0);
                    setMargins(
                            titleText, 0, DensityUtils.dp2px(PicNavigationAdapter.this.context, 8f), 0, 0);
                    titleText.setTextSize(16);
                    break;
                case 3:
                    setMargins(
                            subscriptLayout,
                            DensityUtils.dp2px(PicNavigationAdapter.this.context, 10f),
                            0,
                            0,
                            0);
                    setMargins(
                            titleText,
                            0,
                            DensityUtils.dp2px(PicNavigationAdapter.this.context, 8f),
                            0,
                            DensityUtils.dp2px(PicNavigationAdapter.this.context, 5f));
                    titleText.setTextSize(14);
                    break;
                case 4:
                    setMargins(
                            subscriptLayout, DensityUtils.dp2px(PicNavigationAdapter.this.context, 5f), 0, 0, 0);
                    setMargins(
                            titleText,
                            0,
                            DensityUtils.dp2px(PicNavigationAdapter.this.context, 6f),
                            0,
                            DensityUtils.dp2px(PicNavigationAdapter.this.context, 1f));
                    titleText.setTextSize(12);
                    break;
                default:
                    break;
            }
            image.setLayoutParams(imageLayoutParams);
        }

        /**
         * 设置图片宽高比
         */
        public void setImageRatio(int ratio) {
            // Codes 0, 1 and 2 map to ratios 1, 1.33 and 1.77. Any other code keeps the ratio the
            // holder already had.
            switch (ratio) {
                case 0:
                    image.setRatio(1);
                    break;
                case 1:
                    image.setRatio(1.33f);
                    break;
                case 2:
                    image.setRatio(1.77f);
                    break;
                default:
                    break;
            }
        }

        /**
         * 设置展示风格
         */
        public void applyStyle(int styleInt) {
            // Style 1 hides the title; every other value shows it.
            switch (styleInt) {
                case 1:
                    titleText.setVisibility(View.GONE);
                    break;
                default:
                    titleText.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * list must be non-null, because addAll throws on null. notifyDataSetChanged then rebinds
     * every row with the new entity settings.
     */
    public void setData(List<InfoFlowPicNavigationEntity.ItemsBean> list, InfoFlowPicNavigationEntity entity, int position) {
        this.items.clear();
        this.items.addAll(list);
        this.position = position;
        this.entity = entity;
        notifyDataSetChanged();
    }

    /**
     * 设置margin方法
     */
    public final void setMargins(View v, int l, int t, int r, int b) {
        // The cast requires the view's layout params to be MarginLayoutParams. Setting them back
        // on the view requests a new layout so the margins take effect.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        p.setMargins(l, t, r, b);
        v.setLayoutParams(p);
    }
}
