/*
 * Fills a horizontal list with user cards, each showing a Glide-loaded avatar rounded at the top,
 * an optional popularity badge and video marker, name, age, height and hot score.
 * InfoFlowMakeFriendAdapter feeds it through updateItems, which replaces the whole list and
 * records the module's offset. A tap on a card opens its route through RouterUtil and reports a
 * click stat carrying that offset and the item id.
 */
package com.quadalio.module.adapter.a_218;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowMakeFriendEntity;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import router.RouterUtil;

/**
 * @Description: (交友模块实际的adapter)
 */
public class MakeFriendAdapter extends RecyclerView.Adapter<MakeFriendAdapter.MakeFriendViewHolder> {
    /**
     * The adapter's own list, cleared and refilled by updateItems; the caller's elements are
     * copied in, and the caller's list itself is not kept.
     */
    private List<InfoFlowMakeFriendEntity.ItemsBean> items = new ArrayList<>();
    private Context context;

    /**
     * Module offset from the last updateItems call, shared by all cards; unrelated to a card's own
     * index.
     */
    private int position;

    public MakeFriendAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // All cards use one layout, so a single constant view type is returned.
        return 1033;
    }

    @NonNull
    @Override
    public MakeFriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MakeFriendViewHolder(LayoutInflater.from(context).inflate(R.layout.item_make_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MakeFriendViewHolder holder, int position) {
        InfoFlowMakeFriendEntity.ItemsBean item = items.get(position);
        int hot_tag = item.getHot_tag();//	热门人气标签，0、 1 、2
        // hot_tag 1 and 2 pick different badge images; 0 hides the badge so a recycled holder does
        // not keep an old one.
        switch (hot_tag) {
            case 1:
                holder.subscript.setVisibility(View.VISIBLE);
                holder.subscript.setBackgroundResource(R.mipmap.icon_make_friend_super_popular);
                break;
            case 2:
                holder.subscript.setVisibility(View.VISIBLE);
                holder.subscript.setBackgroundResource(R.mipmap.icon_make_friend_popular);
                break;
            case 0:
                holder.subscript.setVisibility(View.GONE);
                break;
        }
        holder.name.setText(item.getUser_name());
        // The same grey drawable serves as the placeholder while loading and as the fallback on
        // failure.
        Drawable drawable = context.getDrawable(R.drawable.bg_half_corner_solid_dddddd);
        int cornerRadius = DensityUtils.dp2px(context, 6);
        // Center-crop first, then round only the top-left and top-right corners by 6dp converted
        // to pixels, leaving the bottom corners square.
        MultiTransformation multi = new MultiTransformation(
                new CenterCrop(),
                new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.TOP_LEFT),
                new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT)
        );
        Glide.with(context)
                .load("" + item.getAvatar())
                .placeholder(drawable)
                .error(drawable)
                .apply(RequestOptions.bitmapTransform(multi))
                .into(holder.avatar);
        int avatar_type = item.getAvatar_type();
        // avatar_type 2 marks a video avatar and shows the play icon; any other value hides it,
        // which also resets recycled holders.
        if (avatar_type == 2) {
            holder.videoPlay.setVisibility(View.VISIBLE);
        } else {
            holder.videoPlay.setVisibility(View.GONE);
        }
        holder.age.setText(item.getAge());
        holder.stature.setText(item.getHeight());
        // Concatenation with an empty string turns the score into a String before setText.
        holder.hotScore.setText("" + item.getHot_score());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                //1、跳转详情
                String direct = item.getDirect();
                // Routes without an enter_type parameter get one appended, so "a?id=7" becomes
                // "a?id=7&enter_type=enter_jiayou"; routes that already contain it are used as
                // they are.
                if (!item.getDirect().contains("enter_type")) {
                    direct += "&enter_type=enter_jiayou";
                }
                // Jump first, then report; the stat uses the adapter-wide offset rather than this
                // card's position.
                RouterUtil.jump(context, direct, false);

                //2、上报点击
                ModuleStatHelper.reportClick(218, 0, MakeFriendAdapter.this.position, item.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Replaces all items and the offset, then redraws every card through notifyDataSetChanged,
     * since no per-item diff is done.
     */
    public void updateItems(List<InfoFlowMakeFriendEntity.ItemsBean> items, int indexStart) {
        this.items.clear();
        this.items.addAll(items);
        this.position = indexStart;
        notifyDataSetChanged();
    }

    /**
     * Looks up every card view once at creation, so binds only set content.
     */
    public class MakeFriendViewHolder extends BaseViewHolder {
        public ImageView avatar;
        public ImageView subscript;
        public ImageView videoPlay;
        public TextView hotScore;
        public TextView name;
        public TextView age;
        public TextView stature;
        public ImageView sayHi;

        public MakeFriendViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = getView(R.id.iv_main);
            subscript = getView(R.id.iv_subscript);
            videoPlay = getView(R.id.iv_video_play);
            hotScore = getView(R.id.tv_hot_score);
            name = getView(R.id.tv_name);
            age = getView(R.id.tv_age);
            stature = getView(R.id.tv_stature);
            sayHi = getView(R.id.iv_say_hi);
        }
    }
}
