/*
 * Renders one recommended-user row inside a vlayout-based feed from a single
 * InfoFlowFriendRecommendEntity held by the adapter. bindData fills the inflated ItemViewHolder
 * with name, avatar, rank badge, VIP mark, tags, a count text and up to four pictures, and wires
 * three click paths: follow, chat and the user's home page. A successful follow request in
 * callFollow flips the entity's followed flag and re-binds the row, so the same follow area then
 * opens chat instead. The adapter state (entity, lazily built progress dialog and Random) is
 * shared by every bind and callback.
 */
package com.quadalio.module.adapter.a_122;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowFriendRecommendEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.AvatarUtils;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.base.util.StatHelper;
import com.qianfanyun.base.wedgit.UserLevelLayout;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.wangjing.utilslibrary.StringUtils;

import java.util.Random;

import imageloader.ImageLoader;
import imageloader.ImageOptions;
import dialog.DialogHelper;

import callback.ApiCallback;

import retrofit2.Call;

import placeholder.PlaceholderDrawables;

import api.FollowApi;

import router.RouterUtil;

import network.ApiClient;

import user.UserManager;

public class InfoFlowFriendRecommendAdapter extends QfModuleAdapter<InfoFlowFriendRecommendEntity, InfoFlowFriendRecommendAdapter.ItemViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Set to 1 in the constructor and never changed, so the adapter always shows exactly one row.
     */
    private int itemCount = 0;
    private LayoutInflater inflater;
    private InfoFlowFriendRecommendEntity entity;
    private ProgressDialog progressDialog; // 加载用
    private Random random;

    public InfoFlowFriendRecommendAdapter(Context context, InfoFlowFriendRecommendEntity entity) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        // One entity maps to one row; getItemCount reports this value.
        itemCount = 1;
        this.entity = entity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InfoFlowFriendRecommendEntity getEntity() {
        return this.entity;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same fixed view type, so the layout helper never needs to tell rows
        // apart.
        return 122;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_participate_list_item, parent, false));
    }

    /**
     * Reads every value straight from the shared entity field, so after setEntity the next bind
     * shows the new data; offsetTotal drives the rank badge and the click report, while position
     * is used for re-binding and the home-page extra.
     */
    @Override
    public void bindData(@NonNull ItemViewHolder holder, int position, int offsetTotal) {
        holder.name.setText(entity.getUser_name());
        if (!StringUtils.isEmpty(entity.getUser_icon())) {
            AvatarUtils.INSTANCE.loadAvatar(holder.avatar, Uri.parse(entity.getUser_icon()));
        }
        // Only the first three offsets get a badge, for example offsetTotal 1 shows the
        // second-rank image; any other offset hides the badge but keeps its space with INVISIBLE.
        switch (offsetTotal) {
            case 0:
                holder.rankIcon.setImageResource(R.mipmap.icon_subscribe_rank1);
                holder.rankIcon.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.rankIcon.setImageResource(R.mipmap.icon_subscribe_rank2);
                holder.rankIcon.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.rankIcon.setImageResource(R.mipmap.icon_subscribe_rank3);
                holder.rankIcon.setVisibility(View.VISIBLE);
                break;
            default:
                holder.rankIcon.setVisibility(View.INVISIBLE);
                break;
        }


        // Only the exact value 1 counts as VIP; any other value hides the icon.
        if (entity.getUser_vip() == 1) {
            holder.vipIcon.setVisibility(View.VISIBLE);
        } else {
            holder.vipIcon.setVisibility(View.INVISIBLE);
        }

        holder.levelView.setTags(entity.getTags());
        // A flag of 0 means not yet followed; any other value is treated as followed and switches
        // the click to the chat screen.
        if (entity.getIs_followed() == 0) {
            // 未关注
            holder.followButton.setVisibility(View.VISIBLE);
            holder.followedIcon.setVisibility(View.GONE);
            // The listener is replaced on every bind so a recycled holder never keeps a click
            // action from the other follow state.
            holder.followContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The login state is checked at click time, not at bind time, so logging in
                    // after the row is drawn takes effect without a re-bind.
                    if (UserManager.getInstance().isLogin()) {
                        // 进行关注
                        callFollow(position, entity);
                    } else {
                        // 先登录
                        Intent loginIntent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.Login));
                        context.startActivity(loginIntent);
                    }
                }
            });
        } else {
            // 已关注
            holder.followButton.setVisibility(View.GONE);
            holder.followedIcon.setVisibility(View.VISIBLE);
            holder.followContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.getInstance().isLogin()) {
                        // 进入聊天页
                        Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.ChatActivity));
                        // The extras are built by string concatenation, so numeric ids reach the
                        // chat screen as text.
                        intent.putExtra("uid", entity.getUser_id() + "");
                        intent.putExtra("nickname", entity.getUser_name() + "");
                        intent.putExtra("headimagename", entity.getUser_icon() + "");
                        context.startActivity(intent);
                    } else {
                        // 先登录
                        Intent loginIntent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.Login));
                        context.startActivity(loginIntent);
                    }
                }
            });
        }

        holder.numberView.setText(entity.getNum_str());
        // The picture block is updated only when the list is present; a list that is present but
        // empty hides the whole container with GONE.
        if (entity.getImg() != null) {
            switch (entity.getImg().size()) {
                case 0:
                    holder.pic1.setVisibility(View.INVISIBLE);
                    holder.pic2.setVisibility(View.INVISIBLE);
                    holder.pic3.setVisibility(View.INVISIBLE);
                    holder.pic4.setVisibility(View.INVISIBLE);
                    holder.picContainer.setVisibility(View.GONE);
                    break;
                // Unused slots are set INVISIBLE rather than GONE so the shown pictures keep their
                // positions, for example with two images pic1 and pic2 load while pic3 and pic4
                // stay as blank space.
                case 1:
                    loadImage(entity.getImg().get(0), holder.pic1);
                    holder.pic1.setVisibility(View.VISIBLE);
                    holder.pic2.setVisibility(View.INVISIBLE);
                    holder.pic3.setVisibility(View.INVISIBLE);
                    holder.pic4.setVisibility(View.INVISIBLE);
                    holder.picContainer.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    loadImage(entity.getImg().get(0), holder.pic1);
                    holder.pic1.setVisibility(View.VISIBLE);
                    loadImage(entity.getImg().get(1), holder.pic2);
                    holder.pic2.setVisibility(View.VISIBLE);
                    holder.pic3.setVisibility(View.INVISIBLE);
                    holder.pic4.setVisibility(View.INVISIBLE);
                    holder.picContainer.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    loadImage(entity.getImg().get(0), holder.pic1);
                    holder.pic1.setVisibility(View.VISIBLE);
                    loadImage(entity.getImg().get(1), holder.pic2);
                    holder.pic2.setVisibility(View.VISIBLE);
                    loadImage(entity.getImg().get(2), holder.pic3);
                    holder.pic3.setVisibility(View.VISIBLE);
                    holder.pic4.setVisibility(View.INVISIBLE);
                    holder.picContainer.setVisibility(View.VISIBLE);
                    break;
                // Four or more images fill all four slots from the first four entries; any later
                // entries are ignored.
                default:
                    loadImage(entity.getImg().get(0), holder.pic1);
                    holder.pic1.setVisibility(View.VISIBLE);
                    loadImage(entity.getImg().get(1), holder.pic2);
                    holder.pic2.setVisibility(View.VISIBLE);
                    loadImage(entity.getImg().get(2), holder.pic3);
                    holder.pic3.setVisibility(View.VISIBLE);
                    loadImage(entity.getImg().get(3), holder.pic4);
                    holder.pic4.setVisibility(View.VISIBLE);
                    holder.picContainer.setVisibility(View.VISIBLE);
                    break;
            }
        }

        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PersonHomeActivity));
                intent.putExtra("uid", entity.getUser_id() + "");
                intent.putExtra("active_position", position);
                intent.putExtra("enter_from_total_active", true);
                context.startActivity(intent);
                // Reports the click with the row's offset, so the statistics match the rank badge
                // position rather than the adapter position.
                ModuleStatHelper.reportClick(1007, 0, offsetTotal, 0);
            }
        });

        // Runs after the follow listeners are set and overrides their visibility, so the follow or
        // chat area is hidden only when the logged-in user is the recommended user.
        if (UserManager.getInstance().isLogin() && UserManager.getInstance().getUid() == entity.getUser_id()) {
            holder.followContainer.setVisibility(View.GONE);
        } else {
            holder.followContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The entity parameter shadows the field, so the result is written to the instance captured at
     * click time even if setEntity has replaced the field since.
     */
    private void callFollow(int position, InfoFlowFriendRecommendEntity entity) {
        // 关注
        if (progressDialog == null) {
            progressDialog = DialogHelper.createProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(context.getString(R.string.pai_user_following));
        }
        progressDialog.show();
        // Sends the user id as text with action value 1 and returns at once; the outcome arrives
        // later in the callback methods.
        ApiClient.getInstance().create(FollowApi.class).follow(entity.getUser_id() + "", 1).enqueue(new ApiCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> data) {
                // Only ret 0 marks the user as followed; other values reaching this method change
                // nothing.
                if (data.getRet() == 0) {
                    entity.setIs_followed(1);
                    // Re-binding the row makes bindData take the followed branch, which swaps the
                    // button for the followed icon and the chat click.
                    notifyItemChanged(position);
                    Toast.makeText(context, "关注成功", Toast.LENGTH_SHORT).show();
                    // 上报
                    StatHelper.INSTANCE.onEvent(context, 2);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int code) {
                Toast.makeText(context, "关注失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
                // Dismisses the dialog once the request is finished, after whichever result method
                // ran.
                progressDialog.dismiss();
            }

            @Override
            public void onOtherRet(BaseEntity<String> data, int code) {
                Toast.makeText(context, "关注失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Only swaps the reference; nothing is re-drawn until the host triggers a new bind.
     */
    public void setEntity(InfoFlowFriendRecommendEntity entity) {
        this.entity = entity;
    }

    /**
     * Looks up all child views once in the constructor so bindData can set them without repeated
     * searches.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public ImageView vipIcon;
        public TextView name;
        public UserLevelLayout levelView;
        public TextView numberView;
        public ImageView rankIcon;
        public FrameLayout followContainer;
        public RLinearLayout followButton;
        public ImageView followedIcon;
        public LinearLayout itemContainer;
        public LinearLayout picContainer;
        public ImageView pic1;
        public ImageView pic2;
        public ImageView pic3;
        public ImageView pic4;

        /**
         * Every id must exist in the inflated layout; a missing id leaves that field null and
         * bindData would fail when it uses it.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_head_participate);
            vipIcon = itemView.findViewById(R.id.icon_vip_participate);
            name = itemView.findViewById(R.id.name_participate);
            levelView = itemView.findViewById(R.id.level_view);
            numberView = itemView.findViewById(R.id.number_participate);
            rankIcon = itemView.findViewById(R.id.rank_participate);
            followContainer = itemView.findViewById(R.id.fl_follow_participate);
            followButton = itemView.findViewById(R.id.ll_follow);
            followedIcon = itemView.findViewById(R.id.follow_participate);
            picContainer = itemView.findViewById(R.id.participate_pic_container);
            pic1 = itemView.findViewById(R.id.participate_list_pic_01);
            pic2 = itemView.findViewById(R.id.participate_list_pic_02);
            pic3 = itemView.findViewById(R.id.participate_list_pic_03);
            pic4 = itemView.findViewById(R.id.participate_list_pic_04);
            itemContainer = itemView.findViewById(R.id.participate_List_item_container);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }

    /**
     * Picks one of the first seven entries of the placeholder array at random and uses it for both
     * the loading and the error image, so a failed load keeps the same tint it started with.
     */
    private void loadImage(String imageUrl, ImageView imageView) {
        // Created on first use and then shared by all image loads of this adapter.
        if (random == null) {
            random = new Random();
        }
        int placeholder = random.nextInt(7);
        ImageLoader.INSTANCE.loadImage(imageView, imageUrl, ImageOptions.builder().placeholder(PlaceholderDrawables.drawables[placeholder]).error(PlaceholderDrawables.drawables[placeholder]).build());
    }
}
