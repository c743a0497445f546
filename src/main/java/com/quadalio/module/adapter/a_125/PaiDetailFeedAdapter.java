/*
 * Renders the header block of a single post's detail page, including author, text or retweet,
 * media, address, likes, rewards, gifts, share buttons and subject list, into one view holder
 * built from one layout. bindData reads the shared entity field and runs a fixed chain of binders,
 * and cardStyle, fixed in the constructor from the entity's view style, makes several of them pick
 * between two presentations. bindRewards and bindGifts both clear and refill the same
 * rewardContainer, and bindGifts runs second, so gift data replaces reward data when both are
 * present. bindShare stores redPackage and shareEntity before creating the ShareClickListener
 * instances that read them. Click handlers read the entity field when clicked, launch router
 * screens, send a follow request, or open the gift, reward and share flows.
 */
package com.quadalio.module.adapter.a_125;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.qfui.banner.indicator.NormalIndicator;
import com.qfui.banner.view.BannerViewPager;
import com.quadalio.module.R;
import com.quadalio.module.adapter.a_121.FreshYcImageview;
import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import com.qianfanyun.base.entity.gift.GiftSourceEntity;
import com.qianfanyun.base.entity.pai.PaiShareEntity;
import com.qianfanyun.base.entity.pai.PaiZhuanFaEntity;
import com.qianfanyun.base.entity.pai.TopicEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiGiftEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiRedPackageEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiRewardEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiSubjects;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.qianfanyun.base.entity.reward.RewardDataEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.ShareHelper;
import com.qianfanyun.base.util.SpanHelper;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.qianfanyun.base.util.BindPhoneHelper;
import com.qianfanyun.base.util.PermissionHelper;
import com.qianfanyun.base.util.RetweetTextBuilder;
import com.qianfanyun.base.util.StatHelper;
import com.qianfanyun.base.util.TextHelper;
import com.qianfanyun.base.wedgit.AutoTextView;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.StrokeAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;
import com.qianfanyun.base.wedgit.YcNineImageLayout.YcNineGridView;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.SpanUtils;
import com.wangjing.utilslibrary.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.FollowApi;

import banner.BannerItemBinder;

import callback.ApiCallback;

import config.AppConfig;

import dialog.CopyDialog;
import dialog.DialogHelper;
import dialog.TwoButtonDialog;

import network.ApiClient;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import listener.NoDoubleClickListener;

import map.MapAddressCallback;

import retrofit2.Call;

import router.LoginRouter;
import router.RouterUtil;

import user.UserManager;

import widget.TextViewUtils;

/**
 * A module adapter whose one row (getItemCount returns 1) is the post header. The host list gets
 * its layout helper from onCreateLayoutHelper, which returns the LinearLayoutHelper made in the
 * constructor.
 */
public class PaiDetailFeedAdapter extends QfModuleAdapter<PaiNewDetailEntity, PaiDetailFeedAdapter.FeedViewHolder> {
    /**
     * Read by every binder, and by the click handlers at the moment they run, so after
     * setDetailEntity later clicks act on the new entity even before a rebind.
     */
    public PaiNewDetailEntity entity;
    public final FragmentManager fragmentManager;
    public final Context context;
    public final Activity activity;
    public final LayoutHelper layoutHelper;
    public final LayoutInflater inflater;
    /**
     * The rolling gift-record views made by the latest bindGifts run. onViewChanged uses their
     * list index to work out which gift avatar to highlight, so the list is cleared and rebuilt in
     * the same order as the gift users.
     */
    public final List<View> rollViews = new ArrayList<>();
    /**
     * Shown while a follow request is in flight. requestFollow dismisses it in both onFail and
     * onAfter.
     */
    public final ProgressDialog progressDialog;
    /**
     * Selects the send-gift icon in bindGifts. The send-gift click sets it to true, and no code in
     * this class sets it back to false, so later binds keep the alternate icon.
     */
    public boolean giftSending = false;
    /**
     * Written at the end of each bindContentText call from the text then shown in contentText, and
     * returned by getPlainContent.
     */
    public String plainContent;
    /**
     * Updated only when the post has content, so with empty content it keeps its earlier value.
     */
    public String contentText = "";

    /**
     * The context must be an Activity because it is cast here. bindAttaches later casts it to
     * AppCompatActivity to get the banner lifecycle. The progress dialog is configured once and
     * reused by every follow request.
     */
    public PaiDetailFeedAdapter(Context context, FragmentManager manager, PaiNewDetailEntity entity) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.entity = entity;

        this.activity = (Activity) context;
        this.fragmentManager = manager;
        this.inflater = LayoutInflater.from(context);
        this.progressDialog = DialogHelper.createProgressDialog(context);
        // Style 0 is ProgressDialog.STYLE_SPINNER, an indeterminate spinner instead of a bar.
        this.progressDialog.setProgressStyle(0);
        this.progressDialog.setMessage(context.getString(R.string.pai_user_following));
        // View style 0 selects card style. Any other value selects the alternate layout, with a
        // hidden head-info row, a banner instead of the nine-grid, and no address. setDetailEntity
        // does not recompute this.
        if (entity.getView_style() == 0) {
            cardStyle = true;
        } else {
            cardStyle = false;
        }
    }


    @Override
    public PaiNewDetailEntity getEntity() {
        return entity;
    }

    public String getPlainContent() {
        return plainContent;
    }

    /**
     * Converts string steps to floats in list order, so ["1", "2.5"] becomes {1.0f, 2.5f}. A null
     * list gives null. A string Float.valueOf cannot parse throws NumberFormatException inside the
     * click handler that calls this.
     */
    public final float[] parseFloats(List<String> list) {
        if (list == null) return null;
        float[] array = new float[list.size()];
        for (int i = 0; i < list.size(); i++) {
            array[i] = Float.valueOf(list.get(i));
        }
        return array;
    }

    @NonNull
    @Override
    public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedViewHolder(inflater.inflate(R.layout.item_pai_detail_head, parent, false));
    }

    @Override
    public void bindData(@NonNull final FeedViewHolder holder, final int position, int offsetTotal) {
        try {
            final CommonUserEntity authorEntity = this.entity.getAuthor();
            this.bindHeadInfo(holder, authorEntity);
            holder.contentText.setVisibility(View.VISIBLE);
            PaiZhuanFaEntity zhuanFaEntity = this.entity.getRetweet();
            // This LayoutParams object is changed in both branches and applied once after them.
            LinearLayout.LayoutParams imageRootLinearLP = (LinearLayout.LayoutParams) holder.imageRoot.getLayoutParams();
            // A post that carries a retweet shows its own text through showRetweetContent and the
            // retweeted post underneath on a grey background with a 5dp top margin.
            if (zhuanFaEntity != null) {
                // Hidden first because only the plain-retweet path further down shows it again.
                holder.reweetContent.setVisibility(View.GONE);
                imageRootLinearLP.topMargin = DensityUtils.dp2px(context, 5);
                holder.imageRoot.setBackgroundColor(Color.parseColor("#f7f7f7"));
                this.showRetweetContent(holder, authorEntity);
                String whoUserNameAndColon = "";
                // Builds a mention prefix in the markup that TextHelper.parseContent understands.
                // User id 42 named Ann gives "[qf_at=42]Ann:[/qf_at]". An empty username leaves
                // the prefix empty. zhuanFaEntity.getUser() is dereferenced with no null check, so
                // a null user ends up in the catch.
                if (!TextUtils.isEmpty(zhuanFaEntity.getUser().getUsername())) {
                    whoUserNameAndColon = "[qf_at=" + zhuanFaEntity.getUser().getUser_id() + "]" + zhuanFaEntity.getUser().getUsername() + ":[/qf_at]";
                }
                // Status 1 shows the retweeted post. Any other status shows the deleted-retweet
                // block instead.
                if (zhuanFaEntity.getStatus() == 1) {
                    holder.deletedRoot.setVisibility(View.GONE);
                    // Post type 2 is shown as a compact card with a thumbnail, a title line and
                    // the content. The image, grid and banner areas are hidden for it.
                    if (zhuanFaEntity.getPost_type() == 2) {
                        holder.repostLayout.setVisibility(View.VISIBLE);
                        holder.imageLayout.setVisibility(View.GONE);
                        holder.nineGrid.setVisibility(View.GONE);
                        holder.bigPicLayout.setVisibility(View.GONE);
                        // Removes full-width colons from the prefix before it is joined to the
                        // title in the card's user line.
                        String whoUserName = whoUserNameAndColon.replace("：", "");
                        if (zhuanFaEntity.getAttaches() != null && zhuanFaEntity.getAttaches().size() > 0) {
                            // Only the first attachment's thumb_url is loaded, centre-cropped.
                            // With no attachments, repostImage keeps whatever it showed before.
                            ImageLoader.INSTANCE.loadImage(holder.repostImage, zhuanFaEntity.getAttaches().get(0).getThumb_url(), ImageOptions.builder().placeholder(R.mipmap.icon_reweet_delete).error(R.mipmap.icon_reweet_delete).centerCrop().build());
                        }
                        holder.repostUser.setText(TextHelper.parseContent(context, holder.repostUser, whoUserName + zhuanFaEntity.getTitle(), whoUserName + zhuanFaEntity.getTitle(), true, zhuanFaEntity.getTags(), 0, zhuanFaEntity.getUser().getUid(), true));
                        holder.repostContent.setText(TextHelper.parseContent(context, holder.repostContent, "" + zhuanFaEntity.getContent(), "" + zhuanFaEntity.getContent(), true, zhuanFaEntity.getTags(), 0, zhuanFaEntity.getUser().getUid(), true));
                        holder.repostLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads the retweet from the entity field when tapped, not from
                                // the zhuanFaEntity captured during bind.
                                RouterUtil.jump(context, entity.getRetweet().getDirect(), Boolean.FALSE);
                            }
                        });
                    } else {
                        // Other post types show the retweet text inline and lay out its
                        // attachments through bindRetweetAttaches, which decides images or video
                        // from the first attachment's type.
                        holder.repostLayout.setVisibility(View.GONE);
                        holder.reweetContent.setVisibility(View.VISIBLE);
                        SpannableStringBuilder spanStr = TextHelper.parseContent(context, holder.reweetContent, whoUserNameAndColon + zhuanFaEntity.getContent(), whoUserNameAndColon + zhuanFaEntity.getContent(), true, zhuanFaEntity.getTags(), 0, zhuanFaEntity.getUser().getUid(), true);
                        holder.reweetContent.setText(spanStr);
                        if (zhuanFaEntity.getAttaches() != null && zhuanFaEntity.getAttaches().size() > 0) {
                            holder.imageLayout.setVisibility(View.VISIBLE);
                            bindRetweetAttaches(holder, zhuanFaEntity.getAttaches());
                        } else {
                            holder.imageLayout.setVisibility(View.GONE);
                            holder.nineGrid.setVisibility(View.GONE);
                            holder.bigPicLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // For a retweet that is no longer available, the prefixed title goes in
                    // deletedText. The content goes in one of two sub-layouts chosen by post type
                    // 2, and the other sub-layout is hidden.
                    holder.deletedRoot.setVisibility(View.VISIBLE);
                    holder.imageLayout.setVisibility(View.GONE);
                    holder.deletedText.setVisibility(View.VISIBLE);
                    SpannableStringBuilder spanStr = TextHelper.parseContent(context, holder.deletedText, whoUserNameAndColon + zhuanFaEntity.getTitle(), whoUserNameAndColon + zhuanFaEntity.getTitle(), true, zhuanFaEntity.getTags(), 0, zhuanFaEntity.getUser().getUid(), true);
                    holder.deletedText.setText(spanStr);
                    if (zhuanFaEntity.getPost_type() == 2) {
                        holder.deletedTieLayout.setVisibility(View.VISIBLE);
                        holder.deletedCircleLayout.setVisibility(View.GONE);
                        holder.deletedTieText.setText(TextHelper.parseContent(context, holder.deletedTieText, "" + zhuanFaEntity.getContent(), "" + zhuanFaEntity.getContent(), true, zhuanFaEntity.getTags(), 0, zhuanFaEntity.getUser().getUid(), true));
                    } else {
                        holder.deletedCircleLayout.setVisibility(View.VISIBLE);
                        holder.deletedTieLayout.setVisibility(View.GONE);
                        holder.deletedCircleText.setText(TextHelper.parseContent(context, holder.deletedCircleText, "" + zhuanFaEntity.getContent(), "" + zhuanFaEntity.getContent(), true, zhuanFaEntity.getTags(), 0, zhuanFaEntity.getUser().getUid(), true));

                    }
                }

            } else {
                // Without a retweet, the media area has no top margin and a white background, and
                // the post's own text and attachments are bound directly.
                imageRootLinearLP.topMargin = DensityUtils.dp2px(context, 0);
                holder.imageRoot.setBackgroundColor(Color.WHITE);
                this.bindContentText(holder, authorEntity);
                this.bindAttaches(holder);
            }
            // Applies the margin chosen in whichever branch ran.
            holder.imageRoot.setLayoutParams(imageRootLinearLP);

            // The rest of the chain runs for both branches. bindFollow must come after
            // bindHeadInfo so its hiding of the follow button wins. bindGifts must come after
            // bindRewards, since both replace the contents of rewardContainer.
            this.bindAddress(holder);

            this.bindFollow(holder, authorEntity);

            this.bindRewards(holder);

            this.bindLikes(holder);

            this.bindGifts(holder);

            this.bindShare(holder);

            this.bindSubjects(holder);

            // The share row appears only for entity status 1.
            if (this.entity.getStatus() == 1) {
                holder.shareRoot.setVisibility(View.VISIBLE);
            } else {
                holder.shareRoot.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Disables the button and shows the spinner, then enqueues follow(userId, 1). On ret 0 it
     * switches the button to the chat background, marks the user as followed and calls
     * notifyDataSetChanged. That rebind makes bindHeadInfo see is_followed 1, so the next tap
     * opens chat. Other ret values go to an empty onOtherRet and change nothing.
     */
    public final void requestFollow(String followToUserId, final Button followButton, final CommonUserEntity user) {
        try {
            // Wrapped in try/catch so that a dialog failing to show does not stop the request from
            // being sent.
            if (followButton != null) {
                followButton.setEnabled(false);
            }
            if (progressDialog != null) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        FollowApi followApi = ApiClient.getInstance().create(FollowApi.class);
        Call<BaseEntity<String>> call = followApi.follow(followToUserId, 1);//关注
        call.enqueue(new ApiCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> data) {
                try {
                    // Only ret 0 updates the user and the button. The success callback
                    // dereferences followButton without the null check used elsewhere, and any
                    // exception there is caught here.
                    if (data.getRet() == 0) {
                        followButton.setBackgroundResource(R.drawable.selector_btn_chat);
                        user.setIs_followed(1);
                        // Rebinds the single row so every section reflects the changed is_followed
                        // value.
                        notifyDataSetChanged();
                        //数据统计：关注用户
                        StatHelper.INSTANCE.onEvent(context, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int code) {
                try {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<String> data, int ret) {

            }

            // Re-enables the button and dismisses the dialog, undoing what was done before the
            // request was enqueued.
            @Override
            public void onAfter() {
                try {
                    if (followButton != null) {
                        followButton.setEnabled(true);
                    }
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * With empty content the text view is hidden. With a retweet chain, the chain is flattened
     * into one forwarded text. Otherwise the content is parsed with its topics, source and author
     * uid. In every case a long-press copy listener is set, plainContent is refreshed, and the top
     * margin is 0dp in card style and 10dp otherwise.
     */
    public final void bindContentText(final FeedViewHolder holder, final CommonUserEntity authorEntity) {
        if (StringUtils.isEmpty(this.entity.getContent())) {
            holder.contentText.setVisibility(View.GONE);
        } else {
            holder.contentText.setVisibility(View.VISIBLE);
            if (this.entity.getTopics() != null && this.entity.getTopics().size() > 0) {
                for (int i = 0; i < this.entity.getTopics().size(); i++) {
                    TopicEntity.DataEntity topicEntity = new TopicEntity.DataEntity();
                    topicEntity.setId(this.entity.getTopics().get(i).getId());
                    topicEntity.setName(this.entity.getTopics().get(i).getName());
                }
            }
            // The forwarded form is used only when the retweet has a non-empty chain list.
            if (this.entity.getRetweet() != null && this.entity.getRetweet().getList() != null && this.entity.getRetweet().getList().size() > 0) {
                StringBuffer sb = new StringBuffer();
                ArrayList<List<PhotoPreviewEntity>> atta_lists = new ArrayList();


                ArrayList<TopicEntity.DataEntity> topic_list = new ArrayList();
                // The current post is appended before any chain entry, so the text runs from this
                // post back through the chain in list order. atta_lists and topic_list collect the
                // attachments and topics that parseForwardContent needs to build spans.
                RetweetTextBuilder.INSTANCE.appendEntity(sb, atta_lists, this.entity, topic_list);

                List<PaiZhuanFaEntity> list = null;
                list = this.entity.getRetweet().getList();
                for (PaiZhuanFaEntity listEntity : list) {
                    RetweetTextBuilder.INSTANCE.appendRetweet(sb, atta_lists, listEntity, topic_list, true);
                }
                SpannableStringBuilder spanStr = TextHelper.parseForwardContent(context, true, holder.contentText, sb.toString(), topic_list, true, 0, atta_lists);
                holder.contentText.setText(spanStr);
            } else {
                holder.contentText.setText(TextHelper.parseContent(context, holder.contentText, "" + this.entity.getContent(), "" + this.entity.getContent(), true, this.entity.getTopics(), this.entity.getFrom(), authorEntity.getUid(), true));
            }

            // Saves the rendered text without spans, taken from the view after setText.
            this.contentText = holder.contentText.getText().toString();
        }
        // Set even when the view is hidden. It copies whatever text the view holds at the time of
        // the long press.
        holder.contentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CopyDialog copyDialog = new CopyDialog(context, holder.contentText.getText().toString());
                copyDialog.show();
                return true;
            }
        });
        // Taken from the view, so when content is empty this is the text the view last held.
        this.plainContent = holder.contentText.getText().toString();
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) holder.contentText.getLayoutParams();
        if (cardStyle) {
            linearLayoutParams.topMargin = DensityUtils.dp2px(context, 0);
        } else {
            linearLayoutParams.topMargin = DensityUtils.dp2px(context, 10);
        }
        holder.contentText.setLayoutParams(linearLayoutParams);
    }

    /**
     * Only hides the button, when the logged-in user is the author. It never makes it visible, so
     * the visibility from bindHeadInfo stands for everyone else.
     */
    public final void bindFollow(final FeedViewHolder holder, final CommonUserEntity entity) {
        if (UserManager.getInstance().isLogin() && UserManager.getInstance().getUid() == entity.getUid()) {
            holder.followButton.setVisibility(View.GONE);
        }
    }

    /**
     * Overwritten by the constructor before any bind runs.
     */
    public boolean cardStyle = true;

    /**
     * Card style fills the head row with a clickable avatar, name, level tags, follow button and
     * signature. The alternate style hides the head row and shows only the signature line, with
     * the IP location appended when present.
     */
    public final void bindHeadInfo(final FeedViewHolder holder, final CommonUserEntity authorEntity) {
        if (cardStyle) {
            holder.headInfo.setVisibility(View.VISIBLE);
            holder.redBookSignature.setVisibility(View.GONE);
            holder.avatar.loadAvatar(authorEntity.getAvatar(), authorEntity.getBadges());
            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PersonHomeActivity));
                    intent.putExtra("uid", "" + authorEntity.getUid());
                    context.startActivity(intent);
                }
            });
            holder.nameText.setText("" + authorEntity.getUsername());
            int gender = authorEntity.getGender();
            // Genders 0, 1 and 2 show the level layout only when the author has tags. Any other
            // gender hides it.
            if (gender == 0 || gender == 1 || gender == 2) {
                holder.levelLayout.setVisibility(View.VISIBLE);
                if (authorEntity.getTags() != null) {
                    holder.levelLayout.setTags(authorEntity.getTags());
                } else {
                    holder.levelLayout.setVisibility(View.GONE);
                }
            } else {
                holder.levelLayout.setVisibility(View.GONE);
            }

            // is_followed 0 shows the follow background and 1 shows the chat background. Any other
            // value hides the button.
            if (authorEntity.getIs_followed() == 0) {
                holder.followButton.setBackgroundResource(R.drawable.checkbox_follow_operation);
                holder.followButton.setVisibility(View.VISIBLE);
            } else if (authorEntity.getIs_followed() == 1) {
                holder.followButton.setBackgroundResource(R.drawable.selector_btn_chat);
                holder.followButton.setVisibility(View.VISIBLE);
            } else {
                holder.followButton.setVisibility(View.GONE);
            }
            // With a location, it is joined after one space. Signature "Hi" and location "X" give
            // "Hi X".
            if (TextUtils.isEmpty(entity.getIp_location())) {
                holder.signatureText.setText(authorEntity.getSignature());
            } else {
                holder.signatureText.setText(authorEntity.getSignature() + " " + entity.getIp_location());
            }
            // Reads is_followed at tap time. A logged-out user is sent to login, a followed author
            // opens chat with uid, nickname and avatar extras, and an unfollowed author triggers
            // requestFollow. Other values do nothing.
            holder.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserManager.getInstance().isLogin()) {
                        LoginRouter.toLogin(context);
                        return;
                    }
                    if (authorEntity.getIs_followed() == 1) {
                        Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.ChatActivity));
                        intent.putExtra("uid", "" + authorEntity.getUid());
                        intent.putExtra("nickname", "" + authorEntity.getUsername());
                        intent.putExtra("headimagename", "" + authorEntity.getAvatar());
                        context.startActivity(intent);
                    } else if (authorEntity.getIs_followed() == 0) {
                        requestFollow("" + authorEntity.getUid(), holder.followButton, authorEntity);
                    }
                }
            });
        } else {
            holder.headInfo.setVisibility(View.GONE);
            holder.redBookSignature.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(entity.getIp_location())) {
                // Reads the author from the entity field, which is the same object bindData passed
                // in as authorEntity.
                holder.redBookSignature.setText(entity.getAuthor().getSignature());
            } else {
                holder.redBookSignature.setText(entity.getAuthor().getSignature() + " " + entity.getIp_location());
            }
        }
    }

    /**
     * Copies each CommonAttachEntity into an AttachesEntity, with origin_url becoming big_url. The
     * first attachment's type then picks the rendering: 0 for images, 2 for video. Any other type
     * leaves every visibility as it was. Without attachments the grid and banner are hidden.
     */
    public final void bindAttaches(final FeedViewHolder holder) {
        List<CommonAttachEntity> attaches = this.entity.getAttaches();
        if (attaches != null && attaches.size() > 0) {
            CommonAttachEntity firstEntity = attaches.get(0);
            final List<AttachesEntity> list = new ArrayList<>();
            for (int j = 0; j < attaches.size(); j++) {
                CommonAttachEntity attachesEntity = attaches.get(j);
                AttachesEntity attachesEntity2 = new AttachesEntity();
                attachesEntity2.setUrl(attachesEntity.getUrl());
                attachesEntity2.setBig_url(attachesEntity.getOrigin_url());
                attachesEntity2.setHeight(attachesEntity.getHeight());
                attachesEntity2.setWidth(attachesEntity.getWidth());
                attachesEntity2.setUrl_little(attachesEntity.getUrl_little());
                list.add(attachesEntity2);
            }
            if (firstEntity.getType() == 0) {
                // Each style branch below sets this visibility again.
                holder.nineGrid.setVisibility(View.VISIBLE);
                if (cardStyle) {
                    holder.nineGrid.setVisibility(View.VISIBLE);
                    holder.bigPicLayout.setVisibility(View.GONE);
                    // Tapping a grid image opens the photo viewer on the full image list, starting
                    // at the tapped index, with little URLs as previews and big URLs as full
                    // images.
                    holder.nineGrid.setImages(entity.getId(), list, new FreshYcImageview.ItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            ArrayList<PhotoPreviewEntity> list_photo = new ArrayList();
                            for (int i = 0; i < list.size(); i++) {
                                PhotoPreviewEntity photoPreviewEntity = new PhotoPreviewEntity();
                                photoPreviewEntity.src = list.get(i).getUrl_little();
                                photoPreviewEntity.big_src = list.get(i).getBig_url();
                                list_photo.add(photoPreviewEntity);
                            }
                            if (list_photo.size() > 0) {
                                Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PhotoSeeAndSaveChatActivity));
                                intent.putExtra("photo_list", list_photo);
                                intent.putExtra("position", position);
                                intent.putExtra("hide_num", false);
                                context.startActivity(intent);
                            }
                        }
                    });
                } else {
                    holder.nineGrid.setVisibility(View.GONE);
                    if (list.size() == 0) {
                        holder.bigPicLayout.setVisibility(View.GONE);
                    } else {
                        holder.bigPicLayout.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.bannerPager.getLayoutParams();

                        // Height is screen width times the height/width ratio clamped to [0.75,
                        // 4/3]. On a 1080px screen, 1000x2000 gives ratio 2.0, clamped to 4/3, for
                        // 1440px. 1000x500 gives 0.5, clamped to 0.75, for 810px. A zero width
                        // makes the ratio infinite, so it clamps to 4/3.
                        Float mFloat = 0f;
                        // 高宽比限制在 3:4 到 4:3 之间
                        AttachesEntity firstAttach = list.get(0);
                        Float scale = Float.valueOf(firstAttach.getHeight()) / Float.valueOf(firstAttach.getWidth());
                        if (scale > 4f / 3) {
                            mFloat = 4f / 3;
                        } else if (scale < 0.75) {
                            mFloat = 0.75f;
                        } else {
                            mFloat = scale;
                        }
                        layoutParams.height = (int) (DensityUtils.getScreenWidth(activity) * mFloat);
                        holder.bannerPager.setLayoutParams(layoutParams);
                        // Keeps the "n/total" tip in step with the pager, 1-based. Selecting page
                        // 0 of 3 shows "1/3".
                        holder.bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                holder.bannerTip.setText((position + 1) + "/" + list.size());
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                        // The banner is tied to the hosting activity's lifecycle, which is why the
                        // context must be an AppCompatActivity. Each page loads its big URL with a
                        // grey placeholder and error colour.
                        holder.bannerPager.setup(((AppCompatActivity) context).getLifecycle(), list, R.layout.item_circle_top_banner_pic, new BannerItemBinder<AttachesEntity>() {
                            @Override
                            public void bind(View itemView, AttachesEntity item, final int position) {
                                ImageView imageView = itemView.findViewById(R.id.image);

                                ImageLoader.INSTANCE.loadImage(imageView, item.getBig_url(), ImageOptions.builder().placeholder(R.color.color_666666).error(R.color.color_666666).build());
                                // The no-double-click listener keeps a fast second tap from
                                // opening the viewer twice. The extras match the grid's viewer
                                // launch, with the page position as the start index.
                                imageView.setOnClickListener(new NoDoubleClickListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        ArrayList<PhotoPreviewEntity> list_photo = new ArrayList();
                                        for (int i = 0; i < list.size(); i++) {
                                            PhotoPreviewEntity photoPreviewEntity = new PhotoPreviewEntity();
                                            photoPreviewEntity.src = list.get(i).getUrl_little();
                                            photoPreviewEntity.big_src = list.get(i).getBig_url();
                                            list_photo.add(photoPreviewEntity);
                                        }
                                        if (list_photo.size() > 0) {
                                            Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PhotoSeeAndSaveChatActivity));
                                            intent.putExtra("photo_list", list_photo);
                                            intent.putExtra("position", position);
                                            intent.putExtra("hide_num", false);
                                            context.startActivity(intent);
                                        }
                                    }
                                });
                            }
                        }).setIndicator(holder.indicator);
                    }


                    // One image hides the counter and the indicator. With more than one, the
                    // counter is reset to "1/n" on each bind.
                    if (list.size() <= 1) {
                        holder.bannerTip.setVisibility(View.GONE);
                        holder.indicator.setVisibility(View.GONE);
                    } else {
                        holder.bannerTip.setVisibility(View.VISIBLE);
                        holder.indicator.setVisibility(View.VISIBLE);
                        holder.bannerTip.setText("1/" + list.size());
                    }
                }
            } else if (firstEntity.getType() == 2) {
                holder.nineGrid.setVisibility(View.VISIBLE);
                holder.bigPicLayout.setVisibility(View.GONE);
                holder.videoLayout.setVisibility(View.VISIBLE);
                sizeVideoLayout(list.get(0).getWidth(), list.get(0).getHeight(), holder.videoLayout);
                holder.nineGrid.setVideo(entity.getId(), true, list, new FreshYcImageview.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.VideoFullScreenActivity));
                        intent.putExtra("video_path", list.get(position).getBig_url());
                        intent.putExtra("cover_url", list.get(position).getUrl());
                        context.startActivity(intent);
                    }
                });
            }
        } else {
            // videoLayout is left as it is here. The holder hides it at creation, and only the
            // video branches show it.
            holder.nineGrid.setVisibility(View.GONE);
            holder.bigPicLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 按视频宽高比计算视频区域尺寸
     */
    public final void sizeVideoLayout(int width, int height, RelativeLayout videoLayout) {
        // The frame width is the screen width less 28dp, and the height follows the width/height
        // ratio. With 84px for 28dp on a 1080px screen the width is 996, so 1920x1080 gives
        // 996x560. A 720x1280 video would be 1770 tall, so the height is capped at 1080 and the
        // width scaled by 1080/1770 to 607. The scale factor never drops below 0.3. A zero width
        // or height is treated as square.
        int maxScreenWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 28);
        int screenWidth = DensityUtils.getScreenWidth(context);
        float scaleNum = 1.0f;
        if (width == 0 || height == 0) {
            scaleNum = 1.0f;
        } else {
            float p = (float) width / (float) height;
            scaleNum = p;
        }

        float videoWidthMax = maxScreenWidth; //屏幕宽度减去两边间距
        if (screenWidth <= maxScreenWidth) {
            videoWidthMax = screenWidth;
        }

        int localVideoWidth = (int) videoWidthMax;
        int localVideoHeight = (int) (videoWidthMax / scaleNum);
        if (localVideoHeight > screenWidth) {
            scaleNum = (float) screenWidth / localVideoHeight;
            localVideoHeight = screenWidth;
            if (scaleNum < 0.3) {
                scaleNum = 0.3f;
            }
            localVideoWidth = (int) (videoWidthMax * scaleNum);
        }

        // Writes the size into the existing LayoutParams object in place.
        ViewGroup.LayoutParams mLayoutParams = videoLayout.getLayoutParams();
        mLayoutParams.width = localVideoWidth;
        mLayoutParams.height = localVideoHeight;

    }

    /**
     * Hidden when the like count is 0 or less. Otherwise liked_users is scanned for the current
     * uid to pick the icon state. setLikeIcon must run before appendLikers, because it replaces
     * the text that appendLikers then adds to.
     */
    public final void bindLikes(final FeedViewHolder holder) {
        if (this.entity.getLike_num() > 0) {
            holder.likeLayout.setVisibility(View.VISIBLE);
            holder.likeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PaiLikeListActivity));
                    intent.putExtra("side_id", "" + entity.getId());
                    context.startActivity(intent);
                }
            });
            boolean isLiked = false;
            if (this.entity.getLiked_users() != null) {
                for (int i = 0; i < this.entity.getLiked_users().size(); i++) {
                    // Compares uids directly, so a logged-out user only matches a liker whose uid
                    // equals what UserManager returns while logged out.
                    if (this.entity.getLiked_users().get(i).getUid() == UserManager.getInstance().getUid()) {
                        isLiked = true;
                        break;
                    }
                }
            }
            setLikeIcon(holder.likeText, this.entity.getLike_num(), isLiked);
            appendLikers(holder.likeText, this.entity.getLike_num(), this.entity.getLiked_users());
        } else {
            holder.likeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Appends at most min(num, 15, users.size()) names, each preceded by a space and separated by
     * " ·", with no separator after the last. With num 3 and users A, B, C the result is " A · B ·
     * C". When num exceeds 15, a suffix with the full count follows the 15 names.
     */
    public final void appendLikers(TextView textView, int num, List<CommonUserEntity> users) {
        if (users != null && users.size() > 0) {
            int showNum = 0;
            if (num > 15) {
                showNum = 15;
            } else {
                showNum = num;
            }
            for (int i = 0; i < showNum; i++) {
                if (i < users.size()) {
                    // Whichever comes first, the display cap or the end of the user list, decides
                    // the last name. With num 5 and two users the result is " A · B".
                    if (i == showNum - 1 || i == users.size() - 1) {
                        textView.append(" " + users.get(i).getUsername());
                    } else {
                        textView.append(" " + users.get(i).getUsername() + " ·");
                    }

                }
            }
            if (num > 15) {
                textView.append("等" + num + "人觉得赞");

            }
        }
    }

    /**
     * The string "icon " is 5 characters. The image span replaces the first 4 with the like
     * drawable, and the trailing space separates it from the names that follow. The liked state
     * tints the drawable with the theme's main colour at draw time.
     */
    public final void setLikeIcon(TextView textView, int num, boolean isLiked) {
        TintedImageSpan span = null;
        if (isLiked) {
            span = new TintedImageSpan(context, R.mipmap.icon_like_small_pressed, true);
        } else {
            span = new TintedImageSpan(context, R.mipmap.icon_like_small_normal, false);
        }
        SpannableString spanStr = new SpannableString("icon ");
        spanStr.setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (isLiked) {
            spanStr.setSpan(new ForegroundColorSpan(ConfigHelper.getColorMainInt(context)), 5, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 5, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spanStr);
    }

    /**
     * The address row appears only in card style and only with a non-empty address. Tapping it
     * opens the map service at the post's coordinates, passed as strings, and the returned address
     * data is ignored.
     */
    public final void bindAddress(final FeedViewHolder holder) {
        if (cardStyle) {
            holder.addressLayout.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(this.entity.getAddress())) {
                holder.addressLayout.setVisibility(View.VISIBLE);
                holder.addressText.setText("" + this.entity.getAddress());
            } else {
                holder.addressLayout.setVisibility(View.GONE);
            }
            holder.addressLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtil.INSTANCE.getMapService().openMap(context, "" + entity.getLatitude(), "" + entity.getLongitude(), entity.getAddress(), true, "", new MapAddressCallback<MapAddressResultData>() {
                        @Override
                        public void getData(MapAddressResultData data) {

                        }
                    });
                }
            });
        } else {
            holder.addressLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Runs only when gift data exists. It empties rewardContainer, discarding any reward view from
     * bindRewards, and inflates the vertical layout for format 1 or the horizontal one otherwise.
     * With gift users it shows avatars, a count link and a rolling record of gifts. Without them
     * it shows the request text. The send-gift icon depends on giftSending.
     */
    public final void bindGifts(final FeedViewHolder holder) {
        PaiGiftEntity giftDataEntity = this.entity.getGift_data();
        if (giftDataEntity != null) {
            holder.rewardContainer.removeAllViews();
            View view = null;
            boolean isVertical = false;
            if (giftDataEntity.getFormat() == 1) {
                isVertical = true;
                view = LayoutInflater.from(context).inflate(R.layout.item_pai_gift_vertical, null);

                holder.rewardContainer.addView(view);
            } else {
                isVertical = false;
                view = LayoutInflater.from(context).inflate(R.layout.item_pai_gift_horizental, null);
                holder.rewardContainer.addView(view);
            }
            final TextView tv_gift_num = view.findViewById(R.id.tv_gift_num);
            final TextView tv_des = view.findViewById(R.id.tv_reward_des);
            final ImageView imv_send_gift = view.findViewById(R.id.imv_send_gift);
            final TextView tv_no_award = view.findViewById(R.id.tv_no_gift);
            final AutoTextView autoTextView = view.findViewById(R.id.tv_loop);
            final ViewStub viewStub = view.findViewById(R.id.ll_reward_face_container);
            final List<CommonUserEntity> users = giftDataEntity.getUsers();
            if (users != null && users.size() > 0) {
                // Inflates the avatar stub inside the freshly inflated view and returns its eight
                // avatars.
                final List<StrokeAvatar> faceViews = collectRewardAvatars(viewStub, view);
                //礼物

                final LinearLayout ll_rewrad_container = view.findViewById(R.id.ll_rewrad_container);
                tv_des.setVisibility(View.GONE);
                tv_no_award.setVisibility(View.GONE);
                tv_gift_num.setVisibility(View.VISIBLE);
                // Shows the gift count from the server, not the size of the user list.
                tv_gift_num.setText(giftDataEntity.getGift_num() + "人送礼，查看礼物排行");

                tv_gift_num.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.GiftListActivity));
                        intent.putExtra("target_id", entity.getId());
                        intent.putExtra("from_type", 2);
                        intent.putExtra("author_id", entity.getAuthor().getUid());
                        activity.startActivityForResult(intent, 564);
                    }
                });

                ll_rewrad_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.GiftListActivity));
                        intent.putExtra("target_id", entity.getId());
                        intent.putExtra("author_id", entity.getAuthor().getUid());
                        intent.putExtra("from_type", 2);
                        activity.startActivityForResult(intent, 564);
                    }
                });


                // Up to eight avatars. Vertical format fills one per user, and horizontal format
                // stops at six. With 10 users in horizontal format, avatars 0 to 5 show and 6 and
                // 7 are hidden. From the second avatar on, the left margin is 12dp for horizontal
                // and 8dp for vertical.
                for (int i = 0; i < faceViews.size(); i++) {
                    if (i < users.size() && (isVertical || (!isVertical && i < 6))) {
                        // Only the first avatar has its stroke state reset on bind. onViewChanged
                        // sets the highlighted one as records roll.
                        if (i == 0) {
                            faceViews.get(i).setStrokeState(0);
                        }
                        faceViews.get(i).setVisibility(View.VISIBLE);
                        faceViews.get(i).loadAvatar("" + users.get(i).getAvatar());
                    } else {
                        faceViews.get(i).setVisibility(View.GONE);
                    }

                    if (i > 0) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) faceViews.get(i).getLayoutParams();
                        if (!isVertical) {
                            layoutParams.setMargins(DensityUtils.dp2px(context, 12), 0, 0, 0);
                        } else {
                            layoutParams.setMargins(DensityUtils.dp2px(context, 8), 0, 0, 0);
                        }
                        faceViews.get(i).setLayoutParams(layoutParams);

                    }
                }
                autoTextView.setVisibility(View.VISIBLE);//滚动条
                tv_no_award.setVisibility(View.GONE);//无人送礼

                // Cleared so that roll view index i stays paired with users.get(i) and
                // faceViews.get(i).
                rollViews.clear();

                for (int i = 0; i < users.size(); i++) {
                    View movieView = LayoutInflater.from(context).inflate(R.layout.layout_roll_gift, null, false);

                    TextView tv_record = movieView.findViewById(R.id.tv_record);

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_record.getLayoutParams();

                    // Vertical format centres the record. Passing 0 for CENTER_IN_PARENT removes
                    // that rule from the reused params in the other format.
                    if (giftDataEntity.getFormat() == 1) {
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    } else {
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
                    }

                    CommonUserEntity userInfoEntity = users.get(i);

                    // Colours the part after the name and the 2-character joining text. Username
                    // "Ann" and signature "Rose" make a 9-character string, and the span covers 5
                    // to 9, which is "Rose".
                    tv_record.setText(SpanHelper.getColorSpan(userInfoEntity.getUsername() + "送出" + userInfoEntity.getSignature(), userInfoEntity.getUsername().length() + 2, userInfoEntity.getUsername().length() + userInfoEntity.getSignature().length() + 2, Color.parseColor("#FF7A7A")));
                    rollViews.add(movieView);
                }


                // textview view(s) like LinearLayout to Loop show
                autoTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.GiftListActivity));
                        intent.putExtra("target_id", entity.getId());
                        intent.putExtra("from_type", 2);
                        intent.putExtra("author_id", entity.getAuthor().getUid());
                        activity.startActivityForResult(intent, 564);
                    }
                });
                autoTextView.setViews(rollViews);

                // TextView Pass Item View Callback
                autoTextView.setOnViewChangedListener(new AutoTextView.OnViewChangedListener() {
                    @Override
                    public void onViewChanged(View v) {
                        for (int i = 0; i < faceViews.size(); i++) {
                            final StrokeAvatar avatar = faceViews.get(i);
                            if (rollViews.indexOf(v) == i) {
                                avatar.setStrokeState(1);
                            } else {
                                avatar.setStrokeState(0);
                            }
                        }
                    }
                });

            } else {
                // No gift users: the count and roller are hidden. The vertical format adds the
                // empty-state label, and both formats show the request text.
                tv_gift_num.setVisibility(View.GONE);
                autoTextView.setVisibility(View.GONE);//滚动条
                if (isVertical) {
                    tv_no_award.setVisibility(View.VISIBLE);
                } else {
                    tv_no_award.setVisibility(View.GONE);
                }
                tv_des.setVisibility(View.VISIBLE);
                tv_des.setText(giftDataEntity.getGift_beg_txt());
            }

            if (!giftSending) {
                ImageLoader.INSTANCE.loadResource(imv_send_gift, R.mipmap.icon_pai_gift_anim);
            } else {
                ImageLoader.INSTANCE.loadResource(imv_send_gift, R.mipmap.icon_send_gift);
            }
            // Logged-out users go to login, and authors get a toast instead of a dialog. Otherwise
            // the flag and icon switch and the gift dialog opens for this post id and author uid
            // with type 2.
            imv_send_gift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserManager.getInstance().isLogin()) {
                        LoginRouter.toLogin(context);
                        return;
                    }
                    if (entity.getAuthor().getUid() == UserManager.getInstance().getUid()) {
                        Toast.makeText(context, "不能给自己送礼哦~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    giftSending = true;
                    ImageLoader.INSTANCE.loadResource(imv_send_gift, R.mipmap.icon_send_gift);
                    GiftDialog giftDialog = new GiftDialog();
                    GiftSourceEntity giftEntity = new GiftSourceEntity();
                    giftEntity.setTargetId(entity.getId());
                    giftEntity.setToUid(entity.getAuthor().getUid());
                    giftEntity.setType(2);
                    giftDialog.showDialog(fragmentManager, giftEntity);
                }
            });
        }
    }

    /**
     * Runs only when reward data exists, inflating the vertical layout for format 1 or the
     * horizontal one otherwise into rewardContainer. The text and icon visibility depend on
     * whether there are reward users. The reward button and the avatar row open the reward and
     * rank screens. A later bindGifts with gift data replaces this view.
     */
    public final void bindRewards(final FeedViewHolder holder) {
        PaiRewardEntity rewardEntity = this.entity.getReward_data();
        if (rewardEntity != null) {
            holder.rewardContainer.removeAllViews();
            boolean isVertical = false;
            View view = null;
            if (rewardEntity.getFormat() == 1) {
                isVertical = true;
                view = LayoutInflater.from(context).inflate(R.layout.item_pai_detail_reward_vertical, null);

                holder.rewardContainer.addView(view);
            } else {
                isVertical = false;
                view = LayoutInflater.from(context).inflate(R.layout.item_pai_detail_reward_horizental, null);
                holder.rewardContainer.addView(view);
            }
            final ImageView imv_money_no_reward = view.findViewById(R.id.imv_money_no_reward);
            final TextView tv_des = view.findViewById(R.id.tv_des);
            final Button btn_reward = view.findViewById(R.id.btn_reward);
            final TextView tv_info = view.findViewById(R.id.tv_reward_info);
            final TextView tv_no_award = view.findViewById(R.id.tv_no_reward);
            final ViewStub viewStub = view.findViewById(R.id.ll_reward_face_container);
            // With reward users, the request text shows only in vertical format, inside corner
            // brackets. In horizontal format it is set but stays hidden. The no-reward label and
            // money icon are hidden either way.
            if (rewardEntity.getUsers() != null && rewardEntity.getUsers().size() > 0) {
                if (isVertical) {
                    tv_des.setVisibility(View.VISIBLE);
                    tv_des.setText("「" + rewardEntity.getReward_beg_txt() + "」");
                } else {
                    tv_des.setVisibility(View.GONE);
                    tv_des.setText("" + rewardEntity.getReward_beg_txt());
                }
                tv_no_award.setVisibility(View.GONE);
                if (isVertical) {
                    imv_money_no_reward.setVisibility(View.GONE);
                } else {
                    imv_money_no_reward.setVisibility(View.GONE);
                }

                tv_info.setVisibility(View.VISIBLE);
                tv_info.setText(rewardEntity.getSummary());
            } else {
                // With no reward users, the request text always shows. Vertical adds the no-reward
                // label, and horizontal adds the money icon instead.
                tv_des.setVisibility(View.VISIBLE);
                if (isVertical) {
                    tv_des.setText("「" + rewardEntity.getReward_beg_txt() + "」");
                } else {
                    tv_des.setText("" + rewardEntity.getReward_beg_txt());
                }
                if (isVertical) {
                    tv_no_award.setVisibility(View.VISIBLE);
                } else {
                    tv_no_award.setVisibility(View.GONE);
                }

                if (isVertical) {
                    imv_money_no_reward.setVisibility(View.GONE);
                } else {
                    imv_money_no_reward.setVisibility(View.VISIBLE);
                }

                tv_info.setVisibility(View.GONE);
            }

            // Overrides the summary visibility set above. With users present but reward_num 0 the
            // summary is hidden, and with a positive reward_num it shows even without users.
            if (rewardEntity.getReward_num() <= 0) {
                tv_info.setVisibility(View.GONE);
            } else {
                tv_info.setVisibility(View.VISIBLE);
                tv_info.setText(rewardEntity.getSummary());
            }

            final List<CommonUserEntity> users = rewardEntity.getUsers();
            // Logged-in non-authors open the reward screen with the author, target id, parsed gold
            // and cash steps, and default reply. Each payment type is enabled only when its config
            // list is not null. Authors get a toast, and logged-out users go to login.
            btn_reward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.getInstance().isLogin()) {
                        if (entity.getAuthor().getUid() == UserManager.getInstance().getUid()) {
                            Toast.makeText(context, "不能给自己打赏哦", Toast.LENGTH_SHORT).show();
                        } else {
                            RewardDataEntity rewardDataEntity = new RewardDataEntity();
                            rewardDataEntity.setFaceUrl(entity.getAuthor().getAvatar());
                            rewardDataEntity.setDesc(rewardEntity.getReward_beg_txt());
                            rewardDataEntity.setToUid(entity.getAuthor().getUid());
                            rewardDataEntity.setTargetLink("");
                            rewardDataEntity.setUserName(entity.getAuthor().getUsername());
                            rewardDataEntity.setTargetType(2);
                            rewardDataEntity.setTargetTid(entity.getId());
                            rewardDataEntity.setGoldStep(parseFloats(rewardEntity.getGold_cfg()));
                            rewardDataEntity.setCashStep(parseFloats(rewardEntity.getCash_cfg()));
                            rewardDataEntity.setDefaultReply(rewardEntity.getReward_default_txt());
                            rewardDataEntity.setTargetSource(0);
                            rewardDataEntity.setOpenGold(rewardEntity.getGold_cfg() != null);
                            rewardDataEntity.setOpenCash(rewardEntity.getCash_cfg() != null);
                            Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.RewardActivity));
                            intent.putExtra("data", rewardDataEntity);
                            context.startActivity(intent);
                        }
                    } else {
                        LoginRouter.toLogin(context);
                    }
                }
            });

            // The avatar row is filled only when the layout has the stub and there are reward
            // users. Its tap opens the rank list with the same reward data and does not check
            // login first.
            if (viewStub != null && users != null && users.size() > 0) {
                final List<StrokeAvatar> faceViews = collectRewardAvatars(viewStub, view);
                final LinearLayout ll_rewrad_container = view.findViewById(R.id.ll_rewrad_container);

                ll_rewrad_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RewardDataEntity rewardDataEntity = new RewardDataEntity();
                        rewardDataEntity.setFaceUrl(entity.getAuthor().getAvatar());
                        rewardDataEntity.setDesc(rewardEntity.getReward_beg_txt());
                        rewardDataEntity.setToUid(entity.getAuthor().getUid());
                        rewardDataEntity.setTargetLink("");
                        rewardDataEntity.setUserName(entity.getAuthor().getUsername());
                        rewardDataEntity.setTargetType(2);
                        rewardDataEntity.setTargetTid(entity.getId());
                        rewardDataEntity.setGoldStep(parseFloats(rewardEntity.getGold_cfg()));
                        rewardDataEntity.setCashStep(parseFloats(rewardEntity.getCash_cfg()));
                        rewardDataEntity.setDefaultReply(rewardEntity.getReward_default_txt());
                        rewardDataEntity.setTargetSource(0);
                        rewardDataEntity.setOpenGold(rewardEntity.getGold_cfg() != null);
                        rewardDataEntity.setOpenCash(rewardEntity.getCash_cfg() != null);
                        Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.RankListActivity));
                        intent.putExtra("tid", entity.getId());
                        intent.putExtra("type", 2);
                        intent.putExtra("data", rewardDataEntity);
                        context.startActivity(intent);

                    }
                });

                // Same cap and margin rules as the gift avatars: eight slots, six in horizontal
                // format. Stroke state is left untouched here.
                for (int i = 0; i < faceViews.size(); i++) {
                    if (i < users.size() && (isVertical || (!isVertical && i < 6))) {
                        faceViews.get(i).setVisibility(View.VISIBLE);
                        faceViews.get(i).loadAvatar("" + users.get(i).getAvatar());
                    } else {
                        faceViews.get(i).setVisibility(View.GONE);
                    }

                    if (i > 0) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) faceViews.get(i).getLayoutParams();
                        if (!isVertical) {
                            layoutParams.setMargins(DensityUtils.dp2px(context, 12), 0, 0, 0);
                        } else {
                            layoutParams.setMargins(DensityUtils.dp2px(context, 8), 0, 0, 0);
                        }
                        faceViews.get(i).setLayoutParams(layoutParams);
                    }
                }
            }


        }
    }

    /**
     * Makes the text view visible before binding. bindContentText hides it again when the post's
     * own content is empty.
     */
    public final void showRetweetContent(FeedViewHolder holder, CommonUserEntity authorEntity) {
        holder.contentText.setVisibility(View.VISIBLE);
        bindContentText(holder, authorEntity);
    }

    /**
     * The caller guarantees a non-empty list. Only the first item's type is checked, 0 for images
     * and 2 for video, and other types leave every view unchanged.
     */
    public final void bindRetweetAttaches(FeedViewHolder holder, final List<AttachesEntity> list) {
        if (list.get(0).getType() == 0) {
            holder.nineGrid.setVisibility(View.VISIBLE);
            holder.nineGrid.setVisibility(View.VISIBLE);
            holder.bigPicLayout.setVisibility(View.GONE);
            holder.nineGrid.setImages(entity.getId(), list, new FreshYcImageview.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    ArrayList<PhotoPreviewEntity> list_photo = new ArrayList();

                    for (int i = 0; i < list.size(); i++) {
                        PhotoPreviewEntity photoPreviewEntity = new PhotoPreviewEntity();
                        // Retweet attachments may lack little or big URLs. Each falls back to
                        // thumb_url or origin_url respectively, so the viewer always gets a source
                        // per image.
                        if (TextUtils.isEmpty(list.get(i).getUrl_little())) {
                            photoPreviewEntity.src = list.get(i).getThumb_url();
                        } else {
                            photoPreviewEntity.src = list.get(i).getUrl_little();
                        }
                        if (TextUtils.isEmpty(list.get(i).getBig_url())) {
                            photoPreviewEntity.big_src = list.get(i).getOrigin_url();
                        } else {
                            photoPreviewEntity.big_src = list.get(i).getBig_url();
                        }

                        list_photo.add(photoPreviewEntity);
                    }
                    if (list_photo.size() > 0) {
                        Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PhotoSeeAndSaveChatActivity));
                        intent.putExtra("photo_list", list_photo);
                        intent.putExtra("position", position);
                        intent.putExtra("hide_num", false);
                        context.startActivity(intent);
                    }
                }
            });
        } else if (list.get(0).getType() == 2) {
            holder.nineGrid.setVisibility(View.VISIBLE);
            holder.bigPicLayout.setVisibility(View.GONE);
            holder.videoLayout.setVisibility(View.VISIBLE);
            sizeVideoLayout(list.get(0).getWidth(), list.get(0).getHeight(), holder.videoLayout);
            holder.nineGrid.setVideo(entity.getId(), true, list, new FreshYcImageview.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.VideoFullScreenActivity));
                    // Retweet videos play from play_url, whereas bindAttaches passes the big URL
                    // copied from origin_url.
                    intent.putExtra("video_path", list.get(position).getPlay_url());
                    intent.putExtra("cover_url", list.get(position).getUrl());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Replaced on every bindShare with the entity's share and red-packet data, which may be null.
     * ShareClickListener reads these fields, shareEntity in its constructor and redPackage on each
     * click.
     */
    public PaiShareEntity shareEntity = new PaiShareEntity();
    public PaiRedPackageEntity redPackage = new PaiRedPackageEntity();

    /**
     * Shows a share button only when its platform string appears in the configured list, and
     * attaches new click listeners on every bind. Red-packet views appear only for a non-null
     * packet with a non-zero status. Its state text, background, arrow and icon are then chosen
     * from the state object.
     */
    public final void bindShare(final FeedViewHolder holder) {
        redPackage = this.entity.getRedpackage();
        shareEntity = this.entity.getShare();

        List<String> configs = Arrays.asList(AppConfig.getSharePlatforms(context));
        if (configs.contains(context.getString(R.string.share_wechat))) {
            holder.wechatShare.setVisibility(View.VISIBLE);
        } else {
            holder.wechatShare.setVisibility(View.GONE);
        }
        if (configs.contains(context.getString(R.string.share_wechat_monent))) {
            holder.momentShare.setVisibility(View.VISIBLE);
        } else {
            holder.momentShare.setVisibility(View.GONE);
        }
        if (configs.contains(context.getString(R.string.share_qq))) {
            holder.qqShare.setVisibility(View.VISIBLE);
        } else {
            holder.qqShare.setVisibility(View.GONE);
        }
        if (configs.contains(context.getString(R.string.share_sina_weibo))) {
            holder.weiboShare.setVisibility(View.VISIBLE);
        } else {
            holder.weiboShare.setVisibility(View.GONE);
        }

        // Must run after shareEntity is assigned above, because each listener builds its
        // ShareHelper from shareEntity in its constructor. Types follow the constructor's
        // documented mapping.
        holder.wechatShare.setOnClickListener(new ShareClickListener(2));
        holder.momentShare.setOnClickListener(new ShareClickListener(1));
        holder.qqShare.setOnClickListener(new ShareClickListener(4));
        holder.weiboShare.setOnClickListener(new ShareClickListener(3));

        if (redPackage != null && redPackage.getStatus() != 0) {
            holder.packetState.setVisibility(View.VISIBLE);
            holder.packetShare.setVisibility(View.VISIBLE);
            holder.packetWechatShare.setVisibility(View.VISIBLE);
            // Status 2 shows the empty packet icon and status 1 the full one. Other non-zero
            // statuses keep the current icon unless the state block below sets one.
            if (redPackage.getStatus() == 2) {
                holder.packetIcon.setImageResource(R.mipmap.icon_pai_red_packet_empty);
                holder.packetWechatIcon.setImageResource(R.mipmap.icon_pai_red_packet_empty);
            } else if (redPackage.getStatus() == 1) {
                holder.packetIcon.setImageResource(R.mipmap.icon_pai_red_packet);
                holder.packetWechatIcon.setImageResource(R.mipmap.icon_pai_red_packet);
            }
            if (redPackage.getState() != null) {
                if (StringUtils.isEmpty(redPackage.getState().getText())) {
                    holder.packetState.setVisibility(View.GONE);
                } else {
                    holder.packetState.setVisibility(View.VISIBLE);
                    // bgcolor 0 selects the grey result background. Any other value selects the
                    // regular one.
                    if (redPackage.getState().getBgcolor() == 0) {
                        holder.packetState.setBackgroundResource(R.drawable.bg_pai_red_packet_result_grey);
                    } else {
                        holder.packetState.setBackgroundResource(R.drawable.bg_pai_red_packet_result);
                    }
                    holder.packetState.setText(redPackage.getState().getText());
                    // A state with a link gets a right arrow and a tap handler that follows it.
                    // Without a link, 0 clears the right drawable.
                    if (!StringUtils.isEmpty(redPackage.getState().getDirect())) {
                        TextViewUtils.setDrawableRight(context, holder.packetState, R.mipmap.icon_pai_red_packet_arrow);
                        holder.packetState.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RouterUtil.jump(context, redPackage.getState().getDirect(), false);
                            }
                        });
                    } else {
                        TextViewUtils.setDrawableRight(context, holder.packetState, 0);
                    }

                    // With state text present, status 1 shows the full icon and every other status
                    // the empty one, replacing the choice made above.
                    if (redPackage.getStatus() == 1) {
                        holder.packetIcon.setImageResource(R.mipmap.icon_pai_red_packet);
                        holder.packetWechatIcon.setImageResource(R.mipmap.icon_pai_red_packet);
                    } else {
                        holder.packetIcon.setImageResource(R.mipmap.icon_pai_red_packet_empty);
                        holder.packetWechatIcon.setImageResource(R.mipmap.icon_pai_red_packet_empty);
                    }
                }

            } else {
                // A packet with no state object hides the state label but keeps both packet share
                // buttons visible.
                holder.packetState.setVisibility(View.GONE);
            }
        } else {
            // No packet, or status 0, hides all packet views.
            holder.packetShare.setVisibility(View.GONE);
            holder.packetWechatShare.setVisibility(View.GONE);
            holder.packetState.setVisibility(View.GONE);
        }

    }

    /**
     * Hides both subject lines first, then builds one line from a fixed prefix and each subject
     * name in book-title marks. Subjects A and B give "《A》、《B》". Card style writes to
     * oldFollowersText and the alternate style to followersText. Each name is a clickable span
     * that follows the subject's URL.
     */
    public final void bindSubjects(final FeedViewHolder holder) {
        holder.followersText.setVisibility(View.GONE);
        holder.oldFollowersText.setVisibility(View.GONE);
        if (this.entity.getSubjects() != null && this.entity.getSubjects().size() > 0) {
            SpanUtils sp = null;
            if (cardStyle) {
                sp = SpanUtils.with(holder.oldFollowersText).append("本帖已经收录在专题：");
            } else {
                sp = SpanUtils.with(holder.followersText).append("本帖已经收录在专题：");
            }
            for (final PaiSubjects value : this.entity.getSubjects()) {
                String pString = "《" + value.getName() + "》、";
                // The separator is dropped when indexOf puts the subject at the last position of
                // the list.
                if (this.entity.getSubjects().indexOf(value) == this.entity.getSubjects().size() - 1) {
                    pString = "《" + value.getName() + "》";
                }
                sp.append(pString).setForegroundColor(context.getResources().getColor(R.color.color_4B8DFF)).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //会改变点击item背景色 这里点击后设置颜色为透明色
                        if (widget instanceof TextView) {
                            ((TextView) widget).setHighlightColor(context.getResources().getColor(android.R.color.transparent));
                        }
                        RouterUtil.jump(context, value.getUrl(), Boolean.FALSE);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#4B8DFF"));
                        ds.setUnderlineText(false);
                    }
                });
            }
            SpannableStringBuilder pSpannable = sp.create();
            if (cardStyle) {
                holder.oldFollowersText.setVisibility(View.VISIBLE);
                holder.oldFollowersText.setText(pSpannable);
            } else {
                holder.followersText.setVisibility(View.VISIBLE);
                holder.followersText.setText(pSpannable);
            }
        }else{
            holder.followersText.setVisibility(View.GONE);
            holder.oldFollowersText.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the entity for later binds and clicks. It does not notify the adapter, and cardStyle
     * keeps the value set in the constructor.
     */
    public void setDetailEntity(PaiNewDetailEntity entity) {
        this.entity = entity;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // One fixed view type for the single row, so it does not clash with other adapters sharing
        // the list.
        return 125;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Looks up every header view once when the holder is created. The binders only change
     * visibility, text and listeners on these references. videoLayout starts hidden, and only the
     * video branches show it.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout deletedCircleLayout;
        public TextView deletedCircleText;
        public TextView deletedTieText;
        public LinearLayout deletedTieLayout;
        public LayerIconsAvatar avatar;
        public TextView signatureText;
        public TextView nameText;
        public UserLevelLayout levelLayout;
        public Button followButton;
        public TextView contentText;
        public LinearLayout addressLayout;
        public TextView addressText;
        public YcNineGridView nineGrid;
        public RelativeLayout bigPicLayout;
        public NormalIndicator indicator;
        public LinearLayout shareRoot;
        public RelativeLayout wechatShare;
        public RelativeLayout momentShare;
        public RelativeLayout packetShare;
        public RelativeLayout packetWechatShare;

        public RelativeLayout qqShare;
        public RelativeLayout weiboShare;
        public ImageView packetIcon;
        public ImageView packetWechatIcon;

        public TextView packetState;
        public TextView deletedText;
        public LinearLayout likeLayout;
        public TextView likeText;
        public LinearLayout deletedRoot;
        public LinearLayout imageRoot;
        public TextView reweetContent;
        public RelativeLayout imageLayout;
        public RelativeLayout videoLayout;
        public LinearLayout repostLayout;
        public ImageView repostImage;
        public TextView repostUser;
        public TextView repostContent;
        public TextView followersText;
        public TextView oldFollowersText;
        public RelativeLayout headInfo;
        public TextView redBookSignature;
        public BannerViewPager bannerPager;
        public RTextView bannerTip;
        public LinearLayout rewardContainer;


        public FeedViewHolder(@NonNull View itemView) {
            super(itemView);
            //转发
            repostLayout = itemView.findViewById(R.id.ll_tiezi_zhuanfa);
            repostImage = itemView.findViewById(R.id.iv_tiezi_zhuanfa);
            repostUser = itemView.findViewById(R.id.tv_user_tiezi_zhuanfa);
            repostContent = itemView.findViewById(R.id.tv_con_tiezi_zhuanfa);
            //已删除
            deletedRoot = itemView.findViewById(R.id.root_reweet_delete);
            deletedText = itemView.findViewById(R.id.tv_reweet_deleted);
            deletedTieLayout = itemView.findViewById(R.id.ll_tie_reweet_delete);
            deletedTieText = itemView.findViewById(R.id.tv_tie_reweet_delete);
            deletedCircleText = itemView.findViewById(R.id.tv_circle_reweet_delete);
            deletedCircleLayout = itemView.findViewById(R.id.ll_circle_reweet_delete);
            //动态主要内容
            imageRoot = itemView.findViewById(R.id.ll_root_img);
            reweetContent = itemView.findViewById(R.id.tv_con_reweet);
            imageLayout = itemView.findViewById(R.id.rl_img);
            videoLayout = itemView.findViewById(R.id.rl_isvideo);
            // Hidden at creation because only the video branches of bindAttaches and
            // bindRetweetAttaches make it visible.
            videoLayout.setVisibility(View.GONE);
            //头像旁人名
            avatar = itemView.findViewById(R.id.ca_avatar);
            followersText = itemView.findViewById(R.id.tv_shoulu);
            oldFollowersText = itemView.findViewById(R.id.tv_shoulu_old);
            nameText = itemView.findViewById(R.id.tv_name);
            levelLayout = itemView.findViewById(R.id.user_level);
            //关注
            followButton = itemView.findViewById(R.id.btn_follow_user);
            signatureText = itemView.findViewById(R.id.tv_signature);
            //小红书样式
            redBookSignature = itemView.findViewById(R.id.tv_signature_red_book);
            //内容信息
            contentText = itemView.findViewById(R.id.tv_content);


            //位置
            addressLayout = itemView.findViewById(R.id.ll_address);
            addressText = itemView.findViewById(R.id.tv_address);

            //礼物   打赏
            rewardContainer = itemView.findViewById(R.id.ll_reward_git);
            //九宫格图
            nineGrid = itemView.findViewById(R.id.autosudoku_ll);

            bannerPager = itemView.findViewById(R.id.banner);
            bannerTip = itemView.findViewById(R.id.banner_tip);
            bigPicLayout = itemView.findViewById(R.id.bigpic_review);
            indicator = itemView.findViewById(R.id.indicator_item_headline);
            //分享
            shareRoot = itemView.findViewById(R.id.ll_root_share);
            wechatShare = itemView.findViewById(R.id.rl_share_wechat);
            momentShare = itemView.findViewById(R.id.rl_share_wechat_moment);
            packetShare = itemView.findViewById(R.id.rl_share_packet);
            packetWechatShare = itemView.findViewById(R.id.rl_share_packet_wechat);
            packetIcon = itemView.findViewById(R.id.imv_red_packet);
            packetWechatIcon = itemView.findViewById(R.id.imv_red_packet_wechat);
            qqShare = itemView.findViewById(R.id.rl_share_qq);
            weiboShare = itemView.findViewById(R.id.rl_share_weibo);
            packetState = itemView.findViewById(R.id.tv_packet_state);
            //点赞
            likeLayout = itemView.findViewById(R.id.ll_like);
            likeText = itemView.findViewById(R.id.tv_like);
            headInfo = itemView.findViewById(R.id.rl_headinfo);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }


    }

    /**
     * Inflates the stub only while it has a layout and is still attached to a parent, and then
     * collects the eight avatars from view in id order. Otherwise the returned list is empty, so
     * the callers' avatar loops do nothing. Avatars are looked up in view, so the stub's layout
     * must place them inside it.
     */
    public final List<StrokeAvatar> collectRewardAvatars(final ViewStub viewStub, View view) {
        final List<StrokeAvatar> faceViews = new ArrayList<>();
        // 如果布局没有惰性加载，getParent就会返回null
        if (viewStub.getLayoutResource() != 0 && viewStub.getParent() != null) {
            viewStub.inflate();
            faceViews.add(view.findViewById(R.id.sa_reward_0));
            faceViews.add(view.findViewById(R.id.sa_reward_1));
            faceViews.add(view.findViewById(R.id.sa_reward_2));
            faceViews.add(view.findViewById(R.id.sa_reward_3));
            faceViews.add(view.findViewById(R.id.sa_reward_4));
            faceViews.add(view.findViewById(R.id.sa_reward_5));
            faceViews.add(view.findViewById(R.id.sa_reward_6));
            faceViews.add(view.findViewById(R.id.sa_reward_7));
        }
        return faceViews;
    }


    /**
     * One listener per share button, made on every bindShare. The constructor captures a
     * ShareHelper built from shareEntity when shareEntity is not null, and onClick dispatches on
     * type.
     */
    public class ShareClickListener implements View.OnClickListener {
        public final int type;
        public ShareHelper shareHelper;

        /**
         * @param type 分享类型
         *             2:微信好友 1:微信朋友圈 3：微博 4:qq 5:复制链接
         */
        public ShareClickListener(int type) {
            this.type = type;
            // When shareEntity is null, shareHelper stays null and any later tap reaches a null
            // helper.
            if (shareEntity != null) {
                String pTitle;
                // An empty title falls back to one built from the author's name and the configured
                // post name.
                if (!TextUtils.isEmpty(shareEntity.getTitle())) {
                    pTitle = shareEntity.getTitle();
                } else {
                    pTitle = "来自" + entity.getAuthor().getUsername() + "的" + ConfigHelper.getPaiName(context);
                }
                String pContent = shareEntity.getContent();
                // Uses the entity's share object again for the mini-program data, the same object
                // bindShare copied into shareEntity.
                shareHelper = new ShareHelper(context, "" + entity.getId(),
                        pTitle, shareEntity.getUrl(),
                        pContent, shareEntity.getImage(), 1, 1, entity.getShare().getWxMiniProgram(), null);
            }
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case 2:
                    shareHelper.shareWechat();
                    break;
                case 1:
                    // Only the moment share with an active packet (status 1) needs extra checks. A
                    // logged-out user gets a dialog offering to share anyway or to log in. A
                    // logged-in user without permission 5 gets the bind-phone dialog. Everyone
                    // else shares directly.
                    if (redPackage != null && redPackage.getStatus() == 1) {
                        if (!UserManager.getInstance().isLogin()) {
                            final TwoButtonDialog dialog = new TwoButtonDialog(context);
                            dialog.showInfo("请先登录", "登录后去分享，才能拿到现金红包哦！", "继续分享", "去登录");
                            dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shareHelper.shareWechatMoment();
                                    dialog.dismiss();
                                }
                            });
                            dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    LoginRouter.toLogin(context);
                                    dialog.dismiss();
                                }
                            });
                        } else if (!PermissionHelper.hasPermission(5)) { //检测手机号了么
                            showBindPhoneDialog(shareHelper);
                        } else {
                            shareHelper.shareWechatMoment();
                        }
                    } else {
                        shareHelper.shareWechatMoment();
                    }
                    break;
                case 4:
                    shareHelper.shareQQ();
                    break;
                case 3:
                    shareHelper.shareWeibo();
                    break;
                case 5:
                    shareHelper.copyLink();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The confirm button sends the user to bind a phone, and the cancel button shares to moments
     * anyway. Either choice dismisses the dialog.
     */
    public final void showBindPhoneDialog(ShareHelper shareHelper) {
        final TwoButtonDialog dialog = new TwoButtonDialog(context);
        dialog.showInfo("请先绑定手机号", "绑定手机号后去分享，才能拿到现金红包哦！", "继续分享", "去绑定");
        dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindPhoneHelper.toBindPhone(context);
                dialog.dismiss();
            }
        });

        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareHelper.shareWechatMoment();
                dialog.dismiss();
            }
        });
    }


    /**
     * An ImageSpan that centres its drawable vertically in the line and, when tinted is set,
     * colours it with the theme's main colour each time it is drawn.
     */
    public class TintedImageSpan extends ImageSpan {
        public boolean tinted;

        public TintedImageSpan(Context context, int resId, boolean pTinted) {
            super(context, resId);
            this.tinted = pTinted;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            // Tinting happens on every draw, so a change in the main colour shows on the next draw
            // without a new span.
            Drawable b = this.tinted ? DrawableTintHelper.tint(this.getDrawable(), ConfigHelper.getColorMainInt(context)) : this.getDrawable();
            canvas.save();
            // 图片居中显示
            int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
            canvas.translate(x, (float) transY);
            b.draw(canvas);           //画这个drawable图片
            canvas.restore();
        }


        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            if (fm != null) {
                //获取文字画笔的修饰值
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                //文字的高度（包含行间距）
                int fontHeight = fmPaint.bottom - fmPaint.top;
                //drawble的高度
                int drHeight = rect.bottom - rect.top;
                int top = drHeight / 2 - fontHeight / 2;
                int bottom = drHeight / 2 + fontHeight / 2;
                fm.ascent = -bottom;
                fm.top = -bottom;
                fm.bottom = top;
                fm.descent = top;
            }
            return rect.right;  //这里只是返回了图片的宽度
        }
    }
}
