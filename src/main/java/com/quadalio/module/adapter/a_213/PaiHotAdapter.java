/*
 * Shows a list of hot posts as tiles, each with an image, a GIF marker, the author, a description,
 * a like count and a strip of liker avatars. setItems replaces the list, stores the source id and
 * redraws every row. onBindViewHolder reads the item at the position and loads its image through
 * loadImage. It then fills the text and avatars and sets a click handler that routes to the item's
 * target and reports the click under module 213. Each holder owns its own horizontal avatar
 * adapter, which is refilled on every bind.
 */
package com.quadalio.module.adapter.a_213;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiHotEntity;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.utilslibrary.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import imageutil.ImageLoadHelper;
import com.qianfanyun.base.util.AvatarUtils;
import placeholder.PlaceholderDrawables;
import router.RouterUtil;

public class PaiHotAdapter extends RecyclerView.Adapter {
    public Context    context;
    public List<InfoFlowPaiHotEntity.Item> items;
    /**
     * Set only by setItems. The click handler reads it when the tap happens, so a tap reports
     * whatever id was set last.
     */
    public int sourceId;
    /**
     * Picks one of seven placeholder drawables on each image load, so a recycled tile can show a
     * different placeholder after each bind.
     */
    public Random random;

    public PaiHotAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        random = new Random();
    }

    @Override
    public int getItemCount() {
        // The constructor always creates the list, so the null branch matters only if a caller
        // assigns null to the public field.
        if (items != null) return items.size();
        return 0;
    }


    public final void loadImage(ImageView image, String imageUrl) {
        // nextInt(7) yields 0 to 6, so PlaceholderDrawables.drawables must hold at least seven
        // entries. The chosen drawable serves as both placeholder and error image.
        int i = random.nextInt(7);
        Drawable drawable = PlaceholderDrawables.drawables[i];
        ImageLoader.INSTANCE
                .loadImage(image, imageUrl, ImageOptions.builder().placeholder(drawable)
                        .roundCorner(5)
                        .centerCrop()
                        .error(drawable)
                        .build());
    }
    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so all rows share one holder kind.
        return 1011;
    }


    public void setItems(List<InfoFlowPaiHotEntity.Item> data,int sourceId) {
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list are not seen. A null data list throws at addAll after the old items are already
        // cleared.
        items.clear();
        items.addAll(data);
        this.sourceId = sourceId;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HotItemHolder hotItemHolder = (HotItemHolder) holder;
        InfoFlowPaiHotEntity.Item item = items.get(position);

        loadImage(hotItemHolder.image, item.getImage());
        // Both branches set visibility because holders are reused: a tile that last showed a GIF
        // must hide the marker again.
        if (ImageLoadHelper.isGif(item.getImage())) {
            hotItemHolder.gifIcon.setVisibility(View.VISIBLE);
        } else {
            hotItemHolder.gifIcon.setVisibility(View.GONE);
        }
        hotItemHolder.author.setText(item.getAuthor());
        hotItemHolder.desc.setText(item.getDesc());
        hotItemHolder.likeNum.setText(item.getLike_summary());
        // Replaces the avatar data on each bind. The inner adapter's getItemCount caps how many
        // avatars are drawn.
        hotItemHolder.avatarAdapter.setNewData(item.getLike_users());

        // A new listener replaces the previous one on each bind. It captures this item, so a
        // recycled holder never routes to an old item.
        hotItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.jump(context, item.getDirect(),item.getNeed_login());
                ModuleStatHelper.reportClick(213, 0, sourceId, item.getSide_id());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params. attachToRoot is false because the RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pai_recommend_today_hot, parent, false);
        return new HotItemHolder(view);
    }

    public class HotItemHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public RelativeLayout holderLayout;
        public RelativeLayout bottomLayout;
        public ImageView       gifIcon;
        public TextView        likeNum;
        public TextView        desc;
        public TextView        author;
        public RecyclerView avatarList;
        public BaseQuickAdapter avatarAdapter;

        public HotItemHolder(@NonNull View itemView) {
            super(itemView);

            image =  itemView.findViewById(R.id.simpleDraweeView);
            holderLayout = itemView.findViewById(R.id.rl_holder);
            bottomLayout = itemView.findViewById(R.id.rl_bottom);
            gifIcon = itemView.findViewById(R.id.imv_gif);
            likeNum = itemView.findViewById(R.id.tv_like_num);
            desc = itemView.findViewById(R.id.tv_desc);
            author = itemView.findViewById(R.id.tv_author);
            avatarList = itemView.findViewById(R.id.rv_avatars);
            // Uses the outer adapter's context, which is why HotItemHolder is an inner class and
            // not a static one.
            avatarList.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL, false));
            avatarAdapter = new BaseQuickAdapter<CommonUserEntity, BaseViewHolder>(R.layout.item_avator) {
                @Override
                public void convert(@NonNull BaseViewHolder helper, CommonUserEntity item) {
                    AvatarUtils.INSTANCE
                            .loadAvatar( helper.getView(R.id.iv_avatar),item.getAvatar());

                    // The cast requires the R.id.relayout view to be the root of each avatar item,
                    // since only that view carries RecyclerView.LayoutParams.
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getView(R.id.relayout).getLayoutParams();
                    // avatars after the first overlap the previous one
                    if (mData.indexOf(item) == 0) {
                        layoutParams.leftMargin = 0;
                    } else {
                        // indexOf finds the first equal entry, so only the first avatar gets
                        // margin 0. With three avatars the margins are 0, then -7dp, then -7dp,
                        // about -21 px each on a 3x-density screen.
                        layoutParams.leftMargin = -DensityUtils.dp2px(mContext, 7.0F);
                    }

                }

                @Override
                public int getItemCount() {
                    // Caps the strip at three avatars. Five users show 3, and two users show 2.
                    return super.getItemCount() <= 3 ? super.getItemCount() : 3;
                }
            };
            avatarList.setAdapter(avatarAdapter);
        }
    }
}
