/*
 * Shows one participant as a single list row: avatar, name, rank badge, VIP mark, tags, a count
 * text, up to four images, and a follow or chat control. The row's data comes from the one shared
 * activeEntity, and every bind reads it whatever the position. Tapping the row opens the user's
 * home page. Tapping follow, once logged in, calls followUser, which shows a shared progress
 * dialog and sends the follow request. On success it sets the entity's followed flag and calls
 * notifyDataSetChanged, so the next bindData shows the followed icon and the chat action in place
 * of the follow button.
 */
package com.quadalio.module.adapter.a_122;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.pai.PaiActiveEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.AvatarUtils;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.base.util.StatHelper;
import com.qianfanyun.base.wedgit.UserLevelLayout;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.StringUtils;

import java.util.Random;

import dialog.DialogHelper;

import callback.ApiCallback;

import retrofit2.Call;

import api.FollowApi;

import router.RouterUtil;

import network.ApiClient;

import user.UserManager;

import imageloader.ImageOptions;

import imageloader.ImageLoader;

/**
 * Parameterised on the entity type and its holder, so bindData gets a typed ParticipateViewHolder.
 */
public class PaiActivieAdapter extends QfModuleAdapter<PaiActiveEntity, PaiActivieAdapter.ParticipateViewHolder> {

    /**
     * Source for every field bindData shows; setEntity swaps it without asking for a rebind.
     */
    public PaiActiveEntity activeEntity;
    /**
     * Set to 1 in the constructor, so this adapter adds exactly one row unless the public field is
     * changed.
     */
    public int itemCount = 0;
    public Context context;
    public LayoutHelper layoutHelper;
    /**
     * Template holding only the 4dp corner radius; it is never drawn itself, and loadImage colours
     * copies of it.
     */
    public GradientDrawable cornerBackground;
    public LayoutInflater inflater;
    /**
     * Stays null until the first loadImage call creates it.
     */
    public Random random;

    public PaiActivieAdapter(Context context, PaiActiveEntity entity) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.itemCount = 1;
        this.activeEntity = entity;
        inflater = LayoutInflater.from(context);

        cornerBackground = new GradientDrawable();
        // The radius is converted from dp to pixels, for example 12 pixels at a density of 3; no
        // colour is set here because each copy gets its own.
        cornerBackground.setCornerRadius(DensityUtils.dp2px(this.context, 4.0f));
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so onCreateViewHolder always inflates the same
        // layout.
        return 122;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public PaiActiveEntity getEntity() {
        return activeEntity;
    }

    @Override
    public ParticipateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, because RecyclerView attaches the
        // holder's view itself.
        return new ParticipateViewHolder(inflater.inflate(R.layout.item_participate_list_item, parent, false));
    }

    @Override
    public void bindData(@NonNull ParticipateViewHolder holder, int position, int offsetTotal) {
        holder.nameText.setText(activeEntity.getUser_name());
        // With an empty or null icon the avatar view is not touched, so it keeps whatever a
        // previous binding put there.
        if (!com.wangjing.utilslibrary.StringUtils.isEmpty(activeEntity.getUser_icon())) {
            AvatarUtils.INSTANCE.loadAvatar(holder.headImage, Uri.parse(activeEntity.getUser_icon()));
        }

        // Only the first three rows of the whole list get a badge, for example offsetTotal 1 shows
        // rank2. INVISIBLE keeps the badge's space so the name does not shift.
        switch (offsetTotal) {
            case 0:
                holder.rankImage.setImageResource(R.mipmap.icon_subscribe_rank1);
                holder.rankImage.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.rankImage.setImageResource(R.mipmap.icon_subscribe_rank2);
                holder.rankImage.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.rankImage.setImageResource(R.mipmap.icon_subscribe_rank3);
                holder.rankImage.setVisibility(View.VISIBLE);
                break;
            default:
                holder.rankImage.setVisibility(View.INVISIBLE);
                break;
        }

        // Only the value 1 shows the mark; INVISIBLE keeps the layout width the same either way.
        if (activeEntity.getUser_vip() == 1) {
            holder.vipIcon.setVisibility(View.VISIBLE);
        } else {
            holder.vipIcon.setVisibility(View.INVISIBLE);
        }

        holder.levelView.setTags(activeEntity.getTags());

        // A flag of 0 shows the follow button and any other value shows the followed icon. The
        // click listener is set again on each bind so a recycled holder never keeps the previous
        // row's action.
        if (activeEntity.getIs_followed() == 0) {
            holder.followButton.setVisibility(View.VISIBLE);
            holder.followImage.setVisibility(View.GONE);
            holder.followContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is checked when the user taps, not when the row is bound, so logging
                    // in later takes effect without a rebind.
                    if (UserManager.getInstance().isLogin()) {
                        followUser(position, activeEntity);
                    } else {
                        Intent loginIntent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.Login));
                        context.startActivity(loginIntent);
                    }
                }
            });

        } else {
            holder.followButton.setVisibility(View.GONE);
            holder.followImage.setVisibility(View.VISIBLE);
            holder.followContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.getInstance().isLogin()) {
                        Intent intentNext = new Intent(context,
                                RouterUtil.getActivityClass(QfRouterClass.ChatActivity));
                        // Adding "" turns each value into a String extra; a null name or icon
                        // becomes the text "null".
                        intentNext.putExtra("uid", activeEntity.getUser_id() + "");
                        intentNext.putExtra("nickname", activeEntity.getUser_name() + "");
                        intentNext.putExtra("headimagename", activeEntity.getUser_icon() + "");
                        context.startActivity(intentNext);
                    } else {
                        Intent loginIntent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.Login));
                        context.startActivity(loginIntent);
                    }
                }
            });
        }

        holder.numberText.setText(activeEntity.getNum_str());
        // When the list is null no branch runs, and the picture views keep their visibility from
        // any earlier binding.
        if (activeEntity.getImg() != null) {
            // The size picks how many of the four slots are filled in order. For example, 3 images
            // fill pictures 1 to 3 and hide picture 4. Five or more fill all four and ignore the
            // rest. Zero hides the whole container with GONE.
            switch (activeEntity.getImg().size()) {
                case 0:

                    holder.picture1.setVisibility(View.INVISIBLE);
                    holder.picture2.setVisibility(View.INVISIBLE);
                    holder.picture3.setVisibility(View.INVISIBLE);
                    holder.picture4.setVisibility(View.INVISIBLE);
                    holder.picContainer.setVisibility(View.GONE);
                    break;
                case 1:
                    loadImage(activeEntity.getImg().get(0), holder.picture1);
                    holder.picture1.setVisibility(View.VISIBLE);

                    holder.picture2.setVisibility(View.INVISIBLE);
                    holder.picture3.setVisibility(View.INVISIBLE);
                    holder.picture4.setVisibility(View.INVISIBLE);
                    holder.picContainer.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    loadImage(activeEntity.getImg().get(0), holder.picture1);
                    holder.picture1.setVisibility(View.VISIBLE);
                    loadImage(activeEntity.getImg().get(1), holder.picture2);
                    holder.picture2.setVisibility(View.VISIBLE);

                    holder.picture3.setVisibility(View.INVISIBLE);
                    holder.picture4.setVisibility(View.INVISIBLE);
                    holder.picContainer.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    loadImage(activeEntity.getImg().get(0), holder.picture1);
                    holder.picture1.setVisibility(View.VISIBLE);
                    loadImage(activeEntity.getImg().get(1), holder.picture2);
                    holder.picture2.setVisibility(View.VISIBLE);
                    loadImage(activeEntity.getImg().get(2), holder.picture3);
                    holder.picture3.setVisibility(View.VISIBLE);

                    holder.picture4.setVisibility(View.INVISIBLE);
                    holder.picContainer.setVisibility(View.VISIBLE);
                    break;
                default:
                    loadImage(activeEntity.getImg().get(0), holder.picture1);
                    holder.picture1.setVisibility(View.VISIBLE);
                    loadImage(activeEntity.getImg().get(1), holder.picture2);
                    holder.picture2.setVisibility(View.VISIBLE);
                    loadImage(activeEntity.getImg().get(2), holder.picture3);
                    holder.picture3.setVisibility(View.VISIBLE);
                    loadImage(activeEntity.getImg().get(3), holder.picture4);
                    holder.picture4.setVisibility(View.VISIBLE);
                    holder.picContainer.setVisibility(View.VISIBLE);
                    break;
            }
        }


        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,
                        RouterUtil.getActivityClass(QfRouterClass.PersonHomeActivity));
                // The profile screen gets the user id as a String, plus the adapter position and a
                // flag telling it where the visit came from.
                intent.putExtra("uid", activeEntity.getUser_id() + "");
                intent.putExtra("active_position", position);
                intent.putExtra("enter_from_total_active", true);
                context.startActivity(intent);

                // The row's place in the feed is passed along with the click report.
                ModuleStatHelper.reportClick(1007, 0, offsetTotal, 0);
            }
        });

        // Runs after the follow setup above, so the whole follow area is hidden on the logged-in
        // user's own row whatever the followed flag says.
        if (UserManager.getInstance().isLogin() && UserManager.getInstance().getUid() == activeEntity.getUser_id()) {
            holder.followContainer.setVisibility(View.GONE);
        } else {
            holder.followContainer.setVisibility(View.VISIBLE);
        }

    }

    // Loads the image over a rounded placeholder tinted with a random color.
    public final void loadImage(String uri, ImageView imageView) {
        if (random == null) {
            random = new Random();

        }
        // nextInt(7) returns 0 to 6, a valid index into COLOR_RES_IDS; for example 2 picks
        // color_3.
        int colorRes = random.nextInt(COLOR_RES_IDS.length);
        // A copy of cornerBackground is colored on every call and passed as both
        // placeholder and error image.
        GradientDrawable placeholder = (GradientDrawable) cornerBackground.getConstantState().newDrawable().mutate();
        placeholder.setColor(ContextCompat.getColor(context, COLOR_RES_IDS[colorRes]));
        ImageLoader.INSTANCE.loadImage(imageView, uri,
                ImageOptions.builder().placeholder(placeholder).error(placeholder).centerCrop().roundCorner(4).build());
    }

    /**
     * Seven colour resources; the array length bounds the random index in loadImage.
     */
    public static final int[] COLOR_RES_IDS = new int[]{R.color.color_1,
            R.color.color_2, R.color.color_3, R.color.color_4, R.color.color_5, R.color.color_6, R.color.color_7};


    /**
     * The dialog is built once, on the first follow, and reused. It is shown before the request
     * starts and dismissed in onAfter.
     */
    public final void followUser(int position, PaiActiveEntity entity) {
        if (progressDialog == null) {
            progressDialog = DialogHelper.createProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(context.getString(R.string.pai_user_following));
        }
        progressDialog.show();
        // The request is asynchronous and sends the user id as a String with the value 1; the
        // callback holds the entity passed in, which is the bound activeEntity.
        ApiClient.getInstance().create(FollowApi.class).follow(entity.getUser_id() + "", 1).enqueue(new ApiCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> rst) {
                // Only a ret of 0 counts as success. The flag change and full rebind are what swap
                // the follow button for the chat icon.
                if (rst.getRet() == 0) {
                    entity.setIs_followed(1);
                    notifyDataSetChanged();
                    Toast.makeText(context, "关注成功", Toast.LENGTH_SHORT).show();
                    StatHelper.INSTANCE.onEvent(context, 2);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable err, int code) {
                Toast.makeText(context, "关注失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseEntity<String> rst, int code) {
                Toast.makeText(context, "关注失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
                // progressDialog is not null here, because followUser creates it before the
                // request is sent.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Null until followUser first runs; shared by every follow request from this adapter.
     */
    public ProgressDialog progressDialog;


    /**
     * No rebind happens here; the caller must refresh the list to show the new entity.
     */
    public void setEntity(PaiActiveEntity participateEntity) {
        this.activeEntity = participateEntity;
    }

    /**
     * Looks up every child view once per inflated row, so bindData only sets values.
     */
    public static class ParticipateViewHolder extends RecyclerView.ViewHolder {
        public ImageView headImage;
        public ImageView vipIcon;
        public TextView nameText;
        public UserLevelLayout levelView;
        public TextView numberText;
        public ImageView rankImage;
        public FrameLayout followContainer;
        public RLinearLayout followButton;
        public ImageView followImage;

        public LinearLayout picContainer;
        public ImageView picture1;
        public ImageView picture2;
        public ImageView picture3;
        public ImageView picture4;
        public LinearLayout itemContainer;

        /**
         * Each field is found by id in the inflated row; an id missing from the layout leaves that
         * field null.
         */
        public ParticipateViewHolder(View view) {
            super(view);

            headImage = view.findViewById(R.id.iv_head_participate);
            vipIcon = view.findViewById(R.id.icon_vip_participate);
            nameText = view.findViewById(R.id.name_participate);
            levelView = view.findViewById(R.id.level_view);

            numberText = view.findViewById(R.id.number_participate);
            rankImage = view.findViewById(R.id.rank_participate);
            followContainer = view.findViewById(R.id.fl_follow_participate);
            followButton = view.findViewById(R.id.ll_follow);
            followImage = view.findViewById(R.id.follow_participate);

            picContainer = view.findViewById(R.id.participate_pic_container);
            picture1 = view.findViewById(R.id.participate_list_pic_01);
            picture2 = view.findViewById(R.id.participate_list_pic_02);
            picture3 = view.findViewById(R.id.participate_list_pic_03);
            picture4 = view.findViewById(R.id.participate_list_pic_04);
            itemContainer = view.findViewById(R.id.participate_List_item_container);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }
    }
}
