/*
 * Draws one followed user's post as a single card in the follow feed. bindData fills the header
 * (the avatar opens the user's page), the text, the counts, a three-column grid of pictures and
 * the video cover, and sets the card to open the post's link. The picture grid takes its holders
 * from the pool that the feed passes in, and ImagesAdapter binds one picture per cell. getId and
 * getEntity expose the post to the feed.
 */
package com.quadalio.forum.activity.infoflowmodule;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.follow.InfoFollowEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.quadalio.module.R;

import java.util.Collections;
import java.util.List;

import delegate.DelegateActionCallback;
import imageloader.ImageLoader;
import imageloader.ImageOptions;
import listener.NoDoubleClickListener;
import router.RouterUtil;

/**
 * A followed user's post in the follow feed (120): avatar, name and time (the avatar opens the user's
 * page), the text, a grid of its pictures (sharing the feed's view pool) or its video cover, the like
 * and reply counts; the post opens its link. The feed also hands its fragment manager and its own actions
 * (callback); this card shows no dialog and changes no other card, so it keeps neither.
 */
public class InfoFlowFollowAdapter extends QfModuleAdapter<InfoFollowEntity, BaseView> {

    private final Context context;
    private final InfoFollowEntity entity;
    /**
     * Shared with the feed, so picture holders are reused across cards and not built anew for each
     * post.
     */
    private final RecyclerView.RecycledViewPool viewPool;

    public InfoFlowFollowAdapter(Context context, InfoFollowEntity entity, FragmentManager fragmentManager,
                                 RecyclerView.RecycledViewPool viewPool, DelegateActionCallback callback) {
        this.context = context;
        this.entity = entity;
        this.viewPool = viewPool;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain linear block, since the card is a single item.
        return new LinearLayoutHelper();
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseView(LayoutInflater.from(context).inflate(R.layout.item_info_flow_follow, parent, false));
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int offsetTotal) {
        LayerIconsAvatar avatar = holder.getView(R.id.la_avatar);
        // Loads the picture together with the user's badges.
        avatar.loadAvatar(entity.getUser().getAvatar(), entity.getUser().getBadges());
        avatar.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Opens the poster's home page with their uid.
                RouterUtil.build(QfRouterClass.PersonHomeActivity).withParam("uid", entity.getUser().getUser_id()).navigate(context);
            }
        });
        ((TextView) holder.getView(R.id.tv_name)).setText(entity.getUser().getUsername());
        ((TextView) holder.getView(R.id.tv_time)).setText(entity.getTime());
        ((TextView) holder.getView(R.id.tv_summary)).setText(entity.getContent());
        ((TextView) holder.getView(R.id.tv_follow_counts)).setText(entity.getLike_num() + "赞 · " + entity.getReply_num() + "评论");

        RecyclerView images = holder.getView(R.id.clv_images);
        // A null picture list becomes empty, which hides the grid and leaves its adapter with no
        // items.
        List<String> urls = entity.getImages() == null ? Collections.emptyList() : entity.getImages();
        images.setVisibility(urls.isEmpty() ? View.GONE : View.VISIBLE);
        // Set on each bind, before the adapter, so the grid's holders come from the feed's shared
        // pool.
        images.setRecycledViewPool(viewPool);
        // A new layout manager and adapter on each bind, so a recycled card shows only this post's
        // pictures.
        images.setLayoutManager(new GridLayoutManager(context, 3));
        images.setAdapter(new ImagesAdapter(urls));

        // The video block shows only when the post has a cover address.
        boolean video = !TextUtils.isEmpty(entity.getVideo_cover());
        holder.getView(R.id.rl_video).setVisibility(video ? View.VISIBLE : View.GONE);
        if (video) {
            // The grey colour stands in while the cover loads and if loading fails.
            ImageLoader.INSTANCE.loadImage((ImageView) holder.getView(R.id.sdv_cover), entity.getVideo_cover(),
                    ImageOptions.builder().placeholder(R.color.color_ddddddd).error(R.color.color_ddddddd).centerCrop().build());
        }
        // NoDoubleClickListener filters repeated taps before jumping to the post's link.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                RouterUtil.jump(context, entity.getDirect(), false);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The card's view type in the feed.
        return 120;
    }

    @Override
    public int getItemCount() {
        // Each post is exactly one card.
        return 1;
    }

    @Override
    public int getId() {
        return entity.getId();
    }

    @Override
    public InfoFollowEntity getEntity() {
        return entity;
    }

    /** The post's pictures, three a row; a picture tap is the post's tap. */
    private class ImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> urls;

        ImagesAdapter(List<String> urls) {
            this.urls = urls;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(context);
            // The cell height is a third of the screen width: on a 1080 px wide screen each cell
            // is 360 px high.
            int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Two pixels on each side leave a gap between the pictures.
            image.setPadding(2, 2, 2, 2);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageLoader.INSTANCE.loadImage((ImageView) holder.itemView, urls.get(position),
                    ImageOptions.builder().placeholder(R.color.color_ddddddd).error(R.color.color_ddddddd).centerCrop().build());
            // A picture tap opens the same link as a tap on the card.
            holder.itemView.setOnClickListener(v -> RouterUtil.jump(context, entity.getDirect(), false));
        }

        @Override
        public int getItemViewType(int position) {
            // Its own view type, so the shared pool gives these cells only to adapters that ask
            // for type 1201.
            return 1201;
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }
    }
}
