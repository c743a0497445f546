/*
 * Lays out the detail rows of one item as a vertical list, where each row holds text tags, an
 * image grid or a location, chosen by the row's type field. getItemViewType maps types 1, 2 and 3
 * to matching layouts, onCreateViewHolder inflates the layout, and onBindViewHolder picks its
 * branch by the holder's class. Text rows and location rows share the same label logic, which
 * chooses an aligned label view or a plain one by the length of the name. Tapping a location row's
 * icon opens a map screen with the stored coordinates and address.
 */
package com.quadalio.module.adapter.a_139;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.my.RenZhengItemEntity;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.wedgit.FlowTagLayout;
import com.qianfanyun.base.wedgit.ScatterAlignTextView;
import com.wangjing.utilslibrary.StringUtils;

import java.util.ArrayList;
import java.util.List;

import attach.AttachImageAdapter;
import router.RouterUtil;

public class RenZhengDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<RenZhengItemEntity.ListBean> items;

    // 文本
    public static final int TYPE_TEXT = 1;
    // 图片
    public static final int TYPE_IMAGE = 2;
    // 定位
    public static final int TYPE_LOCAL = 3;


    public RenZhengDetailAdapter(Context context, List<RenZhengItemEntity.ListBean> items) {
        this.context = context;
        this.items = items;
        // The list is never null after construction: a null argument becomes an empty list, so
        // getItemCount returns 0.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        RenZhengItemEntity.ListBean listBean = items.get(position);
        if (listBean.getType() == 1) {
            // 文本
            return TYPE_TEXT;
        } else if (listBean.getType() == 2) {
            // 图片
            return TYPE_IMAGE;
        } else if (listBean.getType() == 3) {
            // 定位
            return TYPE_LOCAL;
        }
        // Any other type falls back to RecyclerView's default of 0. onCreateViewHolder turns that
        // into an empty placeholder, and onBindViewHolder leaves it unbound because none of its
        // holder checks match.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RenZhengItemEntity.ListBean listBean = items.get(position);
        // The name is read for every row, and text and location rows call length() on it, so those
        // rows need a non-null name.
        String name = listBean.getName();
        if (holder instanceof TextViewHolder) {
            // 文本
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            // Names of up to four characters go into the aligned view, with the separate colon
            // view shown. Longer names get a colon appended, and the colon view is made invisible
            // rather than gone, so it still keeps its space. For example, "Name" (4) is shown
            // aligned, while "Address" (7) becomes "Address:".
            if (name.length() <= 4) {
                // Both label views get their visibility set in each branch, because a recycled
                // holder may still be in the other state.
                textViewHolder.tvName.setVisibility(View.GONE);
                textViewHolder.satvName.setVisibility(View.VISIBLE);
                textViewHolder.satvName.setAlingText(name);
                textViewHolder.tvMaohao.setVisibility(View.VISIBLE);
            } else {
                textViewHolder.tvName.setVisibility(View.VISIBLE);
                textViewHolder.satvName.setVisibility(View.GONE);
                SpannableStringBuilder builder = new SpannableStringBuilder(listBean.getName());
                builder.append(":");
                textViewHolder.tvName.setText(builder);
                textViewHolder.tvMaohao.setVisibility(View.INVISIBLE);
            }

            // The row's text values become the tags of the flow layout.
            textViewHolder.tagLayout.setLabels(listBean.getText());
        } else if (holder instanceof ImageViewHolder) {
            // 图片
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            SpannableStringBuilder builder = new SpannableStringBuilder(name);
            builder.append(":");
            imageViewHolder.nameView.setText(builder);
            // Attachments are shown two per row, through a new adapter each time the row binds.
            AttachImageAdapter imageAdapter = new AttachImageAdapter(context, listBean.getAttaches());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            imageViewHolder.imageList.setLayoutManager(gridLayoutManager);
            imageViewHolder.imageList.setAdapter(imageAdapter);
        } else if (holder instanceof LocalViewHolder) {
            // 定位
            LocalViewHolder localViewHolder = (LocalViewHolder) holder;
            // Location rows use the same label rule as text rows: four characters or fewer go into
            // the aligned view.
            if (name.length() <= 4) {
                localViewHolder.tvName.setVisibility(View.GONE);
                localViewHolder.satvName.setVisibility(View.VISIBLE);
                localViewHolder.satvName.setAlingText(name);
                localViewHolder.tvMaohao.setVisibility(View.VISIBLE);
            } else {
                localViewHolder.tvName.setVisibility(View.VISIBLE);
                localViewHolder.satvName.setVisibility(View.GONE);
                SpannableStringBuilder builder = new SpannableStringBuilder(listBean.getName());
                builder.append(":");
                localViewHolder.tvName.setText(builder);
                localViewHolder.tvMaohao.setVisibility(View.INVISIBLE);
            }
            // The address text is written only when the row has a position.
            if (listBean.getPosition() != null) {
                localViewHolder.tvLocal.setText(listBean.getPosition().getAddress());
            }
            localViewHolder.ivLocal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row without a position ignores the tap.
                    if (listBean.getPosition() == null) {
                        return;
                    }
                    Intent intent = new Intent(context,
                            RouterUtil.getActivityClass(QfRouterClass.BaiduMapActivity));
                    // An empty latitude or longitude string is sent as 0. A non-empty string is
                    // parsed with Double.valueOf, which throws NumberFormatException if the text
                    // is not a number.
                    if (StringUtils.isEmpty(listBean.getPosition().getLat())) {
                        intent.putExtra("latitude", 0);
                    } else {
                        intent.putExtra("latitude", Double.valueOf(listBean.getPosition().getLat()));
                    }
                    if (StringUtils.isEmpty(listBean.getPosition().getLng())) {
                        intent.putExtra("longitude", 0);
                    } else {
                        intent.putExtra("longitude", Double.valueOf(listBean.getPosition().getLng()));
                    }
                    intent.putExtra("address", listBean.getPosition().getAddress());
                    intent.putExtra("close_choose_address", true);
                    context.startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These cases use the same constants that getItemViewType returns, and each type has its
        // own layout and holder class.
        if (viewType == TYPE_TEXT) {
            return new TextViewHolder(LayoutInflater.from(context).inflate(R.layout.item_renzheng_text, parent, false));
        } else if (viewType == TYPE_IMAGE) {
            return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_renzheng_image, parent, false));
        } else if (viewType == TYPE_LOCAL) {
            return new LocalViewHolder(LayoutInflater.from(context).inflate(R.layout.item_renzheng_local, parent, false));
        }

        // An unknown type gets a holder around a bare View, so the list still has a holder for
        // that position; the row shows nothing.
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }

    /**
     * Inner classes rather than static ones, so each holder keeps a reference to its enclosing
     * adapter.
     */
    public class TextViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout flName;
        public ScatterAlignTextView satvName;
        public TextView tvName;
        public FlowTagLayout tagLayout;
        public TextView tvMaohao;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            flName = itemView.findViewById(R.id.fl_name);
            satvName = itemView.findViewById(R.id.satv_name);
            tvName = itemView.findViewById(R.id.tv_name);
            tagLayout = itemView.findViewById(R.id.ftl_tag_value);
            tvMaohao = itemView.findViewById(R.id.tv_maohao);
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public RecyclerView imageList;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            imageList = itemView.findViewById(R.id.rv_image);
        }
    }

    /**
     * Holds the same label views as TextViewHolder, plus the address text and the icon that opens
     * the map.
     */
    public class LocalViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout flName;
        public ScatterAlignTextView satvName;
        public TextView tvName;
        public TextView tvLocal;
        public ImageView ivLocal;
        public TextView tvMaohao;

        public LocalViewHolder(@NonNull View itemView) {
            super(itemView);
            flName = itemView.findViewById(R.id.fl_name);
            satvName = itemView.findViewById(R.id.satv_name);
            tvName = itemView.findViewById(R.id.tv_name);
            tvLocal = itemView.findViewById(R.id.tv_local);
            ivLocal = itemView.findViewById(R.id.iv_local);
            tvMaohao = itemView.findViewById(R.id.tv_maohao);
        }
    }

}
