/*
 * Renders one classified-info post as a single vLayout block: the adapter reports one item,
 * inflates one layout, and bindData fills it from the InfoEntity given at construction. Binding
 * toggles visibility and styling from the entity's flags and from the optional ImageTxtListener,
 * feeds the tags and the non-null detail rows into two nested RecyclerView adapters, and shows up
 * to three attachment thumbnails plus a "+N" counter. Click handlers open the dialer, login, chat,
 * profile, media viewer, share dialog or the post's direct link. The imageUrl field is written
 * while binding and read by the chat click, and shareDialog is built on first share and then
 * reused.
 */
package com.quadalio.classifyinfolib.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.classifyinfolib.R;
import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.js.JsChatClassifyParams;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.ShapeUtils;

import dateutil.DateUtils;

import java.util.ArrayList;
import java.util.List;

import user.UserManager;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import dialog.ShareDialog;
import dialog.TipDialog;

import router.RouterUtil;

import info.AttachmentList;
import info.ClassifyInfo;
import info.ImageTxtEntity;
import classifyinfo.ImageTxtListener;
import info.InfoEntity;
import classify.ShareContent;
import classify.ShareInfo;
import classify.ShareStyle;

/**
 * Binds exactly one InfoEntity into one ImageTxtViewHolder; the holder is an inner class because
 * its nested adapters are built from this adapter's context.
 */
public class ClassifyImageTxtAdapter extends QfModuleAdapter<InfoEntity, ClassifyImageTxtAdapter.ImageTxtViewHolder> {

    /**
     * Used for inflating, dp conversion, dialogs and starting activities; bindData casts it to
     * Activity to read the screen width, so it must be an Activity whenever detail rows exist.
     */
    public Context context;
    public LayoutHelper layoutHelper;
    /**
     * Every binding step and every click handler reads this entity; handlers read it when clicked,
     * not when bound.
     */
    public InfoEntity info;
    /**
     * May be null; both reads in bindData check for null first, and a null config behaves like "no
     * login needed for calls" and "chat hidden".
     */
    public ImageTxtListener config;
    public LayoutInflater inflater;
    /**
     * Created lazily on the first share() call and reused for later shares from this adapter.
     */
    public ShareDialog shareDialog;
    /**
     * Set to the first attachment's URL while binding and sent as the chat image; if the post has
     * no attachments it keeps its earlier value, initially the empty string.
     */
    public String imageUrl = "";

    public ClassifyImageTxtAdapter(Context context, InfoEntity info, ImageTxtListener config) {
        this.context = context;
        // A linear helper stacks the single item vertically within the vLayout page.
        this.layoutHelper = new LinearLayoutHelper();
        this.info = info;
        this.config = config;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InfoEntity getEntity() {
        return info;
    }

    @Override
    public int getItemCount() {
        // The whole post is one cell, so position is always 0.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant view type is returned for every position, so onCreateViewHolder
        // ignores viewType.
        return 0x137;
    }

    @NonNull
    @Override
    public ImageTxtViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View contentView = inflater.inflate(R.layout.item_classifyinfo_image_txt, parent, false);
        return new ImageTxtViewHolder(contentView);
    }

    @Override
    public void bindData(@NonNull ImageTxtViewHolder holder, int position, int offsetTotal) {
        // The top badge and the pink background are shown or hidden together, and both are set in
        // every bind so recycled holders do not keep an earlier state.
        if (!info.isTop()) {
            holder.topImage.setVisibility(View.GONE);
            holder.bgPink.setVisibility(View.GONE);
        } else {
            holder.topImage.setVisibility(View.VISIBLE);
            holder.bgPink.setVisibility(View.VISIBLE);
        }
        // 头像基本信息赋值
        ImageLoader.INSTANCE.loadImage(holder.avatar, info.getUser().getAvatar(), ImageOptions.builder().placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar).circle().build());
        holder.name.setText(info.getUser().getUsername());
        // Without a user label the plain user-type text gets a fixed green 2dp rounded background;
        // with a label, its text is used, falling back to the user-type text when empty, and its
        // colour string is parsed for the background.
        if (info.getUserLabel() == null) {
            holder.usertype.setText("" + info.getUserTypeText());
            ShapeUtils.setRoundBackground(holder.usertype, Color.parseColor("#84D5AA"), DensityUtils.dp2px(context, 2f));
        } else {
            String remark = info.getUserLabel().getLabelText();
            if (TextUtils.isEmpty(remark)) {
                remark = info.getUserTypeText();
            }
            holder.usertype.setText(remark);
            ShapeUtils.setRoundBackground(holder.usertype, Color.parseColor(info.getUserLabel().getLabelColor()), DensityUtils.dp2px(context, 2f));
        }
        // Authentication switches text, text colour and background image as one set, so all three
        // must be changed together.
        if (info.isAuth()) {
            holder.status.setText("已认证");
            holder.status.setTextColor(Color.WHITE);
            holder.status.setBackgroundResource(R.mipmap.ic_auth_classify);
        } else {
            holder.status.setText("未认证");
            holder.status.setTextColor(Color.parseColor("#999999"));
            holder.status.setBackgroundResource(R.mipmap.ic_unauth_classify);
        }
        holder.time.setText(info.getTime());
        holder.viewNum.setText(info.getViewNum());

        // Only the value 1 hides the call button; any other value shows it and attaches the click
        // handler.
        if (info.getHideCall() == 1) {
            holder.callLayout.setVisibility(View.GONE);
        } else {
            holder.callLayout.setVisibility(View.VISIBLE);
            // Top posts get a solid red pill with a white icon and text, others a white pill with
            // a 1dp orange stroke and an orange-tinted icon; both use a 14dp corner radius.
            if (info.isTop()) {
                holder.callIcon.setImageResource(R.mipmap.ic_phone_classify);
                holder.callText.setTextColor(Color.WHITE);
                ShapeUtils.setRoundBackground(holder.callLayout, Color.parseColor("#FF361D"), DensityUtils.dp2px(context, 14f));
            } else {
                holder.callIcon.setImageDrawable(DrawableTintHelper.tint(ContextCompat.getDrawable(this.context, R.mipmap.ic_phone_black_classify), Color.parseColor("#FC7E2F")));
                holder.callText.setTextColor(Color.parseColor("#FC7E2F"));
                ShapeUtils.setStrokeBackground(holder.callLayout, Color.WHITE, DensityUtils.dp2px(context, 14f), Color.parseColor("#FC7E2F"), DensityUtils.dp2px(context, 1f));
            }
            holder.callLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeated taps within the debounce window are ignored so the dialer or
                    // dialogs are not opened twice.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // A deal status of 1 means the post is settled: a tip dialog is shown and no
                    // number is dialled; the same flag shows the dealStatus overlay further down.
                    if (info.getDealStatus() == 1) {
                        TipDialog tipDialog = new TipDialog(context);
                        tipDialog.showInfo("提示", "您来晚了~这天信息已经找到有缘人了，您再逛逛其他信息吧", "知道了");
                        tipDialog.getConfirmView().setTextColor(Color.parseColor("#8B7BFF"));
                        tipDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipDialog.dismiss();
                            }
                        });
                    } else {
                        // When delivery is required the number stays hidden and only a toast is
                        // shown.
                        if ("1".equals(info.getNeedDeliver())) {
                            Toast.makeText(context, "投递后才能查看手机号哦", Toast.LENGTH_SHORT).show();
                        } else {
                            // The login gate applies only when the config asks for it; after
                            // starting the login screen the handler returns, so the dialer is not
                            // opened in the same tap.
                            if (config != null && "1".equals(config.getCallNeedLogin())) {
                                if (!UserManager.getInstance().isLogin()) {
                                    Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.Login));
                                    context.startActivity(intent);
                                    return;
                                }
                            }
                            // Any exception while reading the phone chain or starting the dialer
                            // is caught and printed, so the tap then does nothing visible.
                            try {
                                String phone = info.getClassifyInfo().getPhoneItem().getValue();
                                if (TextUtils.isEmpty(phone)) {
                                    Toast.makeText(context, "手机号是空的哦", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // ACTION_DIAL opens the dialer with the number filled in without
                                // placing the call; a value of 123 becomes the URI "tel:123".
                                Intent phoneIntent = new Intent("android.intent.action.DIAL");
                                phoneIntent.setData(Uri.parse("tel:" + phone));
                                context.startActivity(phoneIntent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }
            });
        }

        ClassifyInfo classifyInfo = info.getClassifyInfo();
        // 默认先设为隐藏
        holder.imgLayout.setVisibility(View.GONE);
        // The image row and tag list start hidden in every bind and are shown only when data
        // exists, so a recycled holder never shows another post's media or tags.
        holder.tagList.setVisibility(View.GONE);
        if (classifyInfo != null) {
            // The tag list is shown only when it holds at least one entry.
            List<String> tagList = classifyInfo.getTagInfo().getTagList();
            if (tagList != null && tagList.size() > 0) {
                holder.tagAdapter.setNewData(tagList);
                holder.tagList.setVisibility(View.VISIBLE);
            }

            // 过滤出非空的数据
            List<ImageTxtEntity> lists = new ArrayList<>();
            // Detail rows keep a fixed order, first to fifth, then the date, then seventh to
            // ninth, with null items skipped, so fewer rows simply close up.
            addIfNotNull(lists, classifyInfo.getFirstItem());
            addIfNotNull(lists, classifyInfo.getSecondItem());
            addIfNotNull(lists, classifyInfo.getThirdItem());
            addIfNotNull(lists, classifyInfo.getFourthItem());
            addIfNotNull(lists, classifyInfo.getFifthItem());
            // The date item's value is parsed as a long and replaced in place with a yyyy-MM-dd
            // string; if the item is null or the value does not parse, the exception is caught and
            // the value is left as it was.
            ImageTxtEntity datetimeEntity = classifyInfo.getDateItem();
            try {
                // Because the entity is changed in place, a later bind of the same entity fails to
                // parse the already formatted text and leaves it unchanged.
                datetimeEntity.setValue(DateUtils.formatDate(Long.valueOf(datetimeEntity.getValue()), "yyyy-MM-dd"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            addIfNotNull(lists, datetimeEntity);
            addIfNotNull(lists, classifyInfo.getSeventhItem());
            addIfNotNull(lists, classifyInfo.getEighthItem());
            addIfNotNull(lists, classifyInfo.getNinthItem());


            // Rows are measured at the full screen width with unbounded height to get their
            // natural height; above 150dp, e.g. 450px on a density-3 screen, the "all" text is
            // shown.
            if (lists.size() > 0) {
                holder.infoAdapter.setNewData(lists);
                // 显示点击全部的高度
                holder.infoList.measure(View.MeasureSpec.makeMeasureSpec(DensityUtils.getScreenWidth((Activity) context), View.MeasureSpec.EXACTLY), View
                        .MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                if (holder.infoList.getMeasuredHeight() > DensityUtils.dp2px(context, 150f)) {
                    holder.allText.setVisibility(View.VISIBLE);
                } else {
                    holder.allText.setVisibility(View.GONE);
                }
            }

            // Attachments drive the thumbnail row; only the first three are drawn and the rest are
            // counted in the "+N" badge.
            AttachmentList attachmentList = classifyInfo.getAttachments();
            if (attachmentList != null) {
                final List<AttachesEntity> attaches = attachmentList.getList();
                if (attaches != null && attaches.size() > 0) {
                    // 设置头图
                    imageUrl = attaches.get(0).getUrl();
                    // The video overlay on the first thumbnail appears only when that attachment
                    // carries a video URL.
                    if (!TextUtils.isEmpty(attaches.get(0).getVideo_url())) {
                        holder.layer1.setVisibility(View.VISIBLE);
                    } else {
                        holder.layer1.setVisibility(View.GONE);
                    }

                    holder.imgLayout.setVisibility(View.VISIBLE);
                    ImageLoader.INSTANCE.loadImage(holder.img1, attaches.get(0).getUrl(), ImageOptions.builder().roundCorner(3).placeholder(R.drawable.corner_3_c3c3c3).error(R.drawable
                            .corner_3_c3c3c3).centerCrop().build());
                    holder.img1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each thumbnail passes the full attachment list plus its own URLs, so
                            // the viewer can page through every image.
                            openMedia(attaches, attaches.get(0).getUrl(), attaches.get(0).getVideo_url());
                        }
                    });
                    // Missing second or third slots are made INVISIBLE rather than GONE, which
                    // keeps their space in the row.
                    if (attaches.size() > 1) {
                        if (!TextUtils.isEmpty(attaches.get(1).getVideo_url())) {
                            holder.layer2.setVisibility(View.VISIBLE);
                        } else {
                            holder.layer2.setVisibility(View.GONE);
                        }
                        holder.img2Frame.setVisibility(View.VISIBLE);
                        ImageLoader.INSTANCE.loadImage(holder.img2, attaches.get(1).getUrl(), ImageOptions.builder().roundCorner(3).placeholder(R.drawable.corner_3_c3c3c3).error(R.drawable
                                .corner_3_c3c3c3).centerCrop().build());
                        holder.img2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openMedia(attaches, attaches.get(1).getUrl(), attaches.get(1).getVideo_url());
                            }
                        });
                    } else {
                        holder.img2Frame.setVisibility(View.INVISIBLE);
                    }
                    if (attaches.size() > 2) {
                        if (!TextUtils.isEmpty(attaches.get(2).getVideo_url())) {
                            holder.video3.setVisibility(View.VISIBLE);
                        } else {
                            holder.video3.setVisibility(View.GONE);
                        }
                        holder.img3Frame.setVisibility(View.VISIBLE);
                        ImageLoader.INSTANCE.loadImage(holder.img3, attaches.get(2).getUrl(), ImageOptions.builder().roundCorner(3).placeholder(R.drawable.corner_3_c3c3c3).error(R.drawable
                                .corner_3_c3c3c3).centerCrop().build());
                        holder.img3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openMedia(attaches, attaches.get(2).getUrl(), attaches.get(2).getVideo_url());
                            }
                        });
                    } else {
                        holder.img3Frame.setVisibility(View.INVISIBLE);
                    }
                    // More than three attachments show a count of the hidden ones; five
                    // attachments give "+2", and three or fewer clear the text and hide the layer.
                    if (attaches.size() > 3) {
                        holder.layer.setVisibility(View.VISIBLE);
                        holder.imgNum.setText("+" + (attaches.size() - 3));
                    } else {
                        holder.layer.setVisibility(View.GONE);
                        holder.imgNum.setText("");
                    }
                } else {
                    // An empty attachment list hides the image row.
                    holder.imgLayout.setVisibility(View.GONE);
                }
            }
        }

        // 设置文字
        holder.content.setText(info.getContent());

        // The type label is shown only when the post has an info type; its name is also used as
        // the chat message prefix.
        if (info.getInfoType() != null) {
            holder.infoTypeLayout.setVisibility(View.VISIBLE);
            holder.infoType.setText(info.getInfoType().getTypeName());
        } else {
            holder.infoTypeLayout.setVisibility(View.GONE);
        }
        // A share style marks a red-packet share: the icon appears here, and share() picks the
        // ShareEntity constructor that carries the style id and type.
        if (info.getShareStyle() != null) {
            holder.redpack.setVisibility(View.VISIBLE);
        } else {
            holder.redpack.setVisibility(View.GONE);
        }

        holder.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // All sharing logic, including the missing-share-info check, lives in share().
                share();
            }
        });


        // 显示聊天按钮
        if (config != null && "1".equals(config.getShowChat())) {
            holder.chatLayout.setVisibility(View.VISIBLE);
            holder.chatLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils.isFastClick()) {
                        // A user who is not logged in is sent to the login screen instead of chat.
                        if (!UserManager.getInstance().isLogin()) {
                            Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.Login));
                            context.startActivity(intent);
                        } else {
                            // Comparing the current uid with the post owner's id stops users from
                            // messaging themselves.
                            if (UserManager.getInstance().getUid() == info.getUser().getUser_id()) {
                                Toast.makeText(context, "不能给自己发消息", Toast.LENGTH_LONG).show();
                            } else {
                                JsChatClassifyParams params = new JsChatClassifyParams();
                                try {
                                    // The chat content is "[type name]" followed by the post text;
                                    // if the info type is null the exception is caught and the
                                    // content stays unset while the chat still opens.
                                    params.setContent("[" + info.getInfoType().getTypeName() + "]" + info.getContent());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                params.setImg_url(imageUrl);
                                params.setDirect(info.getDirect());
                                Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.ChatActivity));
                                // The uid is passed as a string, and the avatar and nickname let
                                // the chat screen show the other user without a lookup.
                                intent.putExtra("uid", info.getUser().getUser_id() + "");
                                intent.putExtra("nickname", info.getUser().getUsername());
                                intent.putExtra("headimagename", info.getUser().getAvatar());
                                intent.putExtra("classify_params", params);
                                context.startActivity(intent);
                            }
                        }
                    }
                }
            });
        } else {
            holder.chatLayout.setVisibility(View.GONE);
        }

        // 显示评论按钮
        if (info.isShowComment()) {
            holder.commentLayout.setVisibility(View.VISIBLE);
            holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            holder.commentLayout.setVisibility(View.GONE);
        }

        // 处理状态
        if (info.getDealStatus() == 1) {
            holder.dealStatus.setVisibility(View.VISIBLE);
        } else {
            holder.dealStatus.setVisibility(View.GONE);
        }

        // Tapping the avatar opens the poster's profile, with the user id passed as a string.
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick()) {
                    Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PersonHomeActivity));
                    intent.putExtra("uid", info.getUser().getUser_id() + "");
                    context.startActivity(intent);
                }
            }
        });


        // Tapping anywhere else on the item follows the post's direct link through RouterUtil; the
        // nested lists forward their touches here.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                RouterUtil.jump(context, info.getDirect(), false);
            }
        });

    }

    /**
     * Builds and shows a share for the bound post: returns silently when it has no share info,
     * builds the dialog once and reuses it, and attaches WeChat parameters only when share content
     * exists, otherwise passing null. The share style picks one of two ShareEntity constructors,
     * and any exception is caught and printed.
     */
    public final void share() {
        try {
            ShareInfo shareInfo = info.getShareInfo();
            if (shareInfo == null) {
                return;
            }

            if (shareDialog == null) {
                ShareDialog.ShareDialogBuilder builder = new ShareDialog.ShareDialogBuilder(context, 3).setShowReport(true);
                shareDialog = builder.build();
            }
            ShareContent shareContent = info.getShareContent();
            // Stays null when the post has no share content, so the share entity then carries no
            // WeChat parameters.
            WxParams wxParams = null;
            if (shareContent != null) {
                wxParams = new WxParams();
                wxParams.setImageUrl(shareContent.getImageUrl());
                wxParams.setText(shareContent.getText());
                wxParams.setShare_model(shareContent.getShareModel());
                wxParams.setWxPath(shareContent.getWxPath());
                wxParams.setWxUserName(shareContent.getWxUserName());
            }

            ShareEntity shareEntity;
            ShareStyle shareStyle = info.getShareStyle();
            if (shareStyle != null) {
                // With a share style, the style id and type are passed, and the share link is
                // passed again in the two later link parameters.
                shareEntity = new ShareEntity(info.getId() + "", shareInfo.getTitle() + "", shareInfo.getLink() + "", shareInfo.getDescription() + "", shareInfo.getPicUrl() + "", 3,
                        shareStyle.getStyleId(), shareStyle.getStyleType(), 1, shareInfo.getLink() + "",
                        shareInfo.getLink() + "", "", wxParams);
            } else {
                shareEntity = new ShareEntity(info.getId() + "", shareInfo.getTitle() + "", shareInfo.getLink() + "", shareInfo.getDescription() + "", shareInfo.getPicUrl() + "", 3,
                        1, shareInfo.getLink() + "", shareInfo.getLink() + "", wxParams, "");
            }
            // The second argument is passed as null.
            shareDialog.showShare(shareEntity, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a tapped attachment: a URL with no video opens the photo viewer over only the image
     * attachments, starting at the tapped one, and a video opens the full-screen player with the
     * image URL as cover. For attachments [imageA, videoB, imageC], tapping imageC sends [imageA,
     * imageC] with position 1. If no URL matches, position stays 0, and with duplicate URLs the
     * last match wins.
     */
    public final void openMedia(List<AttachesEntity> attaches, String url, String videoUrl) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(videoUrl)) {
            ArrayList<AttachesEntity> attachesWithoutVideo = new ArrayList<>();
            int position = 0;
            for (int i = 0; i < attaches.size(); i++) {
                AttachesEntity entity = attaches.get(i);
                if (TextUtils.isEmpty(entity.getVideo_url())) {
                    attachesWithoutVideo.add(entity);
                    // position within the image-only list that is passed on
                    if (url.equals(entity.getUrl())) {
                        position = attachesWithoutVideo.size() - 1;
                    }
                }
            }
            Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PhotoSeeAndSaveActivity));
            intent.putExtra("photo_list", attachesWithoutVideo);
            intent.putExtra("position", position);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.VideoFullScreenActivity));
            intent.putExtra("video_path", videoUrl);
            intent.putExtra("cover_url", url);
            context.startActivity(intent);
        }
    }

    /**
     * Keeps the detail list free of nulls so the row adapter only gets real entries.
     */
    public final void addIfNotNull(List<ImageTxtEntity> list, ImageTxtEntity entity) {
        if (entity != null) {
            list.add(entity);
        }
    }

    /**
     * Looks up every view once per inflated item and sets up the two nested lists; it is
     * non-static so it can use the outer adapter's context for their managers and adapters.
     */
    public class ImageTxtViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rootLayout;
        public View bgPink;
        public ImageView topImage;
        public ImageView avatar;
        public TextView name;
        public TextView usertype;
        public TextView status;
        public TextView time;
        public TextView viewNum;
        public LinearLayout callLayout;
        public ImageView callIcon;
        public TextView callText;
        public TextView price;
        public RecyclerView tagList;
        public ImageView dealStatus;
        public TextView content;
        public RecyclerView infoList;
        public TextView allText;
        public LinearLayout imgLayout;
        public ImageView img1;
        public ImageView img2;
        public ImageView img3;
        public FrameLayout img2Frame;
        public FrameLayout img3Frame;
        public RelativeLayout layer1;
        public RelativeLayout layer2;
        public ImageView video3;
        public View layer;
        public TextView imgNum;
        public LinearLayout infoTypeLayout;
        public TextView infoType;
        public LinearLayout shareLayout;
        public LinearLayout chatLayout;
        public LinearLayout commentLayout;
        public ImageView redpack;
        public ConstraintLayout infoLayout;


        public ClassifyTagImageTxtAdapter tagAdapter;
        public ClassifyInfoImageTxtAdapter infoAdapter;


        public ImageTxtViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rl_root_classify_imgtxt);
            bgPink = itemView.findViewById(R.id.bg_pink_classify_imgtxt);
            topImage = itemView.findViewById(R.id.iv_top_classify_imgtxt);
            avatar = itemView.findViewById(R.id.avatar_classify_imgtxt);
            avatar = itemView.findViewById(R.id.avatar_classify_imgtxt);
            name = itemView.findViewById(R.id.name_classify_imgtxt);
            usertype = itemView.findViewById(R.id.usertype_classify_imgtxt);
            status = itemView.findViewById(R.id.status_classify_imgtxt);
            time = itemView.findViewById(R.id.time_classify_imgtxt);
            viewNum = itemView.findViewById(R.id.viewnum_classify_imgtxt);
            callLayout = itemView.findViewById(R.id.ll_call_classify_imgtxt);
            callIcon = itemView.findViewById(R.id.iv_call_classify_imgtxt);
            callText = itemView.findViewById(R.id.tv_call_classify_imgtxt);
            price = itemView.findViewById(R.id.price_classify_imgtxt);
            tagList = itemView.findViewById(R.id.rv_tag_classify_imgtxt);
            // Touches on the tag list go to rootLayout's onTouchEvent, so a tap on the tag row
            // acts as a tap on the whole item; when the root consumes the event, the list's own
            // touch handling is skipped.
            tagList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return rootLayout.onTouchEvent(event);
                }
            });
            dealStatus = itemView.findViewById(R.id.dealStatusIv_classify_imgtxt);
            content = itemView.findViewById(R.id.content_classify_imgtxt);
            infoList = itemView.findViewById(R.id.rv_info_classify_imgtxt);
            // With nested scrolling off, the detail list does not take part in the parent's
            // scrolling.
            infoList.setNestedScrollingEnabled(false);
            // Like the tag list, the detail list passes its touches to the root so tapping rows
            // opens the post.
            infoList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return rootLayout.onTouchEvent(event);
                }
            });
            infoLayout = itemView.findViewById(R.id.cl_info_classify_imgtxt);
            allText = itemView.findViewById(R.id.alltxt_classify_imgtxt);
            imgLayout = itemView.findViewById(R.id.ll_img_classigy_imgtxt);
            img1 = itemView.findViewById(R.id.img1_classify_imgtxt);
            img2 = itemView.findViewById(R.id.img2_classify_imgtxt);
            img3 = itemView.findViewById(R.id.img3_classify_imgtxt);
            img2Frame = itemView.findViewById(R.id.fl_img2_classify_imgtxt);
            img3Frame = itemView.findViewById(R.id.fl_img3_classify_imgtxt);
            layer1 = itemView.findViewById(R.id.layer1_classify_imgtxt);
            layer2 = itemView.findViewById(R.id.layer2_classify_imgtxt);
            video3 = itemView.findViewById(R.id.video3_classify_imgtxt);
            layer = itemView.findViewById(R.id.layer_classify_imgtxt);
            imgNum = itemView.findViewById(R.id.imgnum_classify_imgtxt);
            infoTypeLayout = itemView.findViewById(R.id.ll_infotype_classify_imgtxt);
            infoType = itemView.findViewById(R.id.infotype_classify_imgtxt);
            shareLayout = itemView.findViewById(R.id.ll_share_classify_imgtxt);
            chatLayout = itemView.findViewById(R.id.ll_chat_classify_imgtxt);
            commentLayout = itemView.findViewById(R.id.ll_comment_classify_imgtxt);
            redpack = itemView.findViewById(R.id.redpack_classify_imgtxt);


            // Tags scroll sideways in one row, while the detail rows below stack vertically, so
            // their height can be measured in bindData.
            LinearLayoutManager tagLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            tagList.setLayoutManager(tagLayoutManager);
            tagAdapter = new ClassifyTagImageTxtAdapter(context);
            tagList.setAdapter(tagAdapter);

            LinearLayoutManager infoLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            infoList.setLayoutManager(infoLayoutManager);
            infoAdapter = new ClassifyInfoImageTxtAdapter(context);
            infoList.setAdapter(infoAdapter);
        }
    }


}
