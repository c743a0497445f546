/*
 * Binds one feed post entity to a reused row view: author header, counts, like and reply controls,
 * the expandable body, an ad badge with a close popup, a red packet icon, and either the post's
 * own media or a retweet card. bindData is the entry point; it calls setLikeIcon, bindReplies and
 * setExpandableText, and depending on the branch bindVideo or bindImageGrid, while the static
 * openPersonOrStore serves the avatar tap. Because the holder is reused across entities, most
 * branches set the affected views' visibility, margins and listeners explicitly instead of relying
 * on the layout defaults. The layout mode in the app config chooses the margins and whether media
 * goes to the puzzle view or to the grid and video views.
 */
package com.quadalio.module.adapter.a_121;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.entity.pai.PaiZhuanFaEntity;
import com.qianfanyun.base.entity.pai.TopicEntity;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.AvatarUtils;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.base.util.PaiActionHelper;
import com.qianfanyun.base.util.RetweetTextBuilder;
import com.qianfanyun.base.util.TextHelper;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.TextEllipsizeLayout;
import com.qianfanyun.base.wedgit.UserLevelLayout;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.expandablelayout.ExpandableTextview;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.DimenUtils;
import com.wangjing.utilslibrary.StringUtils;

import delegate.DelegateActionCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dialog.PaiActionDialog;

import map.MapAddressCallback;

import router.RouterUtil;

import listener.ReplyClickListener;
import listener.MessageDispatcher;
import listener.ReplyItemClickListener;
import listener.LikeClickListener;
import listener.ReplyListClickListener;
import listener.ShareClickListener;

import drawable.AdBadgeDrawable;

public class InfoFlowPaiFreshViewHolder extends BaseViewHolder {

    public static final String TAG = "InfoFlowPaiViewHolder";

    /**
     * Created on the first ad bind that shows a badge and then kept for later binds of this
     * holder; those later binds only update its text and colour and resize the badge view to the
     * drawable's intrinsic size.
     */
    public AdBadgeDrawable adDrawable;

    public InfoFlowPaiFreshViewHolder(View view) {
        super(view);
    }

    /**
     * position keys the saved expand state of the body text; callback is shared by the like, reply
     * and reply-item listeners; clickListener is only handed to the ad close popup.
     */
    public void bindData(final Context context, final InfoFlowPaiEntity entity, int position, final FragmentManager fgManager,
                         final DelegateActionCallback callback, PaiActionHelper.OnActionListener actionCallback, SparseBooleanArray expandState,
                         final BaseView.ItemActionListener clickListener) {
        // These layout params are the views' own objects, so the margin branch below writes to
        // them directly without a setLayoutParams call.
        LinearLayout ll_margin = getView(R.id.ll_margin);
        FrameLayout.LayoutParams marginParam = (FrameLayout.LayoutParams) ll_margin.getLayoutParams();

        ExpandableTextview expandableTextView = getView(R.id.expand_text_view);
        TextView textView = getView(R.id.tv_con_zhuanfa);
        FrameLayout fl_display = getView(R.id.fl_display);
        LinearLayout ll_tiezi_zhuanfa = getView(R.id.ll_tiezi_zhuanfa);
        LinearLayout.LayoutParams tieziZhuanFaParam = (LinearLayout.LayoutParams) ll_tiezi_zhuanfa.getLayoutParams();
        ImageView iv_tiezi_zhuanfa = getView(R.id.iv_tiezi_zhuanfa);
        LinearLayout.LayoutParams ivTieziZhuanfaParam = (LinearLayout.LayoutParams) iv_tiezi_zhuanfa.getLayoutParams();
        TextEllipsizeLayout tvConImgZhuanfa = getView(R.id.tv_con_img_zhuanfa);
        TextView tv_title_zhuanfa = getView(R.id.tv_title_zhuanfa);
        // Reset on each bind; only the nested-retweet branch shows the title again.
        tv_title_zhuanfa.setVisibility(View.GONE);
        LinearLayout ll_display = getView(R.id.ll_display);
        LinearLayout.LayoutParams llDisplayParam = (LinearLayout.LayoutParams) ll_display.getLayoutParams();

        LinearLayout root_reweet_delete = getView(R.id.root_reweet_delete);
        // Reset on each bind; only the deleted-retweet branches show this container again.
        root_reweet_delete.setVisibility(View.GONE);
        LinearLayout.LayoutParams reweetParam = (LinearLayout.LayoutParams) root_reweet_delete.getLayoutParams();
        LinearLayout ll_margin_retweet_top = getView(R.id.ll_margin_retweet_top);
        LinearLayout.LayoutParams marginRetweetTopParam = (LinearLayout.LayoutParams) ll_margin_retweet_top.getLayoutParams();
        LinearLayout ll_margin_retweet_bottom = getView(R.id.ll_margin_retweet_bottom);
        LinearLayout.LayoutParams marginRetweetBottomParam = (LinearLayout.LayoutParams) ll_margin_retweet_bottom.getLayoutParams();

        ViewGroup.MarginLayoutParams laParams = (ViewGroup.MarginLayoutParams) getView(R.id.la_avatar).getLayoutParams();
        // Modes 3 and 4 drop the outer side margins and instead pad the display block by 14dp on
        // both sides and inset the retweet top and bottom spacers by 14dp; other modes indent the
        // content 69dp from the left and 14dp from the right. Example at density 2: 69dp becomes a
        // 138px left margin.
        if (config.AppConfig.layoutMode == 3 || config.AppConfig.layoutMode == 4) {
            int dp_14 = DensityUtils.dp2px(context, 14);
            marginParam.leftMargin = 0;
            marginParam.rightMargin = 0;

            tieziZhuanFaParam.leftMargin = 0;
            tieziZhuanFaParam.rightMargin = 0;

            llDisplayParam.leftMargin = 0;
            llDisplayParam.rightMargin = 0;

            marginRetweetTopParam.leftMargin = dp_14;
            marginRetweetTopParam.rightMargin = dp_14;

            marginRetweetBottomParam.leftMargin = dp_14;
            marginRetweetBottomParam.rightMargin = dp_14;

            ll_display.setPadding(dp_14, ll_display.getPaddingTop(), dp_14, ll_display.getPaddingBottom());

            laParams.leftMargin = 0;
        } else {
            marginParam.leftMargin = DensityUtils.dp2px(context, 69);
            marginParam.rightMargin = DensityUtils.dp2px(context, 14);

            marginRetweetTopParam.leftMargin = 0;
            marginRetweetBottomParam.leftMargin = 0;

            marginRetweetTopParam.rightMargin = 0;
            marginRetweetBottomParam.rightMargin = 0;

            // Outside modes 3 and 4, a retweet gets 10dp side padding on the display block; a
            // plain post gets zero left and bottom padding while keeping its current right and top
            // padding.
            if (entity.getRetweet() != null) {
                ll_display.setPadding(DensityUtils.dp2px(context, 10), ll_display.getPaddingTop(), DensityUtils.dp2px(context, 10), ll_display.getPaddingBottom());
            } else {
                ll_display.setPadding(0, ll_display.getPaddingTop(), ll_display.getPaddingRight(), 0);
            }

            laParams.leftMargin = DensityUtils.dp2px(context, 4);
        }

        LayerIconsAvatar avatar = getView(R.id.la_avatar);
        avatar.loadAvatar(entity.getAvatar(), entity.getBadges());
        // The avatar opens the author's home, or the store page for ads; see openPersonOrStore.
        avatar.setOnClickListener(view -> openPersonOrStore(entity, context, view));

        setText(R.id.tv_name, entity.getNickname());
        setText(R.id.tv_time, entity.getCreated_at());
        // The IP location line is hidden when the value is null or empty.
        if (TextUtils.isEmpty(entity.getIp_location())) {
            setVisible(R.id.tv_ip_address, false);
        } else {
            setVisible(R.id.tv_ip_address, true);
            setText(R.id.tv_ip_address, entity.getIp_location());
        }
        UserLevelLayout level = getView(R.id.level_view);
        level.setTags(entity.getUser_tags());
        RelativeLayout.LayoutParams levelParams = (RelativeLayout.LayoutParams) level.getLayoutParams();
        // Without a nickname the level tags sit 2dp lower; with one their top margin is zero.
        if (StringUtils.isEmpty(entity.getNickname())) {
            levelParams.topMargin = DensityUtils.dp2px(context, 2);
        } else {
            levelParams.topMargin = DensityUtils.dp2px(context, 0);
        }
        // Counts are the number followed by a fixed label, e.g. a view count of 12 becomes "12
        // 浏览".
        setText(R.id.tv_read_num, entity.getView_num() + " 浏览");
        setText(R.id.tv_like_num, entity.getLike_num() + " 点赞");
        // Tapping the like count opens the like list for this post, with the post id passed as a
        // string extra under side_id.
        setOnClickListener(R.id.tv_like_num, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PaiLikeListActivity));
                intent.putExtra("side_id", "" + entity.getId());
                context.startActivity(intent);
            }
        });
        setOnClickListener(R.id.ll_below, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaiActionDialog dialog = new PaiActionDialog(context, entity, actionCallback);
                dialog.show();
            }
        });
        setLikeIcon(context, R.id.img_zan, entity.getIs_liked());
        View zanOperationView = getView(R.id.ll_zan_operation);
        View imvReplyView = getView(R.id.imv_reply);
        // Only a ban value of 1 hides the control, and INVISIBLE rather than GONE keeps its space
        // in the row; the reply control below follows the same rule.
        if (entity.getLike_ban() == 1) {
            zanOperationView.setVisibility(View.INVISIBLE);
        } else {
            zanOperationView.setVisibility(View.VISIBLE);
        }

        if (entity.getReply_ban() == 1) {
            imvReplyView.setVisibility(View.INVISIBLE);
        } else {
            imvReplyView.setVisibility(View.VISIBLE);
        }
        // At most four replies are drawn here; see bindReplies.
        bindReplies(context, entity.getReply_num(), entity, fgManager, callback);

        setExpandableText(context, expandState, position, R.id.expand_text_view, R.id.expandable_text, entity.getContent(), entity.getTags(), entity.getUser_id(), entity.getModule_from());
        // A body tap on an ad opens the ad target and reports the click without a fast-click
        // guard; on a normal post, taps flagged by isFastClick are dropped before jumping to the
        // post's direct link. The whole-row tap at the end uses the same rule.
        setOnClickListener(R.id.expandable_text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.getIs_ad() == 1) {
                    RouterUtil.openAdUrl(context, entity.getTo_type(), "" + entity.getTo_id(), "", entity.getTo_url(), 0, "");
                    ModuleStatHelper.reportAdClick(context, 0, "5_2", String.valueOf(entity.getId()));
                } else {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }

                    RouterUtil.jump(context, entity.getDirect(), false);
                }
            }
        });
        // Must run after setExpandableText so the entity stores the text just rendered rather than
        // the previous row's.
        entity.setTextViewContent(((ExpandableTextview) getView(R.id.expand_text_view)).getText().toString());

        // The long-press handler receives the text as a string captured at bind time, so later
        // changes to the view's text do not reach it.
        setOnLongClickListener(R.id.expandable_text, new longclick.TextLongClickListener(context, ((TextView) getView(R.id.expandable_text)).getText().toString()));
        // Share type 1 in the app config sends the share button to MessageDispatcher; any other
        // value uses ShareClickListener.
        setOnClickListener(R.id.imv_share, config.AppConfig.getInstance().getShareType() == 1 ? new MessageDispatcher(context, entity) : new ShareClickListener(context, entity));
        setOnClickListener(R.id.img_zan, new LikeClickListener(context, entity, callback, this));
        setOnClickListener(R.id.imv_reply, new ReplyClickListener(entity, context, fgManager, callback));
        setOnClickListener(R.id.address_Layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map opens at the post's coordinates and address; the result callback does
                // nothing with the returned data.
                RouterUtil.INSTANCE.getMapService().openMap(context, entity.getLatitude(), entity.getLongitude(), entity.getAddress(), true, "", new MapAddressCallback<MapAddressResultData>() {
                    @Override
                    public void getData(MapAddressResultData data) {
                    }
                });
            }
        });
        // The address row is hidden when the address is null or empty, and otherwise shows the
        // address text.
        if (TextUtils.isEmpty(entity.getAddress())) {
            setGone(R.id.address_Layout, false);
        } else {
            setVisible(R.id.address_Layout, true);
            setText(R.id.tv_address, entity.getAddress());
        }

        // Ads hide the share and action rows and may show the badge; non-ads show both rows and
        // hide the badge, so a reused holder drops a badge left from an earlier ad bind.
        if (entity.getIs_ad() == 1) {
            setGone(R.id.share_layout, false);
            setGone(R.id.ll_below, false);
            // The badge appears only when show_ad is positive; that value reaches the drawable
            // only when it is first created.
            if (entity.getShow_ad() > 0) {
                ImageView imageView = getView(R.id.imv_tuiguang);
                if (adDrawable == null) {
                    adDrawable = new AdBadgeDrawable(context, entity.getShow_ad(), "广告", "b3b3b3");
                } else {
                    adDrawable.setTextAndColor("广告", "b3b3b3");
                    ViewGroup.LayoutParams imgLayoutParams = imageView.getLayoutParams();
                    imgLayoutParams.width = adDrawable.getIntrinsicWidth();
                    imgLayoutParams.height = adDrawable.getIntrinsicHeight();
                    imageView.setLayoutParams(imgLayoutParams);
                }
                setImageDrawable(R.id.imv_tuiguang, adDrawable);
                setVisible(R.id.imv_tuiguang, true);
                // Each bind attaches a new close-popup listener carrying this entity and the item
                // listener.
                imageView.setOnClickListener(new AdClosePopupListener(this, context, imageView, clickListener, entity));
            } else {
                setGone(R.id.imv_tuiguang, false);
            }
        } else {
            setVisible(R.id.share_layout, true);
            setVisible(R.id.ll_below, true);
            setGone(R.id.imv_tuiguang, false);
        }

        // 红包
        if (entity.getRedpkg() == 0) {
            setGone(R.id.imv_red_packet, false);
        } else {
            setVisible(R.id.imv_red_packet, true);
            // Value 1 shows the full icon and 2 the empty one; any other non-zero value shows the
            // view with whatever image it last held.
            if (entity.getRedpkg() == 1) {
                setImageResource(R.id.imv_red_packet, R.mipmap.icon_pai_red_packet);
            } else if (entity.getRedpkg() == 2) {
                setImageResource(R.id.imv_red_packet, R.mipmap.icon_pai_red_packet_empty);
            }
        }


        // Modes 2 and 4 route media to the puzzle view, other modes to the nine-grid or the video
        // frame; the retweet branch fills a grey display block, the plain branch the post's own
        // media.
        FreshPuzzleImageView puzzleImageView = getView(R.id.puzzleImageView);
        FreshYcNineGridView gvImage = getView(R.id.imageLayout);
        PaiZhuanFaEntity retweet = entity.getRetweet();

        // The grey background and the card and display listeners set in this branch are undone
        // again in the plain-post branch below.
        if (retweet != null) {
            ll_display.setBackgroundColor(Color.parseColor("#f7f7f7"));
            textView.setVisibility(View.VISIBLE);
            // Nested retweet: the current post is appended first and then each chained retweet in
            // list order into one buffer, collecting images and topic tags along the way; the
            // combined text replaces both the expandable body and the ellipsized image text.
            if (entity.getRetweet().getList() != null && entity.getRetweet().getList().size() > 0) {  // 嵌套转发
                tv_title_zhuanfa.setVisibility(View.VISIBLE);
                expandableTextView.setVisibility(View.GONE);
                tvConImgZhuanfa.setVisibility(View.GONE);
                StringBuffer buffer = new StringBuffer();
                ArrayList<List<PhotoPreviewEntity>> imgList = new ArrayList<>();
                ArrayList<TopicEntity.DataEntity> tagList = new ArrayList<>();
                RetweetTextBuilder.INSTANCE.appendEntity(buffer, imgList, entity, tagList);
                for (PaiZhuanFaEntity retweetItem : entity.getRetweet().getList()) {
                    RetweetTextBuilder.INSTANCE.appendRetweet(buffer, imgList, retweetItem, tagList, true);
                }
                tv_title_zhuanfa.setText(TextHelper.parseForwardContent(context, true, tv_title_zhuanfa, buffer.toString(), tagList, true, 0, imgList));

                tv_title_zhuanfa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouterUtil.jump(context, "" + retweet.getDirect(), false);
                    }
                });
            } else if (entity.getAttaches() != null && entity.getAttaches().size() > 0) {
                expandableTextView.setVisibility(View.GONE);
                tvConImgZhuanfa.setVisibility(View.VISIBLE);
                Map<String, Object> tagsMap = new HashMap<>();
                tagsMap.put("tags", entity.getTags());
                tagsMap.put("user_id", entity.getUser_id());
                tvConImgZhuanfa.setEllipsizeContent(TextHelper.toPlainText(entity.getContent()), "", "查看图片(" + entity.getAttaches().size() + ")", tagsMap, true, new TextEllipsizeLayout.OnEllipsizeActionListener() {
                    @Override
                    public void onContentClick() {

                    }

                    @Override
                    public void onSuffixClick() {
                        // Builds the preview list from each attachment's big URL in order and
                        // opens the viewer at index 0 with hide_num set to false.
                        ArrayList<PhotoPreviewEntity> imagelist = new ArrayList<>();
                        for (int i = 0; i < entity.getAttaches().size(); i++) {
                            PhotoPreviewEntity imageInfo = new PhotoPreviewEntity();
                            imageInfo.src = entity.getAttaches().get(i).getBig_url();
                            imagelist.add(imageInfo);
                        }
                        Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PhotoSeeAndSaveChatActivity));
                        intent.putExtra("photo_list", imagelist);
                        intent.putExtra("position", 0);
                        intent.putExtra("hide_num", false);
                        context.startActivity(intent);
                    }
                });

                tvConImgZhuanfa.getTvContent().setOnClickListener(new View.OnClickListener() {// 内容部分的点击事件
                    @Override
                    public void onClick(View v) {
                        RouterUtil.jump(context, "" + retweet.getDirect(), false);
                    }

                });

            } else {
                // With neither nested retweets nor attachments, the normal expandable body stays
                // in place.
                expandableTextView.setVisibility(View.VISIBLE);
                tvConImgZhuanfa.setVisibility(View.GONE);
            }
            // atString is the mention markup for the retweeted author and stays empty when the
            // username is null or empty; e.g. user id 42 and username name give
            // "[qf_at=42]name:[/qf_at]".
            String atString = "";
            if (!TextUtils.isEmpty(retweet.getUser().getUsername())) {
                atString = "[qf_at=" + retweet.getUser().getUser_id() + "]" + retweet.getUser().getUsername() + ":[/qf_at]";
            }
            LinearLayout lltzdelete = getView(R.id.ll_tie_reweet_delete);
            LinearLayout llcirclereweetdelete = getView(R.id.ll_circle_reweet_delete);
            TextView tvreweetdelete = getView(R.id.tv_reweet_deleted);
            // The deletion message text is set on each retweet bind, but this code makes the view
            // visible only in the deleted-retweet branches.
            tvreweetdelete.setText(TextHelper.parseContent(context, tvreweetdelete, atString + retweet.getTitle(), atString + retweet.getTitle(), true, retweet.getTags(), 0, retweet.getUser().getUid(), true));
            // Post type 2 renders as a card with a thumbnail and a title line; other types render
            // their media in the display block.
            if (retweet.getPost_type() == 2) {
                PaiZhuanFaEntity puzzleEntity = retweet;
                // Status 1 counts as available; any other status shows the deletion card instead.
                if (retweet.getStatus() == 1) {
                    String url = "";
                    // The thumbnail is the first attachment's thumb URL, or an empty string when
                    // there are none; the same icon serves as both placeholder and error image.
                    if (puzzleEntity.getAttaches() != null && puzzleEntity.getAttaches().size() > 0) {
                        url = url + puzzleEntity.getAttaches().get(0).getThumb_url();
                    }
                    imageloader.ImageLoader.INSTANCE.loadImage(iv_tiezi_zhuanfa, url,
                            imageloader.ImageOptions.builder()
                                    .placeholder(R.mipmap.icon_reweet_delete)
                                    .error(R.mipmap.icon_reweet_delete)
                                    .build());
                    TextView tv_user_tiezi_zhuanfa = getView(R.id.tv_user_tiezi_zhuanfa);
                    int nameType = config.AppConfig.getInstance().getNameStyle();
                    String title = "";
                    // Name style 1 and any unknown value show only the mention with each colon
                    // removed, e.g. "[qf_at=42]name[/qf_at]"; 2 shows only the title; 3 shows the
                    // mention followed by the title.
                    switch (nameType) {
                        case 1:
                            title = atString.replace(":", "");
                            break;
                        case 2:
                            title = puzzleEntity.getTitle();
                            break;
                        case 3:
                            title = atString + puzzleEntity.getTitle();
                            break;
                        default:
                            title = atString.replace(":", "");
                            break;
                    }
                    tv_user_tiezi_zhuanfa.setText(TextHelper.parseContent(context, tv_user_tiezi_zhuanfa, "" + title, "" + title,
                        false, puzzleEntity.getTags(), 0, puzzleEntity.getUser().getUid(), true));
                    TextView tv_con_tiezi_zhuanfa = getView(R.id.tv_con_tiezi_zhuanfa);
                    tv_con_tiezi_zhuanfa.setText(TextHelper.parseContent(context, tv_con_tiezi_zhuanfa, "" + puzzleEntity.getContent(), "" + puzzleEntity.getContent(), false, puzzleEntity.getTags(), 0, puzzleEntity.getUser().getUid(), true));
                    tv_user_tiezi_zhuanfa.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RouterUtil.jump(context, "" + puzzleEntity.getDirect(), false);
                        }
                    });
                    ll_tiezi_zhuanfa.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RouterUtil.jump(context, "" + puzzleEntity.getDirect(), false);
                        }
                    });
                    ll_tiezi_zhuanfa.setVisibility(View.VISIBLE);
                } else {
                    // Deleted card-type retweet: the post-deletion row shows with zero vertical
                    // margins and the circle-deletion row hides.
                    ll_tiezi_zhuanfa.setVisibility(View.GONE);
                    root_reweet_delete.setVisibility(View.VISIBLE);
                    lltzdelete.setVisibility(View.VISIBLE);
                    llcirclereweetdelete.setVisibility(View.GONE);
                    reweetParam.topMargin = DensityUtils.dp2px(context, 0);
                    reweetParam.bottomMargin = DensityUtils.dp2px(context, 0);
                    tvreweetdelete.setVisibility(View.VISIBLE);
                    TextView tv_tie_reweet_delete = getView(R.id.tv_tie_reweet_delete);
                    tv_tie_reweet_delete.setText(TextHelper.parseContent(context, tv_tie_reweet_delete, "" + puzzleEntity.getContent(), "" + puzzleEntity.getContent(), true, puzzleEntity.getTags(), 0, puzzleEntity.getUser().getUid(), true));
                }
                // For card-type retweets these two hide whether the retweet is available or not.
                textView.setVisibility(View.GONE);
                fl_display.setVisibility(View.GONE);
                ll_tiezi_zhuanfa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouterUtil.jump(context, "" + puzzleEntity.getDirect(), false);
                    }
                });
            } else {
                PaiZhuanFaEntity normalEntity = retweet;
                if (retweet.getStatus() == 1) {
                    // Only the first attachment decides between video and images: type 2 is a
                    // video, and its play URL falls back to the origin URL when empty.
                    if (retweet.getAttaches() != null && retweet.getAttaches().size() > 0) {
                        fl_display.setVisibility(View.VISIBLE);
                        AttachesEntity item = retweet.getAttaches().get(0);
                        if (item.getType() == 2) {
                            String src = item.getPlay_url();
                            if (TextUtils.isEmpty(item.getPlay_url())) {
                                src = item.getOrigin_url();
                            }
                            gvImage.setVisibility(View.GONE);
                            // Modes 2 and 4 show the retweet media in the puzzle view and hide the
                            // video frame; other modes show the video frame sized from the
                            // attachment's width and height.
                            if (config.AppConfig.layoutMode == 2 || config.AppConfig.layoutMode == 4) {
                                puzzleImageView.setVisibility(View.VISIBLE);
                                getView(R.id.rl_video).setVisibility(View.GONE);
                                puzzleImageView.setDataWithRetweets(entity, retweet.getAttaches());
                            } else {
                                puzzleImageView.setVisibility(View.GONE);
                                getView(R.id.rl_video).setVisibility(View.VISIBLE);
                                bindVideo(context, retweet.getDirect(), src, item.getOrigin_url(), item.getWidth(), item.getHeight());
                            }
                        } else {
                            if (config.AppConfig.layoutMode == 2 || config.AppConfig.layoutMode == 4) {
                                gvImage.setVisibility(View.GONE);
                                puzzleImageView.setVisibility(View.VISIBLE);
                                puzzleImageView.setDataWithRetweets(entity, retweet.getAttaches());
                            } else {
                                puzzleImageView.setVisibility(View.GONE);
                                gvImage.setVisibility(View.VISIBLE);
                                // The grid is keyed by the retweet's post id and given 0 as the ad
                                // flag.
                                gvImage.setNineGridData(retweet.getPost_id(), retweet.getAttaches(), 0, new FreshYcImageview.PreviewClickHandler(entity, retweet.getAttaches()));
                            }

                            getView(R.id.rl_video).setVisibility(View.GONE);
                        }
                    } else {
                        fl_display.setVisibility(View.GONE);
                    }
                    // The retweet body is prefixed with the author mention so the name renders
                    // inline before the content.
                    SpannableStringBuilder stringBuilder =
                        TextHelper.parseContent(context, textView, atString + retweet.getContent(),
                            atString + retweet.getContent(), true, retweet.getTags(),
                            0, normalEntity.getUser().getUid(), true);
                    textView.setOnClickListener(new View.OnClickListener() {// 帖子的内容部分的点击事件
                        @Override
                        public void onClick(View v) {
                            RouterUtil.jump(context, "" + retweet.getDirect(), false);
                        }
                    });
                    textView.setText(stringBuilder);
                    textView.setVisibility(View.VISIBLE);
                } else {
                    // Deleted non-card retweet: the circle-deletion row shows with 10dp top and
                    // bottom margins and the post-deletion row hides.
                    fl_display.setVisibility(View.GONE);
                    root_reweet_delete.setVisibility(View.VISIBLE);
                    lltzdelete.setVisibility(View.GONE);
                    llcirclereweetdelete.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.GONE);
                    reweetParam.topMargin = DensityUtils.dp2px(context, 10);
                    reweetParam.bottomMargin = DensityUtils.dp2px(context, 10);
                    tvreweetdelete.setVisibility(View.VISIBLE);
                    TextView tv_circle_reweet_delete = getView(R.id.tv_circle_reweet_delete);
                    tv_circle_reweet_delete.setText(TextHelper.parseContent(context, tv_circle_reweet_delete, "" + normalEntity.getContent(), "" + normalEntity.getContent(), true, normalEntity.getTags(), 0, normalEntity.getUser().getUid(), true));
                }
                ll_tiezi_zhuanfa.setVisibility(View.GONE);

                // The plain branch marks this block non-clickable; setting a listener here makes
                // it clickable again, so it opens the retweeted post.
                fl_display.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouterUtil.jump(context, "" + normalEntity.getDirect(), false);
                    }
                });
            }
        } else {
            // Plain post: undo retweet state that a previous bind of this holder may have left,
            // such as clickability, the card listener, the grey background and the retweet text
            // views.
            fl_display.setClickable(false);
            ll_tiezi_zhuanfa.setOnClickListener(null);
            ll_display.setBackgroundColor(0);

            fl_display.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            tvConImgZhuanfa.setVisibility(View.GONE);
            ll_tiezi_zhuanfa.setVisibility(View.GONE);

            // A video wins over images when its URL is not blank; the cover, width and height are
            // read from attachment 0, so this path needs a non-empty attachment list.
            if (entity.getVideo() != null && !StringUtils.isBlank(entity.getVideo().getUrl())) {
                gvImage.setVisibility(View.GONE);
                if (config.AppConfig.layoutMode == 2 || config.AppConfig.layoutMode == 4) {
                    puzzleImageView.setVisibility(View.VISIBLE);
                    getView(R.id.rl_video).setVisibility(View.GONE);
                    puzzleImageView.setData(entity);
                } else {
                    puzzleImageView.setVisibility(View.GONE);
                    getView(R.id.rl_video).setVisibility(View.VISIBLE);
                    bindVideo(context, entity.getDirect(), entity.getVideo().getUrl(), entity.getAttaches().get(0).getUrl(), entity.getAttaches().get(0).getWidth(), entity.getAttaches().get(0).getHeight());
                }
            } else if (entity.getAttaches().size() > 0) {
                if (config.AppConfig.layoutMode == 2 || config.AppConfig.layoutMode == 4) {
                    gvImage.setVisibility(View.GONE);
                    puzzleImageView.setVisibility(View.VISIBLE);
                    puzzleImageView.setData(entity);
                } else {
                    puzzleImageView.setVisibility(View.GONE);
                    gvImage.setVisibility(View.VISIBLE);
                    bindImageGrid(position, R.id.imageLayout, entity);
                }
                getView(R.id.rl_video).setVisibility(View.GONE);
            } else {
                fl_display.setVisibility(View.GONE);
            }
        }

        // The pin label shows only for pinned posts that are not ads.
        if (entity.getIs_top() == 1 && entity.getIs_ad() != 1) {
            setVisible(R.id.tv_align_top, true);
        } else {
            setGone(R.id.tv_align_top, false);
        }
        // The whole-row tap follows the same ad and fast-click rule as the body text tap.
        getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.getIs_ad() == 1) {
                    RouterUtil.openAdUrl(context, entity.getTo_type(), "" + entity.getTo_id(), "", entity.getTo_url(), 0, "");
                    ModuleStatHelper.reportAdClick(context, 0, "5_2", String.valueOf(entity.getId()));
                } else {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    RouterUtil.jump(context, entity.getDirect(), false);
                }
            }
        });
    }

    public FreshYcNineGridView getNineGridView(int viewId) {
        return getView(viewId);
    }

    /**
     * Tags the grid view with the entity before returning it; each call replaces the previous tag.
     */
    public FreshYcNineGridView getTaggedNineGridView(int viewId, InfoFlowPaiEntity entity) {
        FreshYcNineGridView gvImage = getView(viewId);
        gvImage.setTag(entity);
        return gvImage;
    }

    /**
     * is_ad 0 opens the author's home with the user id as a string uid extra; any other value
     * jumps to the store page link. The view argument is not read.
     */
    public static void openPersonOrStore(InfoFlowPaiEntity entity, Context context, View view) {
        if (entity.getIs_ad() == 0) {
            Intent it = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PersonHomeActivity));
            it.putExtra("uid", "" + entity.getUser_id());
            context.startActivity(it);
        } else {
            RouterUtil.jump(context, entity.getStore_page(), false);
        }
    }

    /**
     * Null or empty text hides the view and still calls setText with an empty string, the expand
     * state and the position, so the view does not keep the previous row's text. Non-empty text is
     * parsed with the topic tags, module source and user id against the inner text view tvId, and
     * the result goes to the expandable wrapper. Returns this for chaining.
     */
    public BaseViewHolder setExpandableText(Context context, SparseBooleanArray expandState, int position, final int expandableTextId, final int tvId, String aString, List<TopicEntity.DataEntity> topics, final int userId, int moduleFrom) {
        ExpandableTextview expandTextView = getView(expandableTextId);
        if (TextUtils.isEmpty(aString)) {
            expandTextView.setVisibility(View.GONE);
            expandTextView.setText("", expandState, position);
        } else {
            SpannableStringBuilder stringBuilder =
                TextHelper.parseContent(context, getView(tvId),
                        aString, aString, true, topics,
                        moduleFrom, userId, true);
            expandTextView.setVisibility(View.VISIBLE);
            expandTextView.setText(stringBuilder, expandState, position);
        }
        return this;
    }

    /**
     * Fills the grid with the entity's attachments, passing its id and ad flag; the position
     * argument is not used.
     */
    public BaseViewHolder bindImageGrid(int position, int viewId, InfoFlowPaiEntity entity) {
        FreshYcNineGridView gvImage = getView(viewId);
        gvImage.setNineGridData(entity.getId(), entity.getAttaches(), entity.getIs_ad(), new FreshYcImageview.PreviewClickHandler(entity));
        return this;
    }

    /**
     * Only 1 counts as liked: the selected icon is tinted with the theme's main colour; any other
     * value shows the plain unselected icon.
     */
    public BaseViewHolder setLikeIcon(Context context, int viewId, int isLiked) {
        ImageView imageView = getView(viewId);
        if (isLiked == 1) {
            imageView.setImageDrawable(DrawableTintHelper.tint(ContextCompat.getDrawable(context, R.mipmap.icon_fresh_side_like_selected), ConfigHelper.getColorMainInt(context)));
        } else {
            imageView.setImageResource(R.mipmap.icon_fresh_side_like_unselected);
        }
        return this;
    }

    /**
     * Shows up to eight liker avatars in fixed slots, hides the unused slots, and labels the
     * larger of like_num and the list size. Example: 3 likes with like_num 10 show three avatars,
     * hide five and read "10赞"; 5 likes with like_num 2 read "5赞". A null list counts as empty,
     * which hides the whole block.
     */
    public BaseViewHolder bindLikeAvatars(final Context context, int like_num, final int side_id, List<InfoFlowPaiEntity.Like> likes) {
        ImageView[] ivs = new ImageView[8];
        TextView tv_zan_num = getView(R.id.tv_zan_num);
        LinearLayout like_Layout = getView(R.id.like_Layout);
        if (likes == null) {
            likes = new ArrayList<InfoFlowPaiEntity.Like>();
        }
        if (likes.size() == 0) {
            like_Layout.setVisibility(View.GONE);
        } else {
            like_Layout.setVisibility(View.VISIBLE);
        }
        ivs[0] = getView(R.id.sdv_head_one);
        ivs[1] = getView(R.id.sdv_head_two);
        ivs[2] = getView(R.id.sdv_head_three);
        ivs[3] = getView(R.id.sdv_head_four);
        ivs[4] = getView(R.id.sdv_head_five);
        ivs[5] = getView(R.id.sdv_head_six);
        ivs[6] = getView(R.id.sdv_head_seven);
        ivs[7] = getView(R.id.sdv_head_eight);
        for (int i = 0; i < 8; i++) {
            if (i < likes.size()) {
                AvatarUtils.INSTANCE.loadAvatar(ivs[i], likes.get(i).getAvatar());
                ivs[i].setVisibility(View.VISIBLE);
            } else {
                ivs[i].setVisibility(View.GONE);
            }
        }
        if (likes.size() > like_num) {
            tv_zan_num.setText(likes.size() + "赞");
        } else {
            tv_zan_num.setText(like_num + "赞");
        }
        like_Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PaiLikeListActivity));
                intent.putExtra("side_id", "" + side_id);
                context.startActivity(intent);
            }
        });
        return this;
    }

    /**
     * Slot i is filled only when i is below both reply_num and the replies list size, so at most
     * four replies show. Example: reply_num 6 with 3 loaded replies fills three slots, hides the
     * fourth and shows the "查看全部(6)" link because 6 exceeds 4. The block hides when reply_num is
     * zero or negative.
     */
    public BaseViewHolder bindReplies(Context context, int reply_num, final InfoFlowPaiEntity entity, final FragmentManager fgManager, final DelegateActionCallback callback) {
        LinearLayout reply_Layout = getView(R.id.reply_Layout);
        TextView[] replies = new TextView[4];
        //评论内容
        replies[0] = getView(R.id.tv_pinglun_one);
        replies[1] = getView(R.id.tv_pinglun_two);
        replies[2] = getView(R.id.tv_pinglun_three);
        replies[3] = getView(R.id.tv_pinglun_four);
        TextView tv_pinglun_num = getView(R.id.tv_pinglun_num);
        if (reply_num <= 0) {
            reply_Layout.setVisibility(View.GONE);
        } else {
            reply_Layout.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < 4; i++) {
            if (i < reply_num && i < entity.getReplies().size()) {
                final InfoFlowPaiEntity.Reply rep = entity.getReplies().get(i);
                replies[i].setVisibility(View.VISIBLE);
                // Without a target nickname the line is a plain reply; otherwise it also names the
                // user being answered.
                if (TextUtils.isEmpty(entity.getReplies().get(i).getReply_nickname())) {
                    TextHelper.setReplyText(context, replies[i], entity.getReplies().get(i).getNickname(), entity.getReplies().get(i).getContent(),
                            entity.getReplies().get(i).getUser_id(), true);
                } else {
                    TextHelper.setReplyTextWithTarget(context, replies[i], rep.getNickname(), rep.getReply_nickname(), rep.getContent(), rep.getUser_id(),
                            rep.getReply_user_id(), true);
                }
                // Reward type 3 gets its own text colour; every other type sets the default colour
                // again, so a reused slot does not keep it.
                if (rep.getReward_type() == 3) {
                    replies[i].setTextColor(Color.parseColor("#FF7A7A"));
                } else {
                    replies[i].setTextColor(Color.parseColor("#333333"));
                }
                // The loop variable changes, so the slot index is copied into a final local for
                // the listeners to capture.
                final int index = i;
                replies[i].setOnClickListener(new ReplyItemClickListener(entity, index, context, replies[index].getWindowToken(), fgManager, callback));
                replies[i].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        new replydialog.ReplyLongPressDialog(context, entity, index, callback).show();
                        // Returning true consumes the press, so the click handler does not also
                        // fire.
                        return true;
                    }
                });
            } else {
                replies[i].setVisibility(View.GONE);
            }
        }
        if (reply_num > 4) {
            tv_pinglun_num.setVisibility(View.VISIBLE);
        } else {
            tv_pinglun_num.setVisibility(View.GONE);
        }
        // The count text is set even when the link is hidden.
        tv_pinglun_num.setText("查看全部(" + reply_num + ")");
        tv_pinglun_num.setOnClickListener(new ReplyListClickListener(context, "" + entity.getId()));
        return this;
    }

    /**
     * Sizes the video frame to a fixed width dimension, the long width when wider than tall and
     * the small width otherwise, and derives the height from the aspect ratio. Example: 1280×720
     * with a long width of 600px gives 600 × 0.5625 = 337.5, truncated to 337. The cover loads
     * from originUrl with rounded corners, and a tap jumps to direct.
     */
    public InfoFlowPaiFreshViewHolder bindVideo(Context context, String direct, String playUrl, String originUrl, int width, int height) {
        ImageView sdv_head = getView(R.id.sdv_cover);
        ImageView play = getView(R.id.imv_play);
        RelativeLayout rlVideo = getView(R.id.rl_video);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rlVideo.getLayoutParams();
        if (width > height) {  //长视频
            params.width = (int) DimenUtils.getDimension(R.dimen.list_video_long_width);
            float ration = (float) height / width;
            params.height = (int) (params.width * ration);
        } else {
            params.width = (int) DimenUtils.getDimension(R.dimen.list_video_small_width);
            float ration = (float) height / width;
            params.height = (int) (params.width * ration);
        }
        rlVideo.setLayoutParams(params);
        imageloader.ImageLoader.INSTANCE.loadUri(sdv_head, media.MediaUriHelper.getUri(context, originUrl),
                imageloader.ImageOptions.builder().placeholder(R.drawable.bg_corner_4_c3c3c3).error(R.drawable.bg_corner_4_c3c3c3).roundCorner(4).build());
        sdv_head.setVisibility(View.VISIBLE);
        play.setVisibility(View.VISIBLE);
        rlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.jump(context, direct, false);
            }
        });
        return this;
    }
}
