/*
 * Renders the rows of the 208 module's inner list: each row has an icon, a title, an optional
 * badge and a divider. addData swaps in the new items and redraws every row. onBindViewHolder
 * picks the badge style from the item's subscript code and hides the divider on the last row. A
 * row click records the click and routes with the item's login flag. For a code-1 badge, the click
 * also marks the item read, sets its code to 0 and rebinds that row so the badge goes away.
 */
package com.quadalio.module.adapter.a_208;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserSettingEntity;
import com.qianfanyun.base.util.ModuleClickRecorder;
import com.qianfanyun.base.util.DrawableTintHelper;
import subscript.SubscriptRecorder;
import com.qianfanyun.base.wedgit.CustomSubscript;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.ShapeUtils;

import java.util.ArrayList;
import java.util.List;

import imageloader.ImageOptions;
import imageloader.ImageLoader;
import router.RouterUtil;

public class UserSettingAdapter extends RecyclerView.Adapter<UserSettingAdapter.UserSettingViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Owned by this adapter; addData copies element references into it, so the caller's list
     * object is not kept.
     */
    public List<InfoFlowUserSettingEntity.ItemsBean> items;

    public UserSettingAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * data must not be null, since ArrayList.addAll throws on null; an empty list clears all rows.
     */
    public void addData(List<InfoFlowUserSettingEntity.ItemsBean> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type, so any recycled row holder can show any item.
        return 1018;
    }

    @Override
    public void onBindViewHolder(@NonNull UserSettingViewHolder holder, final int position) {
        final InfoFlowUserSettingEntity.ItemsBean item = items.get(position);
        // Appending "" yields a String even when getIcon returns null; the grey colour covers both
        // loading and failure.
        ImageLoader.INSTANCE.loadImage(holder.icon, item.getIcon() + "", ImageOptions.builder().crossFade(true).placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).centerCrop().build());
        DrawableTintHelper.applyExtend(context, holder.icon, item.getExtend());
        holder.title.setText(item.getTitle());
        // Every branch sets visibility explicitly so a recycled row never keeps a badge from its
        // previous item. Codes 1 to 3 use an image badge (3 from the item's own icon), code 4 uses
        // a text badge unless SubscriptRecorder hides it, and any other code hides the badge.
        switch (item.getSubscript()) {
            case 1:
                holder.subscript.setVisibility(View.VISIBLE);
                holder.subscript.bindSubscript(1, R.mipmap.points, "", 8, 8);
                break;
            case 2:
                holder.subscript.setVisibility(View.VISIBLE);
                holder.subscript.bindSubscript(2, R.mipmap.icon_user_hot, "", 25, 15);
                break;
            case 3:
                holder.subscript.setVisibility(View.VISIBLE);
                holder.subscript.bindSubscript(3, 0, item.getSubscript_icon(), 25, 15);
                break;
            case 4:
                if (SubscriptRecorder.isHidden(item.getId())) {
                    holder.subscript.setVisibility(View.GONE);
                } else {
                    holder.subscript.setVisibility(View.VISIBLE);
                    ShapeUtils.setRoundBackground(holder.subscript.getTvSubscript(), Color.parseColor("#67C780"), DensityUtils.dp2px(context, 8));
                    holder.subscript.bindSubscript(4, 0, item.getSubscript_content(), 25, 15);
                }
                break;
            default:
                holder.subscript.setVisibility(View.GONE);
                break;
        }

        // Visibility is set in both branches because holders are recycled; with 3 items only
        // position 2 hides its divider.
        if (position == items.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap is recorded first, whatever the badge code, before routing.
                ModuleClickRecorder.getInstance().recordClick(item.getId());

                RouterUtil.jump(context, item.getDirect(), item.getNeed_login());
                // Only code-1 badges clear on tap: setting the code to 0 sends the rebind to the
                // default branch, which hides the badge, at the position captured when the row was
                // bound.
                if (item.getSubscript() == 1) {
                    SubscriptRecorder.INSTANCE.markRead(item.getId());
                    item.setSubscript(0);
                    notifyItemChanged(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public UserSettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_user_setting_item, parent, false);
        return new UserSettingViewHolder(view);
    }

    /**
     * Looks up the child views once per inflated row so onBindViewHolder reuses them.
     */
    public static class UserSettingViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public CustomSubscript subscript;
        public View divider;
        public RelativeLayout root;

        public UserSettingViewHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.smv_icon);
            this.title = itemView.findViewById(R.id.tv_title);
            this.subscript = itemView.findViewById(R.id.cs_subscript);
            this.root = itemView.findViewById(R.id.rl_root);
            this.divider = itemView.findViewById(R.id.line);
        }
    }
}
