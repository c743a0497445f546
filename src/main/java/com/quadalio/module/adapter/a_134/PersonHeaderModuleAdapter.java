/*
 * Binds a single profile header row in a vlayout-based feed from one PersonHeadItemEntity and its
 * nested user, writing into the views cached by PersonHeaderViewHolder. bindData first shows or
 * hides the remark line and sets the spacing of the tags and signature through applyTopMargin.
 * bindUserInfo then fills avatar, counts, signature, tags and cover, and attaches click handlers.
 * Several branches compare the shown user's id with the logged-in uid from UserManager, so the
 * owner sees the signature editor, cover picker and avatar audit state while other viewers do not.
 * Properties set in one branch are reset in the other because holders are recycled between binds.
 */
package com.quadalio.module.adapter.a_134;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import com.qianfanyun.base.entity.my.CompanyActivityEntity;
import com.qianfanyun.base.entity.my.PersonHeadItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.StringUtils;
import com.wangjing.utilslibrary.LogUtils;

import java.util.ArrayList;

import user.UserManager;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import router.RouterUtil;

public class PersonHeaderModuleAdapter extends QfModuleAdapter<PersonHeadItemEntity, PersonHeaderModuleAdapter.PersonHeaderViewHolder> {
    /**
     * Bound entity, which may be null; in that case bindData only logs. Click handlers use the
     * user and cover captured at bind time, not this field.
     */
    public PersonHeadItemEntity item;
    public Context context;
    public Activity activity;
    public CompanyActivityEntity.ExtItemEntity extItem;
    /**
     * Cover backgrounds are indexed by cover id minus one: ids 1 to 12 map to entries 0 to 11, so
     * cover 3 picks bg_webp_3. bindUserInfo checks the range before indexing.
     */
    public int[] coverImages = new int[]{R.mipmap.bg_webp_1, R.mipmap.bg_webp_2, R.mipmap.bg_webp_3, R.mipmap.bg_webp_4, R.mipmap.bg_webp_5, R.mipmap.bg_webp_6
            , R.mipmap.bg_webp_7, R.mipmap.bg_webp_8, R.mipmap.bg_webp_9, R.mipmap.bg_webp_10
            , R.mipmap.bg_webp_11, R.mipmap.bg_webp_12};

    /**
     * The context must be an Activity because it is cast here; any other Context throws
     * ClassCastException when the adapter is built.
     */
    public PersonHeaderModuleAdapter(Context context, PersonHeadItemEntity personHeadItemEntity, CompanyActivityEntity.ExtItemEntity extItem) {
        this.context = context;
        this.item = personHeadItemEntity;
        this.activity = (Activity) context;
        this.extItem = extItem;
    }

    public static Context getContext(PersonHeaderModuleAdapter adapter) {
        return adapter.context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Each adapter contributes exactly one header row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for every row this adapter creates; the gift card adapter returns 136,
        // so holders of the two cards are not mixed.
        return 134;
    }

    @Override
    public PersonHeadItemEntity getEntity() {
        return item;
    }

    @Override
    public PersonHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_person_header, parent, false);
        return new PersonHeaderViewHolder(itemView);
    }

    @Override
    public void bindData(@NonNull PersonHeaderViewHolder holder, int position, int offsetTotal) {
        if (item != null) {
            String remark_name = item.getRemark_name();
            // A non-empty remark is shown after the localized prefix and pulls the tags and
            // signature closer with 6dp margins; without a remark they get 14dp.
            if (!StringUtils.isEmpty(remark_name)) {
                holder.remarkText.setVisibility(View.VISIBLE);
                holder.remarkText.setText(context.getResources().getString(R.string.text_bak_name) + remark_name);
                applyTopMargin(holder, 1);
            } else {
                // Clearing the text as well as hiding the view stops a recycled holder from
                // keeping another profile's remark.
                holder.remarkText.setText("");
                holder.remarkText.setVisibility(View.GONE);
                applyTopMargin(holder, 0);
            }
            bindUserInfo(holder);
        } else {
            // A null entity leaves the holder unchanged apart from this log line.
            LogUtils.log("personHeadItemEntity为null");
        }
    }

    /**
     * 绑定用户个人信息
     */
    public final void bindUserInfo(PersonHeaderViewHolder holder) {
        // Any exception here is printed and swallowed, so binding stops at the failing step and
        // the later views keep their previous content.
        try {
            CommonUserEntity user = item.getUser();
            if (user != null) {
                holder.avatarView.loadAvatar(user.getAvatar(), user.getBadges());
                // Only a logged-in user viewing their own profile with is_avatar_verify equal to 1
                // gets the audit icon and no border; every other case shows the border and hides
                // the icon.
                if (user.getUser_id() == UserManager.getInstance().getUid()) {
                    if (user.getIs_avatar_verify() == 1) {
                        holder.headFrame.setBackground(null);
                        holder.auditIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.headFrame.setBackground(context.getDrawable(R.drawable.bg_header_border));
                        holder.auditIcon.setVisibility(View.GONE);
                    }
                } else {
                    holder.headFrame.setBackground(context.getDrawable(R.drawable.bg_header_border));
                    holder.auditIcon.setVisibility(View.GONE);
                }
                holder.fansText.setText(item.getFans());
                holder.usernameText.setText(user.getUsername());
                //设置用户签名
                String signature = user.getSignature();
                Drawable drawable = context.getResources().getDrawable(R.mipmap.edit_sign);//这里我们使用的是自定义的图标
                // setCompoundDrawables draws with the drawable's own bounds, which start empty, so
                // they are set to its minimum size first or the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置图片的宽高
                holder.signText.setCompoundDrawables(null, null, drawable, null);
                // With an empty signature the owner sees a prompt plus the edit icon and others
                // see a no-info message without it; with a real signature only the owner keeps the
                // icon.
                if (StringUtils.isEmpty(signature)) {
                    if (user.getUid() == UserManager.getInstance().getUid()) {
                        signature = context.getResources().getString(R.string.empty_signature_tip1);
                        holder.signText.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        holder.signText.setCompoundDrawables(null, null, null, null);
                        signature = context.getResources().getString(R.string.person_no_activity_info);
                    }
                } else {
                    if (user.getUid() == UserManager.getInstance().getUid()) {
                        holder.signText.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        holder.signText.setCompoundDrawables(null, null, null, null);
                    }
                }
                // A TextView only scrolls marquee text while it is selected.
                holder.signText.setSelected(true);
                holder.signText.setText(signature);
                holder.signText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (user.getUid() == UserManager.getInstance().getUid()) {
                            // Opens the editor with the stored signature, not the displayed text,
                            // so the prompt string is never passed as an existing signature.
                            RouterUtil.build("signature/").withParam("signature", user.getSignature()).navigate(context);
                        }
                    }
                });
                holder.likesText.setText(item.getHot());
                holder.followText.setText(item.getFollows());

                holder.userLevel.setVisibility(View.VISIBLE);
                holder.userLevel.setTags(user.getTags());

                // Kept final so the cover click handler sends the cover id that was in effect at
                // bind time.
                final int cover = item.getCover();
                // Out-of-range ids such as 0 or 13 fall back to bg_webp_6, which is also the
                // placeholder and error image.
                if (cover > 0 && cover < 13) {
                    ImageLoader.INSTANCE.loadResource(holder.headerImage, coverImages[cover - 1], ImageOptions.builder().placeholder(R.mipmap.bg_webp_6)
                            .error(R.mipmap.bg_webp_6).build());
                } else {
                    //无有效封面时使用默认背景
                    ImageLoader.INSTANCE.loadResource(holder.headerImage, R.mipmap.bg_webp_6, ImageOptions.builder().placeholder(R.mipmap.bg_webp_6)
                            .error(R.mipmap.bg_webp_6).build());
                }

                //封面图点击
                holder.headerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only a logged-in owner can open the cover picker. The current cover id
                        // is passed even when it was out of range.
                        if (UserManager.getInstance().isLogin() && user.getUid() == UserManager.getInstance().getUid()) {
                            RouterUtil.build("personbg/").withParam("cover_id", cover)
                                    .navigate(context);
                        }
                    }
                });

                //头像点击
                holder.headFrame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The photo viewer takes a list of attachments, so the avatar is wrapped
                        // as a one-element list using the same URL for the normal and large image.
                        ArrayList<AttachesEntity> attachesEntities = new ArrayList<>();
                        AttachesEntity attachesEntity = new AttachesEntity();
                        attachesEntity.setBig_url(user.getAvatar());
                        attachesEntity.setUrl(user.getAvatar());
                        attachesEntities.add(attachesEntity);

                        Intent intent2 = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PhotoSeeAndSaveActivity));
                        intent2.putExtra("photo_list", attachesEntities);
                        intent2.putExtra("view_avator", true);
                        context.startActivity(intent2);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class PersonHeaderViewHolder extends RecyclerView.ViewHolder {
        public ImageView headerImage;
        public TextView usernameText;
        public RelativeLayout baseInfo;
        public TextView remarkText;
        public UserLevelLayout userLevel;
        public TextView signText;
        public LayerIconsAvatar avatarView;
        public FrameLayout headFrame;
        public TextView likesText;
        public TextView secondaryText;
        public ImageView auditIcon;
        public FrameLayout headerFrame;
        public LinearLayout numberLayout;
        public LinearLayout fansLayout;
        public TextView fansText;
        public LinearLayout followLayout;
        public TextView followText;
        public LinearLayout popularityLayout;

        public PersonHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder so that each bind only sets values.
            headerImage = itemView.findViewById(R.id.iv_header);
            usernameText = itemView.findViewById(R.id.tv_username);
            baseInfo = itemView.findViewById(R.id.rl_base_info);
            remarkText = itemView.findViewById(R.id.tv_bak_name);
            userLevel = itemView.findViewById(R.id.userlevel_layout);
            signText = itemView.findViewById(R.id.tv_sign);
            avatarView = itemView.findViewById(R.id.ca_avatar);
            headFrame = itemView.findViewById(R.id.fl_user_head);
            likesText = itemView.findViewById(R.id.tv_likes_num);
            secondaryText = itemView.findViewById(R.id.textView2);
            auditIcon = itemView.findViewById(R.id.iv_audit);
            headerFrame = itemView.findViewById(R.id.header);
            numberLayout = itemView.findViewById(R.id.ll_number);
            fansLayout = itemView.findViewById(R.id.ll_fans);
            fansText = itemView.findViewById(R.id.tv_fans_num);
            followLayout = itemView.findViewById(R.id.ll_follow);
            followText = itemView.findViewById(R.id.tv_follow_num);
            popularityLayout = itemView.findViewById(R.id.ll_renqi);
        }
    }

    /**
     * A type of 1 means a remark is shown and gives 6dp; any other value gives 14dp. The casts
     * require both views to sit in LinearLayouts. This call runs outside bindUserInfo's catch, so
     * a different parent throws from bindData.
     */
    public final void applyTopMargin(PersonHeaderViewHolder holder, int type) {
        LinearLayout.LayoutParams tagsLl = (LinearLayout.LayoutParams) holder.userLevel.getLayoutParams();
        LinearLayout.LayoutParams signLl = (LinearLayout.LayoutParams) holder.signText.getLayoutParams();

        if (type == 1) {
            tagsLl.topMargin = DensityUtils.dp2px(context, 6f);
            signLl.topMargin = DensityUtils.dp2px(context, 6f);
        } else {
            tagsLl.topMargin = DensityUtils.dp2px(context, 14f);
            signLl.topMargin = DensityUtils.dp2px(context, 14f);
        }
    }
}
