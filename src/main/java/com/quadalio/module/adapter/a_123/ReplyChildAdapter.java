/*
 * Binds the child replies under a post into list rows and handles the actions on each row. For
 * each reply, convert fills in the avatar, name, tags, reward or gift marker, time, location,
 * content, like state and first attachment, then attaches click handlers. Taps on the content or
 * the reply button go to the listener from setListener. A long press opens a ReplyOperationDialog
 * built by ReplyLongClickListener, whose delete button calls deleteReply. Liking and deleting go
 * to the server through UnlikeApi, and their success callbacks change the reply or the shared
 * mData list and then rebind every row.
 */
package com.quadalio.module.adapter.a_123;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;
import com.qianfanyun.base.entity.pai.newpai.ReplyLike;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.qianfanyun.base.util.PaiActionHelper;
import com.qianfanyun.base.util.TextHelper;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import java.util.ArrayList;
import java.util.List;

import dialog.ReplyOperationDialog;

import retrofit2.Call;

import api.UnlikeApi;

import router.LoginRouter;
import router.RouterUtil;

import network.ApiClient;

import callback.DataCallback;

import callback.ApiCallback;

import listener.NoDoubleClickListener;

import user.UserManager;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import config.AppConfig;

/**
 * Each row inflates the item_pai_details_child_replies layout passed to the superclass, and
 * mContext and mData come from BaseQuickAdapter, so the list that deleteReply edits is the same
 * one the rows are bound from.
 */
public class ReplyChildAdapter extends BaseQuickAdapter<PaiReplyEntity, BaseViewHolder> {

    /**
     * Receives the reply whose content or reply button was tapped; while it is null those taps do
     * nothing.
     */
    public DataCallback<PaiReplyEntity> listener;
    /**
     * Compared with each reply's to_user: a reply addressed to this user's id is shown as plain
     * content without the reply-to prefix.
     */
    public CommonUserEntity author;
    /**
     * Read through getMode and passed to PaiActionHelper.report when a reply is reported from the
     * long-press dialog.
     */
    public int mode;
    /**
     * Handed to every ReplyLongClickListener so its delete rule can check whether the current user
     * wrote the post; while it is null that rule never shows delete.
     */
    public PaiNewDetailEntity detail;

    public ReplyChildAdapter(List<PaiReplyEntity> data) {
        super(R.layout.item_pai_details_child_replies, data);
    }

    public int getMode() {
        return mode;
    }

    public void setListener(DataCallback<PaiReplyEntity> listener) {
        this.listener = listener;
    }

    public void setAuthor(CommonUserEntity author) {
        this.author = author;
    }

    public void setDetail(PaiNewDetailEntity detail) {
        this.detail = detail;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder holder, final PaiReplyEntity entity) {
        ImageView dianzan = holder.getView(R.id.iv_dianzan);
        TextView tv_like_number = holder.getView(R.id.tv_like_number);
        LayerIconsAvatar ca_avatar = holder.getView(R.id.ca_avatar);
        TextView tv_name = holder.getView(R.id.tv_name);
        UserLevelLayout user_level = holder.getView(R.id.user_level);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_reply_louzhu = holder.getView(R.id.tv_reply_louzhu);
        ImageView imv_have_reward = holder.getView(R.id.imv_have_reward);
        LinearLayout ll_reply = holder.getView(R.id.ll_reply);
        ImageView sdv_gift = holder.getView(R.id.sdv_gift);
        TextView tv_ip_address = holder.getView(R.id.tv_ip_address);
        ImageView imageVideo = holder.getView(R.id.rv_image_video);

        try {
            // The user id is turned into a string once and captured, because the router call in
            // the click handler takes it as a string parameter.
            final String uid = entity.getUser().getUser_id() + "";
            ca_avatar.loadAvatar(entity.getUser().getAvatar(), entity.getUser().getBadges());
            ca_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtil.build("user").withParam("uid", uid).navigate(mContext);
                }
            });
            // Only gender values 0, 1 and 2 show the level layout with the user's tags; any other
            // value hides it.
            int genderType = entity.getUser().getGender();
            if (genderType == 0 || genderType == 1 || genderType == 2) {
                user_level.setVisibility(View.VISIBLE);
                user_level.setTags(entity.getUser().getTags());
            } else {
                user_level.setVisibility(View.GONE);
            }

            // The reply type picks the marker. For example, type 1 shows the gold reward icon,
            // type 2 shows the cash icon, type 3 loads the gift image from the gift's url with a
            // grey placeholder, and any other type hides both.
            switch (entity.getType()) {
                case 3:
                    imv_have_reward.setVisibility(View.GONE);
                    sdv_gift.setVisibility(View.VISIBLE);
                    ImageLoader.INSTANCE.loadImage(sdv_gift, entity.getGift().getUrl() + "", ImageOptions.builder()
                            .error(R.color.grey_image_default_bg).placeholder(R.color.grey_image_default_bg).build());
                    break;
                case 2:
                    imv_have_reward.setVisibility(View.VISIBLE);
                    imv_have_reward.setImageResource(R.mipmap.ic_have_reward_cash);
                    sdv_gift.setVisibility(View.GONE);
                    break;
                case 1:
                    imv_have_reward.setVisibility(View.VISIBLE);
                    imv_have_reward.setImageResource(R.mipmap.ic_have_reward_gold);
                    sdv_gift.setVisibility(View.GONE);
                    break;
                default:
                    sdv_gift.setVisibility(View.GONE);
                    imv_have_reward.setVisibility(View.GONE);
            }

            // Type 3 replies also get their own content colour, and every other type uses the
            // default grey text colour.
            if (entity.getType() == 3) {
                tv_content.setTextColor(Color.parseColor("#FF7A7A"));
            } else {
                tv_content.setTextColor(Color.parseColor("#444444"));
            }
            tv_name.setText(entity.getUser().getUsername() + "");
            tv_time.setText(entity.getTime() + "");
            // The location line is hidden when the value is null or empty, so it takes no space in
            // the row.
            if (TextUtils.isEmpty(entity.getIp_location())) {
                tv_ip_address.setVisibility(View.GONE);
            } else {
                tv_ip_address.setVisibility(View.VISIBLE);
                tv_ip_address.setText(entity.getIp_location());
            }
            // This inner try keeps a failure while formatting the content from skipping the
            // listeners and like state bound below.
            try {
                // If to_user has id 5 and author also has id 5, the content is shown plain; if
                // to_user has id 7, the text is rebuilt with the to_user's name in front of the
                // content.
                if (entity.getTo_user() == null || author.getUser_id() == entity.getTo_user().getUser_id()) {
                    tv_content.setText(TextHelper.formatContent(mContext, tv_content, entity.getContent() + "", true, true));
                } else {
                    // The built string is passed as both text arguments to setReplyContent,
                    // together with the writer's and the addressee's user ids.
                    String contentText = "回复~`~" + entity.getTo_user().getUsername() + ":~`~" + entity.getContent();
                    TextHelper.setReplyContent(mContext, tv_content, entity.getUser().getUser_id(), entity.getTo_user().getUser_id(), contentText, contentText, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // NoDoubleClickListener is used for both the reply button and the content, so each
            // calls the listener with this reply rather than with a row index.
            tv_reply_louzhu.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.getData(entity);
                    }
                }
            });
            tv_content.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.getData(entity);
                    }
                }
            });
            // The position is the reply's index in mData when the row is bound. Delete later
            // removes by the reply's id, not by this index.
            tv_content.setOnLongClickListener(new ReplyLongClickListener(entity, mData.indexOf(entity), detail));
            ll_reply.setOnLongClickListener(new ReplyLongClickListener(entity, mData.indexOf(entity), detail));
            // A liked reply gets the like icon tinted in the main theme colour, and its count is
            // always shown in that colour. An unliked reply hides the count only when it is
            // exactly "0".
            if (entity.getIs_liked() == 1) {
                Drawable dianzanDrawable = DrawableTintHelper.tint(ContextCompat.getDrawable(mContext, R.mipmap.reply_zan), ConfigHelper.getColorMainInt(mContext));
                dianzan.setImageDrawable(dianzanDrawable);
                tv_like_number.setText(entity.getLiked_num());
                tv_like_number.setVisibility(View.VISIBLE);
                tv_like_number.setTextColor(ConfigHelper.getColorMainInt(mContext));
            } else {
                dianzan.setImageResource(R.mipmap.reply_cancel_zan);
                if (entity.getLiked_num().equals("0")) {
                    tv_like_number.setVisibility(View.GONE);
                } else {
                    tv_like_number.setVisibility(View.VISIBLE);
                }
                tv_like_number.setText(entity.getLiked_num());
                tv_like_number.setTextColor(Color.parseColor("#ff666666"));
            }
            dianzan.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // The tap sends likeReply for this reply's id and takes the new liked flag and
                    // count from the server's answer instead of changing them locally; on failure
                    // nothing changes.
                    ApiClient.getInstance().create(UnlikeApi.class).likeReply(entity.getId()).enqueue(new ApiCallback<BaseEntity<ReplyLike>>() {
                        @Override
                        public void onFail(Call<BaseEntity<ReplyLike>> call, Throwable error, int id) {

                        }

                        @Override
                        public void onSuc(BaseEntity<ReplyLike> data) {
                            ReplyLike replyLike = data.getData();
                            entity.setIs_liked(replyLike.getIs_liked());
                            entity.setLiked_num(replyLike.getLiked_num());
                            // Rebinding every row redraws this row's icon and count from the
                            // entity just updated.
                            notifyDataSetChanged();

                        }

                        @Override
                        public void onAfter() {

                        }

                        @Override
                        public void onOtherRet(BaseEntity<ReplyLike> data, int retCode) {

                        }
                    });
                }
            });

            if (entity.getAttaches() != null && entity.getAttaches().size() > 1) {
                imageVideo.setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadImage(imageVideo, entity.getAttaches().get(0).getUrl());
            } else {
                imageVideo.setVisibility(View.GONE);
            }

            //显示图片
            if (entity.getAttaches() != null && entity.getAttaches().size() > 0) {
                imageVideo.setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadImage(imageVideo, entity.getAttaches().get(0).getOrigin_url(),
                        ImageOptions.builder()
                                .placeholder(com.wangjing.base.R.color.color_f2f2f2)
                                .error(com.wangjing.base.R.color.color_f2f2f2)
                                .roundCorner(6)
                                .centerCrop().build());
                imageVideo.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                // The preview list holds the origin_url of every attachment in
                                // order. For example, three attachments give three entries, and
                                // the viewer opens at the first one.
                                ArrayList<PhotoPreviewEntity> images = new ArrayList<PhotoPreviewEntity>();
                                for (int i = 0; i < entity.getAttaches().size(); i++) {
                                    PhotoPreviewEntity photoPreviewEntity = new PhotoPreviewEntity();
                                    photoPreviewEntity.src = entity.getAttaches().get(i).getOrigin_url();
                                    images.add(photoPreviewEntity);
                                }
                                // The activity is started only when the list has entries.
                                if (images.size() > 0) {
                                    Intent intent = new Intent(mContext, RouterUtil.getActivityClass(QfRouterClass.PhotoSeeAndSaveChatActivity));
                                    intent.putExtra("photo_list", images);
                                    intent.putExtra("position", 0);
                                    intent.putExtra("hide_num", false);
                                    mContext.startActivity(intent);
                                }
                            }
                        }
                );
                // A long press on the image opens the same operation dialog as a long press on the
                // content.
                imageVideo.setOnLongClickListener(new ReplyLongClickListener(entity, mData.indexOf(entity), detail));
            } else {
                imageVideo.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the reply, its index at bind time and the post detail. On a long press it builds the
     * operation dialog: copy is offered for every reply, report only for other users' replies, and
     * delete by the configured rules.
     */
    public class ReplyLongClickListener implements View.OnLongClickListener {

        public PaiReplyEntity reply;
        public int position;
        public PaiNewDetailEntity detail;

        public ReplyLongClickListener(PaiReplyEntity reply, int position, PaiNewDetailEntity detail) {
            this.reply = reply;
            this.position = position;
            this.detail = detail;
        }

        @Override
        public boolean onLongClick(View v) {
            try {
                v.setTag("yc");
                // A new dialog is built for each long press, keyed by this reply's id.
                final ReplyOperationDialog dialog = new ReplyOperationDialog(mContext, reply.getId());
                dialog.setOnCopyClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copy puts the reply's content on the system clipboard as plain text,
                        // shows a toast and closes the dialog.
                        ClipboardManager cm = (ClipboardManager) mContext
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText(
                                "reply", reply.getContent());
                        cm.setPrimaryClip(mClipData);
                        Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });
                // Report is offered only when the reply's writer is not the current user; for your
                // own reply, the report view is hidden.
                if (reply.getUser().getUser_id() != UserManager.getInstance().getUid()) {
                    dialog.setOnReportClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // A user who is not logged in is sent to login instead of reporting.
                            if (UserManager.getInstance().isLogin()) {   //选择举报
                                PaiActionHelper.report(mContext, getMode(), reply.getUser().getUser_id(), reply.getId());
                            } else {
                                LoginRouter.toLogin(mContext);
                            }
                        }
                    });
                } else {
                    dialog.getReportView().setVisibility(View.GONE);
                }
                // delete is shown to everyone, to the reply's own writer, or to the post's author, as configured
                if (AppConfig.getInstance().getDeleteAnyReply() == 1) {
                    dialog.getDeleteView().setVisibility(View.VISIBLE);
                } else if (reply.getUser().getUser_id() == UserManager.getInstance().getUid()
                        && AppConfig.getInstance().getDeleteOwnReply() == 1) {
                    dialog.getDeleteView().setVisibility(View.VISIBLE);
                } else {
                    // The post-author rule needs both the detail and its author. For example, with
                    // delete-any off and another user's reply, the current post author sees delete
                    // only when AuthorDeleteReply is 1; if the detail or its author is null,
                    // delete stays hidden.
                    if (detail != null ? (detail.getAuthor() != null ? true : false) : false) {
                        if (detail.getAuthor().getUser_id() == UserManager.getInstance().getUid()) {
                            if (AppConfig.getInstance().getAuthorDeleteReply() == 1) {
                                dialog.getDeleteView().setVisibility(View.VISIBLE);
                            } else {
                                dialog.getDeleteView().setVisibility(View.GONE);
                            }
                        } else {
                            dialog.getDeleteView().setVisibility(View.GONE);
                        }
                    } else {
                        dialog.getDeleteView().setVisibility(View.GONE);
                    }
                }
                // The delete listener is attached in every case, but a hidden view takes no taps,
                // so it fires only where the rules above showed the button.
                dialog.getDeleteView().setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The dialog is passed along so deleteReply can close it after the request
                        // ends.
                        deleteReply(reply.getId(),position, dialog);
                    }
                });
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning true consumes the long press, so the click listener on the same view does
            // not fire as well.
            return true;
        }
    }

    /**
     * Deletes the reply on the server. On success it removes the entry with the given id and
     * rebinds the list. On failure it only shows a toast. In both cases the dialog is dismissed in
     * onAfter.
     */
    public final void deleteReply(final int reply_id, final int position, final ReplyOperationDialog dialog) {
        ApiClient.getInstance().create(UnlikeApi.class).deleteReply(reply_id).enqueue(new ApiCallback<BaseEntity<Void>>() {
            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable error, int id) {
                // On failure, mData and the rows are left as they were.
                Toast.makeText(mContext, "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuc(BaseEntity<Void> data) {
                Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                // The removal looks up the reply by id, so changes to mData since bind time do
                // not remove a different reply.
                for (int i = 0; i < mData.size(); i++) {
                    // Only the first entry with a matching id is removed, and the loop stops at
                    // once so the indices do not shift while it runs.
                    if (mData.get(i).getId() == reply_id) {
                        mData.remove(i);
                        break;
                    }
                }
                // Every row is rebound; if no entry matched, the list stays the same but is still
                // refreshed.
                notifyDataSetChanged();
            }

            @Override
            public void onAfter() {
                dialog.dismiss();
            }

            @Override
            public void onOtherRet(BaseEntity<Void> response, int code) {

            }
        });
    }

    /**
     * Returns the callback set by setListener, which may be null.
     */
    public DataCallback<PaiReplyEntity> getListener() {
        return listener;
    }

    /**
     * Returns the user set by setAuthor, the same one the content formatting compares reply
     * addressees with.
     */
    public CommonUserEntity getAuthor() {
        return author;
    }
}
