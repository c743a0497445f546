/*
 * Renders one DongtaiItemEntity as a single row of a module-based RecyclerView layout, and handles
 * that row's menu, share and like actions. bindData reads the entity's date part to choose between
 * a year header, a month-day header or a single text label. It then reads the info part to lay out
 * the content text, either a retweet block or the item's own attachments (a video cover or an
 * image grid), and the view and like counters. A like click plays an animation, updates is_like
 * and like_num on the shared entity at once, then calls one of two APIs chosen by info type; their
 * failure callbacks undo the change. The menu icons open an option dialog whose choices post
 * DongtaiItemEvent objects on the event bus or open a ShareDialog that is built once and then
 * reused.
 */
package com.quadalio.module.adapter.a_138;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.quadalio.module.adapter.a_121.FreshYcImageview;
import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MixInfoOptionEntity;
import com.qianfanyun.base.entity.MixInfoShareEntity;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.event.DongtaiItemEvent;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.entity.my.DongtaiItemEntity;
import com.qianfanyun.base.entity.pai.PaiZhuanFaEntity;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.EventBusHelper;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.qianfanyun.base.util.TextHelper;
import com.qianfanyun.base.wedgit.TextEllipsizeLayout;
import com.qianfanyun.base.wedgit.YcNineImageLayout.YcNineGridView;
import com.qianfanyun.base.wedgit.dialog.MixInfoOptionPeoDialog;
import com.qianfanyun.base.wedgit.share.ShareListener;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.expandablelayout.ExpandableTextview;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import user.UserManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import dialog.ShareDialog;
import share.ShareRecorder;

import retrofit2.Call;

import statistics.StatisticsReporter;

import api.ThumbsUpApi;
import api.UnlikeApi;

import router.RouterUtil;

import network.ApiClient;

import config.AppConfig;

import callback.ApiCallback;

import com.wangjing.utilslibrary.ClickUtils;

/**
 * The adapter wraps exactly one entity and always reports one item. Every click handler reads and
 * mutates that same entity field, so a change made in one callback, such as the like count, is
 * what the next bindData shows.
 */
public class DongTaiItemAdapter extends QfModuleAdapter<DongtaiItemEntity, DongTaiItemAdapter.ItemViewHolder> {
    public Context context;
    public DongtaiItemEntity entity;
    /**
     * Handed to contentText.setText together with the bind position, so the expandable text view
     * can look up and store its expanded state for that position across rebinds.
     */
    public final SparseBooleanArray expandStates;
    /**
     * Id of the user whose entries are listed. It is compared with the logged-in uid for isOwner
     * and the share options, and sent as the uid in likeWithTitle and as the report uid when
     * sharing.
     */
    public int userId;
    /**
     * Holds 1 when userId equals the logged-in uid, otherwise 0. It is passed as an int into
     * MixInfoOptionEntity.
     */
    public int isOwner;
    /**
     * Passed unchanged into MixInfoOptionEntity; this class does not read it anywhere else.
     */
    public int role;

    /**
     * isOwner is computed once here from the uid that is logged in at construction time. It is not
     * recomputed if the login changes while the adapter lives.
     */
    public DongTaiItemAdapter(Context context, DongtaiItemEntity dongtaiEntity, int userId, int role) {
        this.context = context;
        this.entity = dongtaiEntity;
        this.userId = userId;
        this.expandStates = new SparseBooleanArray();
        this.role=role;
        if (userId == UserManager.getInstance().getUid()) {
            isOwner = 1;
        } else {
            isOwner = 0;
        }

    }

    /**
     * The single row is placed in a plain linear section of the multi-adapter layout.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the entity holds. A null entity still produces one row that
        // bindData leaves unfilled.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The same fixed view type is returned for every position, so onCreateViewHolder can
        // ignore viewType and always inflate item_dongtai.
        return 138;
    }

    @Override
    public DongtaiItemEntity getEntity() {
        // Returns the live instance, not a copy, so callers see the like and count changes that
        // the click handlers make.
        return entity;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned item view to the parent
        // itself.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dongtai, parent, false));
    }

    /**
     * Binds in three stages: the date header, then the info block (menu, content, retweet or own
     * media, counters), then the like and row click listeners. Every visibility is set explicitly
     * in each branch so that a recycled holder carries nothing over from an earlier bind. A null
     * entity binds nothing, and the views keep whatever state and listeners they had.
     */
    @Override
    public void bindData(@NonNull ItemViewHolder holder, int position, int offsetTotal) {
        if (entity != null) {
            String year = "";
            String month = "";
            String day = "";
            String title = "";
            // With no date object all strings stay "". The no-year, no-month branch then hides
            // todayText too, so no date header shows at all.
            if (entity.getDate() != null) {
                year = entity.getDate().getYear();
                month = entity.getDate().getMonth();
                day = entity.getDate().getDay();
                title = entity.getDate().getTitle();
            }

            // Header choice, for example: year "", month "", day "D" shows only todayText with
            // "D". Year "", month "M" shows the month-day block "M"/"D". A non-empty year "Y"
            // shows the old-year label, yearText "Y" and the month-day block together.
            if (StringUtils.isEmpty(year)) {
                holder.oldYearLayout.setVisibility(View.GONE);
                holder.yearText.setVisibility(View.GONE);
                if (StringUtils.isEmpty(month)) {
                    // With both year and month empty, the day string is used as a free text label
                    // in todayText rather than as a number in dayText.
                    if (!StringUtils.isEmpty(day)) {
                        holder.todayText.setVisibility(View.VISIBLE);
                        holder.todayText.setText(day);
                    } else {
                        holder.todayText.setVisibility(View.GONE);
                    }
                    holder.monthDayLayout.setVisibility(View.GONE);

                } else {
                    holder.todayText.setVisibility(View.GONE);
                    holder.yearText.setVisibility(View.GONE);
                    holder.monthDayLayout.setVisibility(View.VISIBLE);
                    holder.monthText.setText(month);
                    holder.dayText.setText(day);
                }

            } else {
                holder.oldYearLayout.setVisibility(View.VISIBLE);
                holder.todayText.setVisibility(View.GONE);
                holder.monthDayLayout.setVisibility(View.VISIBLE);
                holder.yearText.setVisibility(View.VISIBLE);
                // The old-year label is a fixed text prefix, a space, then the raw year string.
                holder.oldYearText.setText("再见 " + year);
                holder.yearText.setText(year);
                holder.monthText.setText(month);
                holder.dayText.setText(day);
            }

            // When info is null the content, media and counter views are not touched. They keep
            // whatever the holder showed before.
            if (entity.getInfo() != null) {
                // is_top must be applied before the menu icon checks below, because those read
                // menuTopLayout's visibility to decide which icon to show.
                if (entity.getInfo().getIs_top() == 1) {
                    holder.menuTopLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.menuTopLayout.setVisibility(View.GONE);
                }
                String content = entity.getInfo().getTitle();//动态内容

                // At most one menu entry is visible. With is_top set, both inline icons are
                // hidden. Otherwise the text-row icon shows when there is content and the
                // image-row icon shows when there is none.
                if (!StringUtils.isEmpty(entity.getInfo().getTitle())) {
                    holder.contentText.setVisibility(View.VISIBLE);
                    if (holder.menuTopLayout.getVisibility() == View.VISIBLE) {
                        holder.menuTextIcon.setVisibility(View.GONE);
                        holder.menuImageIcon.setVisibility(View.GONE);
                    } else {
                        holder.menuTextIcon.setVisibility(View.VISIBLE);
                        holder.menuImageIcon.setVisibility(View.GONE);
                    }
                    // The same content string is passed as both text arguments together with the
                    // side tags. expandStates and the position go to contentText so its collapse
                    // state survives rebinding.
                    holder.contentText.setText(TextHelper.parseContent(context, holder.expandableText, content, content, true,
                            entity.getInfo().getSide_tags(), 0, 0, true), expandStates, position);
                } else {
                    holder.contentText.setVisibility(View.GONE);
                    if (holder.menuTopLayout.getVisibility() == View.VISIBLE) {
                        holder.menuTextIcon.setVisibility(View.GONE);
                        holder.menuImageIcon.setVisibility(View.GONE);
                    } else {
                        holder.menuTextIcon.setVisibility(View.GONE);
                        holder.menuImageIcon.setVisibility(View.VISIBLE);
                    }
                }

                // All three menu entries open the same dialog. The isFastClick check makes a tap a
                // no-op when it is true, so quick repeated taps do not stack several dialogs.
                holder.menuIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        showOptionDialog();
                    }
                });
                holder.menuTextIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        showOptionDialog();
                    }
                });
                holder.menuImageIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        showOptionDialog();
                    }
                });
                // The listener is set on the inner text view returned by getmTv, so taps on the
                // text route to the item's direct target, as the row click does at the end of
                // bindData.
                holder.contentText.getmTv().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        RouterUtil.jump(context, entity.getDirect(), false);
                    }
                });
                // Both the retweet and own-media branches below use this local alias for the grid.
                YcNineGridView imageGridView = holder.imageGrid;
                // The cast requires displayFrame's parent to give it RelativeLayout params. The
                // margins are reset to zero on every bind because the retweet image branch sets
                // 10dp margins on this same params object, and a recycled holder would otherwise
                // keep them.
                ViewGroup.MarginLayoutParams layoutParamsTemp = (RelativeLayout.LayoutParams) holder.displayFrame.getLayoutParams();
                layoutParamsTemp.setMargins(0, 0, 0, 0);
                //判断是不是纯转发
                PaiZhuanFaEntity paiZhuanFaEntity = entity.getInfo().getRetweet();
                // A retweet gets a light grey block background; the non-retweet branch resets it
                // to white.
                if (paiZhuanFaEntity != null) {
                    holder.displayLayout.setBackgroundColor(Color.parseColor("#f7f7f7"));

                    // For a retweet that also has its own attachments, the item's text moves into
                    // the ellipsize layout with a suffix ending in the attachment count in
                    // brackets. For example, 3 attachments give a suffix ending "(3)". contentText
                    // is hidden in that case.
                    if (entity.getInfo().getAttaches() != null && entity.getInfo().getAttaches().size() > 0) {
                        holder.contentText.setVisibility(View.GONE);
                        holder.retweetEllipsizeLayout.setVisibility(View.VISIBLE);
                        // The map carries the side tags and the retweeted author's user_id to
                        // setEllipsizeContent. It is rebuilt on each bind.
                        Map<String, Object> translateMap = new HashMap<>();
                        translateMap.put("tags", entity.getInfo().getSide_tags());
                        translateMap.put("user_id", paiZhuanFaEntity.getUser().getUser_id());
                        // Markup is stripped so that only plain text is ellipsized before the
                        // suffix.
                        String shortTitle = TextHelper.toPlainText(content);
                        holder.retweetEllipsizeLayout.setEllipsizeContent(shortTitle, "", "查看图片(" + entity.getInfo().getAttaches().size() + ")", translateMap, true,
                                new TextEllipsizeLayout.OnEllipsizeActionListener() {
                                    @Override
                                    public void onContentClick() {

                                    }

                                    // The suffix tap builds a preview list holding only the src
                                    // url of each of the item's own attachments, in order. It
                                    // opens the photo viewer at index 0 with the count indicator
                                    // shown.
                                    @Override
                                    public void onSuffixClick() {
                                        ArrayList<PhotoPreviewEntity> photoPreviewEntities = new ArrayList<>();
                                        for (CommonAttachEntity imageEntity : entity.getInfo().getAttaches()) {
                                            PhotoPreviewEntity previewEntity = new PhotoPreviewEntity();
                                            previewEntity.src = imageEntity.getUrl();
                                            photoPreviewEntities.add(previewEntity);
                                        }
                                        Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PhotoSeeAndSaveChatActivity));
                                        intent.putExtra("photo_list", photoPreviewEntities);
                                        intent.putExtra("position", 0);
                                        intent.putExtra("hide_num", false);
                                        context.startActivity(intent);
                                    }
                                }
                        );
                    } else {
                        // Without own attachments the content is shown in contentText as in the
                        // non-retweet case, and hidden when it is empty.
                        holder.contentText.setVisibility(View.VISIBLE);
                        holder.retweetEllipsizeLayout.setVisibility(View.GONE);
                        //原样显示就行
                        if (!StringUtils.isEmpty(content)) {
                            holder.contentText.setVisibility(View.VISIBLE);
                            holder.contentText.setText(TextHelper.parseContent(context, holder.expandableText, content, content, true,
                                    entity.getInfo().getSide_tags(), 0, 0, true), expandStates, position);
                        } else {
                            holder.contentText.setVisibility(View.GONE);
                        }
                    }
                    // The retweeted author's id and name are wrapped in qf_at markup, ending in a
                    // colon, and prefixed to the retweet text. For example, id 7 and name "N" give
                    // "[qf_at=7]N:[/qf_at]". The prefix stays "" when the username is empty.
                    String userContent = "";
                    if (!TextUtils.isEmpty(paiZhuanFaEntity.getUser().getUsername())) {
                        userContent = "[qf_at=" + paiZhuanFaEntity.getUser().getUser_id() + "]" + paiZhuanFaEntity.getUser().getUsername() + ":[/qf_at]";
                    }
                    // Converts 10dp to pixels once. The value is used for the media frame margins
                    // and for the deleted-content block margins in bindRetweetContent.
                    int margin = DensityUtils.dp2px(context, 10);
                    // Retweets with post_type 2 render as a compact card: thumbnail, author plus
                    // title, then content. Any other post_type renders as a title line over the
                    // shared media frame. In both layouts, status 1 shows the content, and any
                    // other status shows retweetDeleteRoot through bindRetweetContent.
                    if (paiZhuanFaEntity.getPost_type() == 2) {
                        if (paiZhuanFaEntity.getStatus() == 1) {
                            holder.retweetDeleteRoot.setVisibility(View.GONE);
                            holder.retweetContainer.setVisibility(View.VISIBLE);
                            holder.retweetTitle.setVisibility(View.GONE);
                            holder.displayFrame.setVisibility(View.GONE);

                            // Only the first attachment's thumbnail is used. retweetImage stays ""
                            // when the retweet has no attachments, and the same drawable is set as
                            // both placeholder and error image.
                            String retweetImage = "";
                            if (paiZhuanFaEntity.getAttaches() != null && paiZhuanFaEntity.getAttaches().size() > 0) {
                                retweetImage = paiZhuanFaEntity.getAttaches().get(0).getThumb_url();
                            }

                            ImageLoader.INSTANCE.loadImage(holder.retweetIcon, retweetImage, ImageOptions.Companion.builder().placeholder(R.mipmap.icon_reweet_delete).error(R.mipmap.icon_reweet_delete).build());

                            // The title line gets the author prefix, while the content line below
                            // it does not. The retweet author's uid and tags are passed into both
                            // parses.
                            holder.retweetUserName.setText(TextHelper.parseContent(context, holder.retweetUserName, userContent + paiZhuanFaEntity.getTitle(), userContent + paiZhuanFaEntity.getTitle(), false,
                                    paiZhuanFaEntity.getTags(), 0, paiZhuanFaEntity.getUser().getUid(), true));
                            holder.retweetContent.setText(TextHelper.parseContent(context, holder.retweetContent, "" + paiZhuanFaEntity.getContent(), "" + paiZhuanFaEntity.getContent(), false,
                                    paiZhuanFaEntity.getTags(), 0, paiZhuanFaEntity.getUser().getUid(), true));
                            // The card opens the retweet's own direct target, not the outer
                            // item's.
                            holder.retweetContainer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    RouterUtil.jump(context, paiZhuanFaEntity.getDirect() + "", false);
                                }
                            });
                        } else {
                            holder.retweetContainer.setVisibility(View.GONE);
                            holder.displayFrame.setVisibility(View.GONE);
                            holder.retweetDeleteRoot.setVisibility(View.VISIBLE);
                            bindRetweetContent(holder, userContent, paiZhuanFaEntity, margin);
                        }
                    } else {
                        holder.retweetTitle.setVisibility(View.VISIBLE);
                        holder.retweetContainer.setVisibility(View.GONE);
                        // When status is 1, the title line carries the author prefix plus the
                        // retweet content; bindRetweetContent instead uses the retweet title.
                        if (paiZhuanFaEntity.getStatus() == 1) {
                            holder.retweetDeleteRoot.setVisibility(View.GONE);
                            holder.displayFrame.setVisibility(View.VISIBLE);
                            //处理TextView
                            holder.retweetTitle.setText(TextHelper.parseContent(context, holder.retweetTitle, userContent + paiZhuanFaEntity.getContent(), userContent + paiZhuanFaEntity.getContent(), true,
                                    paiZhuanFaEntity.getTags(), 0, paiZhuanFaEntity.getUser().getUid(), true));
                            //处理图片部分
                            if (paiZhuanFaEntity.getAttaches() != null && paiZhuanFaEntity.getAttaches().size() > 0) {
                                holder.displayFrame.setVisibility(View.VISIBLE);
                                //宽度是屏幕宽度减20
                                layoutParamsTemp.setMargins(margin, 0, margin, margin);

                                // Only the first attachment decides the layout. Type 2 shows a
                                // single cover that opens the full-screen player with its
                                // origin_url, and any other type passes the whole attachment list
                                // to the grid.
                                AttachesEntity finalPaiVideoEntity = paiZhuanFaEntity.getAttaches().get(0);
                                if (finalPaiVideoEntity.getType() == 2) {
                                    holder.videoLayout.setVisibility(View.VISIBLE);
                                    imageGridView.setVisibility(View.GONE);
                                    ImageLoader.INSTANCE.loadImage(holder.coverImage, finalPaiVideoEntity.getThumb_url(), ImageOptions.Companion.builder().placeholder(R.mipmap.icon_reweet_delete).error(R.mipmap.icon_reweet_delete).build());
                                    holder.coverImage.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (ClickUtils.isFastClick()) {
                                                return;
                                            }
                                            Intent videoIntent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.VideoFullScreenActivity));
                                            videoIntent.putExtra("video_path", finalPaiVideoEntity.getOrigin_url());
                                            videoIntent.putExtra("show_long_click_dialog", true);
                                            videoIntent.putExtra("no_loop", false);
                                            videoIntent.putExtra("needBottomLayout", false);
                                            context.startActivity(videoIntent);
                                        }
                                    });

                                } else {
                                    holder.videoLayout.setVisibility(View.GONE);
                                    imageGridView.setVisibility(View.VISIBLE);
                                    // The wrapper exists only to carry the attachments into
                                    // PreviewClickHandler, which also receives the raw list.
                                    InfoFlowPaiEntity infoFlowPaiEntity = new InfoFlowPaiEntity();
                                    infoFlowPaiEntity.setAttaches(paiZhuanFaEntity.getAttaches());
                                    imageGridView.setCorner(DensityUtils.dp2px(context, 4));
                                    // The outer item's tid is passed to the grid even though the
                                    // images belong to the retweet.
                                    imageGridView.setData(entity.getInfo().getTid(), infoFlowPaiEntity.getAttaches(), new FreshYcImageview.PreviewClickHandler(infoFlowPaiEntity, paiZhuanFaEntity.getAttaches()));
                                }
                            } else {
                                holder.displayFrame.setVisibility(View.GONE);
                            }

                        } else {
                            // Setting tieDeleteLayout to GONE here matches what bindRetweetContent
                            // does first, so both deleted-content paths end with the same view
                            // state.
                            holder.retweetDeleteRoot.setVisibility(View.VISIBLE);
                            holder.tieDeleteLayout.setVisibility(View.GONE);
                            holder.displayFrame.setVisibility(View.GONE);
                            bindRetweetContent(holder, userContent, paiZhuanFaEntity, margin);
                        }
                    }
                } else {
                    // Every retweet view is hidden and the background reset to white, so a holder
                    // recycled from a retweet row shows only the item's own media.
                    holder.retweetEllipsizeLayout.setVisibility(View.GONE);
                    holder.retweetContainer.setVisibility(View.GONE);
                    holder.retweetTitle.setVisibility(View.GONE);
                    holder.tieDeleteLayout.setVisibility(View.GONE);
                    holder.retweetDeleteRoot.setVisibility(View.GONE);
                    holder.displayLayout.setBackgroundColor(Color.WHITE);
                    if (entity.getInfo().getAttaches() != null && entity.getInfo().getAttaches().size() > 0) {
                        holder.displayFrame.setVisibility(View.VISIBLE);

                        // As with retweets, only the first attachment chooses between video and
                        // grid. A video uses getUrl as its cover image with a grey placeholder and
                        // a 500 ms cross-fade.
                        CommonAttachEntity finalPaiVideoEntity = entity.getInfo().getAttaches().get(0);
                        if (finalPaiVideoEntity.getType() == 2) {
                            holder.videoLayout.setVisibility(View.VISIBLE);
                            imageGridView.setVisibility(View.GONE);

                            ImageLoader.INSTANCE.loadImage(holder.coverImage, finalPaiVideoEntity.getUrl(), ImageOptions.Companion.builder().placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).crossFade(true).fadeDuration(500).build());
                            holder.coverImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ClickUtils.isFastClick()) {
                                        return;
                                    }
                                    Intent videoIntent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.VideoFullScreenActivity));
                                    videoIntent.putExtra("video_path", finalPaiVideoEntity.getOrigin_url());
                                    videoIntent.putExtra("show_long_click_dialog", true);
                                    videoIntent.putExtra("no_loop", false);
                                    videoIntent.putExtra("needBottomLayout", false);
                                    context.startActivity(videoIntent);
                                }
                            });
                        } else {
                            holder.videoLayout.setVisibility(View.GONE);
                            imageGridView.setVisibility(View.VISIBLE);


                            // Each CommonAttachEntity is copied into an AttachesEntity in list
                            // order. url fills both url and url_square, origin_url becomes
                            // big_url, and every image carries the item's direct target.
                            InfoFlowPaiEntity infoFlowPaiEntity = new InfoFlowPaiEntity();
                            List<AttachesEntity> attachesList = new ArrayList<>();
                            for (int i = 0; i < entity.getInfo().getAttaches().size(); i++) {
                                AttachesEntity temp = new AttachesEntity();
                                CommonAttachEntity temp1 = entity.getInfo().getAttaches().get(i);
                                temp.setUrl(temp1.getUrl());
                                temp.setUrl_square(temp1.getUrl());
                                temp.setBig_url(temp1.getOrigin_url());
                                temp.setHeight(temp1.getHeight());
                                temp.setWidth(temp1.getWidth());
                                temp.setType(temp1.getType());
                                temp.setAid(temp1.getAid());
                                temp.setDirect(entity.getDirect());
                                attachesList.add(temp);
                            }
                            infoFlowPaiEntity.setAttaches(attachesList);
                            imageGridView.setCorner(DensityUtils.dp2px(context, 4));
                            imageGridView.setData(entity.getInfo().getTid(), infoFlowPaiEntity.getAttaches(), new FreshYcImageview.PreviewClickHandler(infoFlowPaiEntity));
                        }
                    } else {
                        holder.displayFrame.setVisibility(View.GONE);
                    }
                }
                //处理动态数据信息
                holder.readNumText.setText(entity.getInfo().getView_num());
                // A count that is empty or exactly "0" shows a fixed text label instead of a
                // number; any other string is shown as it is.
                if (StringUtils.isEmpty(entity.getInfo().getLike_num()) || "0".equals(entity.getInfo().getLike_num())) {
                    holder.likeNameText.setText("点赞");
                } else {
                    holder.likeNameText.setText(entity.getInfo().getLike_num());
                }
                // The pressed icon is tinted with the theme's main colour; the normal icon is set
                // from the resource as it is.
                if (entity.getInfo().getIs_like() == 1) {
                    holder.likeIcon.setImageDrawable(DrawableTintHelper.tint(ContextCompat.getDrawable(context, R.mipmap.icon_like_small_pressed), ConfigHelper.getColorMainInt(context)));

                } else {
                    holder.likeIcon.setImageResource(R.mipmap.icon_like_small_normal);
                }
                // INVISIBLE rather than GONE keeps the like area's space, so the row layout does
                // not shift when likes are hidden.
                if (entity.getInfo().isShowLike()) {
                    holder.likeIcon.setVisibility(View.VISIBLE);
                    holder.likeNameText.setVisibility(View.VISIBLE);
                } else {
                    holder.likeIcon.setVisibility(View.INVISIBLE);
                    holder.likeNameText.setVisibility(View.INVISIBLE);
                }
            }


            // A user who is not logged in is sent to the login screen. A logged-in user with
            // is_like 0 gets the animation, then the local update and then the request. When
            // is_like is already 1, the tap does nothing.
            holder.likeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.getInstance().isLogin()) {
                        if (entity.getInfo().getIs_like() == 0) {
                            // The layout stays unclickable until the animation ends, which keeps a
                            // second tap from starting another like during it.
                            holder.likeLayout.setClickable(false);
                            AnimatorSet animator = null;
                            animator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.btn_like_click);
                            animator.setTarget(holder.likeIcon);
                            animator.start();
                            animator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    entity.getInfo().setIs_like(1);
                                    // Before the request, like_num must be empty or a decimal
                                    // integer string, since Integer.valueOf throws on anything
                                    // else. For example, "4" becomes "5" and "" becomes "1".
                                    int likeNum = StringUtils.isEmpty(entity.getInfo().getLike_num()) ? 0 : Integer.valueOf(entity.getInfo().getLike_num());
                                    entity.getInfo().setLike_num(String.valueOf(likeNum + 1));
                                    // notifyDataSetChanged rebinds the row, so the label and
                                    // tinted icon reflect the new state before the server replies.
                                    notifyDataSetChanged();
                                    holder.likeLayout.setClickable(true);

                                    // Info type 2 sends likeWithTitle with the profile's userId,
                                    // the tid and the info title. Type 1 sends likeById. For any
                                    // other type the local like stays without a request.
                                    if (entity.getInfo().getType() == 2) {
                                        likeWithTitle(String.valueOf(userId),
                                                String.valueOf(entity.getInfo().getTid()), entity.getInfo().getTitle());
                                    } else if (entity.getInfo().getType() == 1) {
                                        likeById(String.valueOf(entity.getInfo().getTid()));
                                    }
                                }
                            });
                        }
                    } else {
                        Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.Login));
                        context.startActivity(intent);
                    }
                }
            });
            // Tapping anywhere else on the row opens the item's direct target, behind the same
            // fast-click check as the menu.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()){
                        return;
                    }
                    RouterUtil.jump(context, entity.getDirect(), false);
                }
            });
        }
    }

    /**
     * Sends the like for the given id through UnlikeApi with the fixed arguments 0 and 2. On
     * success it reports a statistics event tagged "6" with the entity's top-level title. Any
     * failure goes through onOtherRet.
     */
    public final void likeById(String id) {

        ApiClient.getInstance().create(UnlikeApi.class).like(id + "", 0, 2).enqueue(new ApiCallback<BaseEntity<Void>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable cause, int requestId) {
                onOtherRet(null, requestId);
            }

            @Override
            public void onOtherRet(BaseEntity<Void> object, int requestId) {
                // Rolls back the local like when the server returns a non-success result: is_like
                // goes back to 0 and the count drops by one, so "5" becomes "4". onFail applies
                // the same rollback.
                entity.getInfo().setIs_like(0);
                int likeNum = !StringUtils.isEmpty(entity.getInfo().getLike_num()) ? Integer.valueOf(entity.getInfo().getLike_num()) : 0;
                entity.getInfo().setLike_num(String.valueOf(likeNum - 1));
                notifyDataSetChanged();
            }

            @Override
            public void onSuc(BaseEntity<Void> object) {
                // The report uses the logged-in uid, not the profile's userId.
                StatisticsReporter.getInstance().report(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(id), entity.getTitle(), 1, "6");

            }
        });
    }


    /**
     * Looks up every view once by id in the constructor. bindData and bindRetweetContent then read
     * and write these public fields directly.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextEllipsizeLayout retweetEllipsizeLayout;
        public LinearLayout displayLayout;
        public TextView retweetTitle;
        public LinearLayout retweetContainer;
        public ImageView retweetIcon;
        public TextView retweetUserName;
        public TextView retweetContent;
        public LinearLayout retweetDeleteRoot;
        public LinearLayout tieDeleteLayout;
        public LinearLayout circleDeleteLayout;
        public TextView tieDeleteText;
        public TextView circleDeleteText;

        public RelativeLayout menuTopLayout;
        public ImageView menuIcon;
        public ImageView menuTextIcon;
        public ImageView menuImageIcon;

        public LinearLayout oldYearLayout;
        public TextView oldYearText;
        public TextView todayText;
        public TextView yearText;
        public LinearLayout monthDayLayout;
        public TextView dayText;
        public TextView monthText;

        public ExpandableTextview contentText;
        public FrameLayout displayFrame;
        public YcNineGridView imageGrid;
        public TextView readNumText;
        public LinearLayout likeLayout;
        public ImageView likeIcon;
        public TextView likeNameText;

        public RelativeLayout videoLayout;
        public ImageView coverImage;
        public TextView expandableText;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            retweetEllipsizeLayout = itemView.findViewById(R.id.tv_img_zhuanfa);
            displayLayout = itemView.findViewById(R.id.ll_display);
            retweetTitle = itemView.findViewById(R.id.tv_title_reweet);
            retweetContainer = itemView.findViewById(R.id.ll_tiezi_zhuanfa);
            retweetIcon = itemView.findViewById(R.id.iv_tiezi_zhuanfa);
            retweetUserName = itemView.findViewById(R.id.tv_user_tiezi_zhuanfa);
            retweetContent = itemView.findViewById(R.id.tv_con_tiezi_zhuanfa);
            retweetDeleteRoot = itemView.findViewById(R.id.root_reweet_delete);
            tieDeleteLayout = itemView.findViewById(R.id.ll_tie_reweet_delete);
            circleDeleteLayout = itemView.findViewById(R.id.ll_circle_reweet_delete);
            tieDeleteText = itemView.findViewById(R.id.tv_tie_reweet_delete);
            circleDeleteText = itemView.findViewById(R.id.tv_circle_reweet_delete);
            menuTopLayout = itemView.findViewById(R.id.rl_menu_top);
            menuIcon = itemView.findViewById(R.id.iv_menu);
            menuTextIcon = itemView.findViewById(R.id.iv_menu_txt);
            menuImageIcon = itemView.findViewById(R.id.iv_menu_img);
            oldYearLayout = itemView.findViewById(R.id.ll_old_year);
            oldYearText = itemView.findViewById(R.id.tv_old_year);
            todayText = itemView.findViewById(R.id.tv_today);
            yearText = itemView.findViewById(R.id.tv_year);
            monthDayLayout = itemView.findViewById(R.id.ll_month_day);
            dayText = itemView.findViewById(R.id.tv_day_1);
            monthText = itemView.findViewById(R.id.tv_month_1);
            contentText = itemView.findViewById(R.id.tv_content);
            displayFrame = itemView.findViewById(R.id.fl_display);
            imageGrid = itemView.findViewById(R.id.imageLayout);
            readNumText = itemView.findViewById(R.id.tv_read_num);
            likeLayout = itemView.findViewById(R.id.ll_zan_operation);
            likeIcon = itemView.findViewById(R.id.iv_like);
            likeNameText = itemView.findViewById(R.id.tv_like_name);
            videoLayout = itemView.findViewById(R.id.rl_video);
            coverImage = itemView.findViewById(R.id.sdv_cover);
            expandableText = itemView.findViewById(R.id.expandable_text);
        }
    }

    /**
     * Shows the deleted-retweet block: circleDeleteLayout is visible and tieDeleteLayout hidden.
     * The retweet title with its author prefix goes to retweetTitle and the retweet content to
     * circleDeleteText. The caller must already have made retweetDeleteRoot visible.
     */
    public final void bindRetweetContent(ItemViewHolder holder, String userContent, PaiZhuanFaEntity paiZhuanFaEntity, int margin) {
        holder.circleDeleteLayout.setVisibility(View.VISIBLE);
        holder.tieDeleteLayout.setVisibility(View.GONE);
        holder.retweetTitle.setVisibility(View.VISIBLE);
        //处理TextView
        holder.retweetTitle.setText(TextHelper.parseContent(context, holder.retweetTitle, userContent + paiZhuanFaEntity.getTitle(), userContent + paiZhuanFaEntity.getTitle(), true,
                paiZhuanFaEntity.getTags(), 0, paiZhuanFaEntity.getUser().getUid(), true));
        // The cast requires circleDeleteLayout's parent to be a LinearLayout. The margins are
        // written into the existing params object rather than set through setLayoutParams.
        LinearLayout.LayoutParams layoutParamsContent = (LinearLayout.LayoutParams) holder.circleDeleteLayout.getLayoutParams();
        layoutParamsContent.leftMargin = margin;
        layoutParamsContent.rightMargin = margin;
        layoutParamsContent.bottomMargin = margin;

        holder.circleDeleteText.setText(TextHelper.parseContent(context, holder.circleDeleteText, "" + paiZhuanFaEntity.getContent(), "" + paiZhuanFaEntity.getContent(), true,
                paiZhuanFaEntity.getTags(), 0, paiZhuanFaEntity.getUser().getUid(), true));
    }

    /**
     * Builds the option entity from the info's type, tid, fid, allow_delete and is_top plus
     * isOwner and role, with five null arguments and a final true. The dialog callback maps
     * position 1 to an event of type 1, position 2 to shareDongtai and position 4 to an event of
     * type 2 carrying the tid. Other positions do nothing.
     */
    public final void showOptionDialog() {
        MixInfoOptionEntity entityOption = new MixInfoOptionEntity(
                entity.getInfo().getType(), entity.getInfo().getTid(), entity.getInfo().getFid(), isOwner,
                role, entity.getInfo().getIs_top(), entity.getInfo().getAllow_delete(),
                null, null, null, null, null, true);
        MixInfoOptionPeoDialog dialog = new MixInfoOptionPeoDialog(context, entityOption, new Function2<Integer, MixInfoShareEntity, Unit>() {
            @Override
            public Unit invoke(Integer position, MixInfoShareEntity shareEntity) {
                if (position == 1) {
                    DongtaiItemEvent event = new DongtaiItemEvent();
                    event.setType(1);
                    EventBusHelper.post(event);
                } else if (position == 2) {
                    //分享
                    shareDongtai(shareEntity);

                } else if (position == 4) {
                    //删除
                    DongtaiItemEvent event = new DongtaiItemEvent();
                    event.setType(2);
                    event.setTid(entity.getInfo().getTid());
                    EventBusHelper.post(event);

                }
                // The Kotlin Function2 is implemented from Java, and it returns null where Unit is
                // expected.
                return null;
            }
        });
        dialog.show();
    }

    /**
     * Created lazily on the first share and reused afterwards. Its builder flags, such as
     * showPackage and hasPackage, are therefore taken from the first call's data only.
     */
    public ShareDialog shareHelper;

    /**
     * Requires non-null share data; null shows a short toast and returns. shareType is 1 for info
     * type 1 and 0 otherwise, and it is used for the dialog, the ShareEntity and the
     * LocalShareEntity alike.
     */
    public final void shareDongtai(MixInfoShareEntity entity1) {
        if (entity1 == null) {
            Toast.makeText(context, "数据不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        int shareType;
        if (entity.getInfo().getType() == 1) {
            shareType = 1;
        } else {
            shareType = 0;
        }
        // package_status is a nullable reference. Defaulting it to 0 gives the == 0 comparisons
        // and the entity constructors below a value to unbox.
        if (entity1.getPackage_status() == null) {
            entity1.setPackage_status(0);
        }
        if (shareHelper == null) {
            // showPackage needs all of these: logged in, viewing one's own profile, package switch
            // 1, package_status 0, and package_open 1. package_open is unboxed directly with
            // intValue. hasPackage is true for any non-zero package_status.
            shareHelper = new ShareDialog.ShareDialogBuilder(context, shareType)
                    .setOtherUser(userId != UserManager.getInstance().getUid() ? true : false)
                    .setShareOption(AppConfig.getInstance().getShareOption() != 0)
                    .setAllowDelete(entity.getInfo().getAllow_delete() == 1 ? true : false)// 添加删除
                    .setShowPackage(UserManager.getInstance().isLogin() && userId == UserManager.getInstance().getUid()
                            && AppConfig.getInstance().getPackageSwitch() == 1 &&
                            entity1.getPackage_status() == 0
                            && entity1.getPackage_open().intValue() == 1)
                    .setHasPackage(entity1.getPackage_status() == 0 ? false : true)
                    .build();
            // A successful share posts an event carrying only the tid; its type is not set.
            shareHelper.setShareListener(new ShareListener() {
                @Override
                public void onShareSuccess() {
                    super.onShareSuccess();

                    DongtaiItemEvent event = new DongtaiItemEvent();
                    event.setTid(entity.getInfo().getTid());
                    EventBusHelper.post(event);
                }
            });
        }
        // Unlike the dialog, the share payload is rebuilt on every call from the current data,
        // with the tid sent as a string.
        ShareEntity shareDataEntity = new ShareEntity("" + entity.getInfo().getTid(),
                entity1.getThreadTitle(), entity1.getSharelink(), entity1.getSharecontent(),
                entity1.getShareimg(), shareType, entity1.getPackage_id(),
                entity1.getPackage_status(), 1,
                entity1.getDirect());
        shareDataEntity.setWxParams(entity1.getWxMiniProgram());
        // The local entity carries the report data: userId as the report uid, report type 1, the
        // tid as the belonging id, and the thread title.
        LocalShareEntity localShareEntity = new LocalShareEntity("" + entity.getInfo().getTid(),
                entity1.getSharelink(), shareType, entity1.getPackage_id(), entity1.getPackage_status(), 0,null);
        localShareEntity.setReportUid(userId);
        localShareEntity.setReportType(1);
        localShareEntity.setReportBelongId(entity.getInfo().getTid());
        localShareEntity.settTitle(entity1.getThreadTitle());
        shareHelper.share(shareDataEntity, localShareEntity, null);

    }
    /**
     * 点赞
     *
     * @param uid
     * @param tid
     * @param title
     */
    public final void likeWithTitle(String uid, String tid, String title) {
        // Sends the like through ThumbsUpApi with the fixed arguments 1 and 2 around uid, tid and
        // title. On success it reports a statistics event tagged "4" and passes the reply's data
        // to ShareRecorder.record. Failures go through onOtherRet.
        ApiClient.getInstance().create(ThumbsUpApi.class).thumbsUp(1, uid + "", tid + "", title, 2).enqueue(new ApiCallback<BaseEntity<ThumbsUpEntity>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<ThumbsUpEntity>> call, Throwable cause, int requestId) {
                onOtherRet(null, requestId);
            }

            @Override
            public void onOtherRet(BaseEntity<ThumbsUpEntity> object, final int requestId) {
                // Same rollback as in likeById. A non-success reply undoes the optimistic like
                // from the animation listener, and onFail undoes it too.
                entity.getInfo().setIs_like(0);
                int likeNum = !StringUtils.isEmpty(entity.getInfo().getLike_num()) ? Integer.valueOf(entity.getInfo().getLike_num()) : 0;
                entity.getInfo().setLike_num(String.valueOf(likeNum - 1));
                notifyDataSetChanged();
            }

            @Override
            public void onSuc(BaseEntity<ThumbsUpEntity> object) {
                // Like likeById, the report uses the logged-in uid, while the request itself was
                // sent with the profile's uid.
                StatisticsReporter.getInstance().report(String.valueOf(UserManager.getInstance().getUid()), tid, title, 1, "4");
                ShareRecorder.record(object.getData());
            }
        });
    }

}
