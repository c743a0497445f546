/*
 * Renders one top-level reply of a post, with its nested child replies, as a single row in a
 * vlayout list, and handles the actions taken on that row. The constructor sets the row's expand
 * state from the reply count, and bindData then fills the row's views from the shared reply entity
 * and wires its click handlers. Replying, liking, expanding, collapsing and deleting each change
 * that entity, directly or in a network callback, and then call notifyDataSetChanged so bindData
 * redraws the row from the updated entity. Long presses open an operation dialog whose copy,
 * report and delete options depend on the current user and the app config.
 */
package com.quadalio.module.adapter.a_123;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.pai.ReplyInfoEvent;
import com.qianfanyun.base.entity.pai.newpai.PaiMoreReplyEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;
import com.qianfanyun.base.entity.pai.newpai.ReplyLike;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.EventBusHelper;
import com.qianfanyun.base.util.PaiActionHelper;
import com.qianfanyun.base.util.PaiListHelper;
import com.qianfanyun.base.util.PermissionHelper;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.qianfanyun.base.util.TextHelper;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;
import com.qianfanyun.base.wedgit.pai.PaiReplyView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.ActivityUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import listener.NoDoubleClickListener;

import user.UserManager;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import dialog.ReplyOperationDialog;

import callback.ApiCallback;

import api.UnlikeApi;

import retrofit2.Call;

import router.RouterUtil;
import router.LoginRouter;

import network.ApiClient;

import callback.DataCallback;

import config.AppConfig;

/**
 * Has exactly one item, the reply held in entity, so every bind draws that same reply whatever the
 * position.
 */
public class PaiReplyAdapter extends QfModuleAdapter<PaiReplyEntity, PaiReplyAdapter.ReplyViewHolder> {

    /**
     * Saved in onCreateViewHolder so the collapse handler can scroll the containing list back to
     * this row; it stays null until a holder is created.
     */
    ViewGroup parentView;
    /**
     * The reply shown by this adapter. Its items list holds the visible child replies and is
     * changed in place by the reply, expand and collapse handlers.
     */
    private PaiReplyEntity entity;
    /**
     * Detail of the post the reply belongs to; only its author is read, to decide whether the post
     * author may delete replies. It may be null, which the delete check allows for.
     */
    private PaiNewDetailEntity detailEntity;

    private FragmentManager fragmentManager;
    private LayoutHelper layoutHelper;
    /**
     * Set to 1 in the constructor and not changed anywhere else in this class.
     */
    private int itemCount = 0;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Passed to the reply, more-replies, report and remove calls, set as the child adapter's mode,
     * and posted in ReplyInfoEvent.
     */
    private int sideId;
    private int sourceType;

    /**
     * The expand state is derived here. If reply_num is greater than the number of loaded child
     * items, more replies exist and the state becomes 1; otherwise it is 0. Example: reply_num "5"
     * with 3 items gives state 1, and the row later shows 5 - 3 = 2 replies to expand. reply_num
     * is a string parsed with Integer.valueOf, so a non-numeric value throws here.
     */
    public PaiReplyAdapter(Context context, FragmentManager fragmentManager, PaiReplyEntity entity, int sourceType, int sideId, PaiNewDetailEntity detailEntity) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.itemCount = 1;
        this.entity = entity;
        this.sourceType = sourceType;
        this.sideId = sideId;
        this.fragmentManager = fragmentManager;
        this.detailEntity = detailEntity;
        // Clearing before copying means itemsForShow ends up with exactly the current items, even
        // if this entity was passed to an adapter before.
        this.entity.getItemsForShow().clear();
        this.entity.getItemsForShow().addAll(this.entity.getItems());
        if (Integer.valueOf(this.entity.getReply_num()) > this.entity.getItems().size()) {
            this.entity.setExpandOrCloseState(1);
        } else {
            entity.setExpandOrCloseState(0);
        }

        layoutInflater = LayoutInflater.from(context);
    }

    public void onReplyChanged(PaiReplyEntity replyEntity) {

    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same constant view type, so all rows share one kind of
        // holder.
        return 123;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The LinearLayoutHelper built in the constructor lays the single row out as a plain
        // vertical block inside the vlayout list.
        return layoutHelper;
    }

    /**
     * Opens the reply input aimed at replyEntity, which is either the top reply or a child passed
     * up from the child adapter. Logged-out users are sent to login instead, and if the permission
     * check fails nothing is shown. The input uses the top activity's fragment manager, not the
     * one given to the constructor, so the top activity must be a FragmentActivity for the cast to
     * succeed.
     */
    private void showReplyDialog(final PaiReplyEntity replyEntity) {
        if (UserManager.getInstance().isLogin()) {
            if (!PermissionHelper.check(context, 3)) {
                return;
            }
            PaiReplyView paiReplyView = new PaiReplyView();
            paiReplyView.showReply(((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), sideId, replyEntity.getId(), replyEntity.getUser().getUsername(), "");
            paiReplyView.setOnReplySuccessListener(new PaiReplyView.OnReplySuccessListener() {
                @Override
                public void onReplySuccess(PaiReplyCallBackEntity data) {
                    // The posted reply is marked fake so the expand handler skips it when it picks
                    // the last id to page from.
                    PaiReplyEntity paiReplyEntity = data.getReply().getData();
                    paiReplyEntity.setFakeData(true);
                    entity.getItems().add(paiReplyEntity);
                    // reply_num is kept as a string, so it is parsed, incremented and turned back
                    // into text; "4" becomes "5". The expand state is not recomputed here.
                    entity.setReply_num((Integer.valueOf(entity.getReply_num()) + 1) + "");

                    notifyDataSetChanged();
                    // Posts an event carrying sideId so other subscribers learn a reply was added.
                    ReplyInfoEvent replyInfoEvent = new ReplyInfoEvent();
                    replyInfoEvent.setSideId(sideId);
                    EventBusHelper.post(replyInfoEvent);
                }

            });
        } else {
            LoginRouter.toLogin(context);
        }
    }

    @Override
    public PaiReplyEntity getEntity() {
        return entity;
    }

    @Override
    public ReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved so the collapse handler can call smoothScrollToPosition on it; that handler casts
        // it to RecyclerView.
        parentView = parent;
        return new ReplyViewHolder(layoutInflater.inflate(R.layout.item_pai_details_replies, parent, false));
    }

    @Override
    public void bindData(@NonNull ReplyViewHolder holder, int position, int offsetTotal) {
        try {
            // Built once and captured by the avatar click, which navigates the "user" route with
            // this uid.
            final String uid = "" + entity.getUser().getUser_id();
            holder.avatar.loadAvatar(entity.getUser().getAvatar(), entity.getUser().getBadges());

            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtil.build("user").withParam("uid", uid).navigate(context);
                }
            });
            // Level tags are shown only for gender values 0, 1 or 2; any other value hides the
            // level layout.
            if (entity.getUser().getGender() == 0 || entity.getUser().getGender() == 1 || entity.getUser().getGender() == 2) {

                holder.levelLayout.setVisibility(View.VISIBLE);
                holder.levelLayout.setTags(entity.getUser().getTags());
            } else {
                holder.levelLayout.setVisibility(View.GONE);
            }


            //打赏、礼物
            switch (entity.getType()) {
                // The type picks the badge: 0 shows nothing, 1 the gold reward icon, 2 the cash
                // reward icon, 3 the gift image loaded from the gift URL, and any other value
                // hides both.
                case 0:
                    holder.giftImage.setVisibility(View.GONE);
                    holder.rewardIcon.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.rewardIcon.setVisibility(View.VISIBLE);
                    holder.rewardIcon.setImageResource(R.mipmap.ic_have_reward_gold);
                    holder.giftImage.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.rewardIcon.setVisibility(View.VISIBLE);
                    holder.rewardIcon.setImageResource(R.mipmap.ic_have_reward_cash);
                    holder.giftImage.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.rewardIcon.setVisibility(View.GONE);
                    holder.giftImage.setVisibility(View.VISIBLE);
                    // Appending "" turns a null URL into the text "null" instead of passing null
                    // to the loader.
                    ImageLoader.INSTANCE.loadImage(holder.giftImage, entity.getGift().getUrl() + "", ImageOptions.builder().placeholder(R.color.grey_image_default_bg).error(R.color.grey_image_default_bg).build());
                    break;
                default:
                    holder.rewardIcon.setVisibility(View.GONE);
                    holder.giftImage.setVisibility(View.GONE);
            }
            // Gift replies (type 3) get red text; all others use dark grey.
            if (entity.getType() == 3) {
                holder.contentText.setTextColor(Color.parseColor("#FF7A7A"));
            } else {
                holder.contentText.setTextColor(Color.parseColor("#444444"));
            }
            holder.nameText.setText(entity.getUser().getUsername() + "");
            holder.timeText.setText(entity.getTime() + "");
            // The IP location line is hidden when the value is null or empty.
            if (TextUtils.isEmpty(entity.getIp_location())) {
                holder.ipText.setVisibility(View.GONE);
            } else {
                holder.ipText.setVisibility(View.VISIBLE);
                holder.ipText.setText(entity.getIp_location());
            }


            // Content formatting has its own try, so a failure here still lets the handlers below
            // be attached.
            try {
                // When the reply carries a related retweet text, that text plus two spaces is
                // appended to the content and also passed on its own, so formatContent gets both
                // the full string and the appended part.
                String replySuffix = "";
                if (entity.getRelate_retweet() != null && entity.getRelate_retweet().getText() != null) {
                    replySuffix = entity.getRelate_retweet().getText() + "  ";
                }
                if (entity.getTo_user() == null) {
                    holder.contentText.setText(TextHelper.formatContent(context, holder.contentText, entity.getContent() + replySuffix, replySuffix, true, true));
                } else {
                    // A reply to another user is built as 回复 (reply), then the target username
                    // wrapped in the ~`~ marker with a colon, then the content; setReplyContent
                    // also receives both user ids.
                    String comment = "回复"  + "~`~" + entity.getTo_user().getUsername() + ":~`~" + entity.getContent();
                    TextHelper.setReplyContent(context, holder.contentText, entity.getUser().getUser_id(), entity.getTo_user().getUid(), comment, comment, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Tapping the reply label opens the reply input aimed at this top-level reply.
            holder.replyLouzhuText.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    showReplyDialog(entity);
                }
            });


            // The child adapter is set up again on every bind because holders are recycled; its
            // callback sends a tapped child reply to showReplyDialog with that child as the
            // target.
            holder.childAdapter.setMode(sideId);
            holder.childAdapter.setListener(new DataCallback<PaiReplyEntity>() {
                @Override
                public void getData(PaiReplyEntity cEntity) {
                    showReplyDialog(cEntity);
                }
            });
            holder.childAdapter.setAuthor(entity.getUser());
            //展开状态0-无更多回复  1-有更多回复  2-点击后有更多回复  3-点击后无更多回复
            if (entity.getExpandOrCloseState() == 0) {
                // In every state the child list shows entity's items; only the expand and collapse
                // labels differ.
                holder.expandText.setVisibility(View.GONE);
                holder.collapseText.setVisibility(View.GONE);
                holder.childAdapter.setNewData(entity.getItems());
            } else if (entity.getExpandOrCloseState() == 1) {
                holder.expandText.setVisibility(View.VISIBLE);

                // The label shows how many replies are not loaded yet: with reply_num "5" and 3
                // items it reads 展开2条回复 (expand 2 replies).
                holder.expandText.setText("展开" + (Integer.valueOf(entity.getReply_num()) - entity.getItems().size()) + "条回复");
                holder.collapseText.setVisibility(View.GONE);
                holder.childAdapter.setNewData(entity.getItems());
            } else if (entity.getExpandOrCloseState() == 2) {
                holder.expandText.setVisibility(View.VISIBLE);
                holder.collapseText.setVisibility(View.VISIBLE);
                // After an expand that left more replies pending, the label becomes the generic
                // 展开更多回复 (expand more replies) and collapse is offered too.
                holder.expandText.setText("展开更多回复");
                holder.childAdapter.setNewData(entity.getItems());
            } else if (entity.getExpandOrCloseState() == 3) {
                holder.collapseText.setVisibility(View.VISIBLE);
                holder.expandText.setVisibility(View.GONE);
                holder.childAdapter.setNewData(entity.getItems());
            }


            // Collapse keeps only the first three child items, goes back to state 1, redraws and
            // scrolls the list to this row. Example: 10 items with reply_num "12" become 3 items,
            // and the label then reads 12 - 3 = 9. Lists of three or fewer are left as they are.
            holder.collapseText.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (entity.getItems().size() > 3) {
                        entity.setItems(entity.getItems().subList(0, 3));
                    } else {
                        entity.setItems(entity.getItems());
                    }
                    entity.setExpandOrCloseState(1);
                    notifyDataSetChanged();
                    // Skips the scroll when no parent has been saved.
                    if (parentView != null) {
                        ((RecyclerView) parentView).smoothScrollToPosition(offsetTotal);
                    }

                }
            });
            // Expand pages more children from the server. The cursor is the id of the last item
            // not marked fake, found by scanning backwards, so locally posted replies are never
            // used as the cursor; if the list is empty or every item is fake, the cursor is an
            // empty string.
            holder.expandText.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    String childLastId = "";
                    for (int i = entity.getItems().size() -1;i >= 0;i--) {
                        if (!entity.getItems().get(i).isFakeData()) {
                            childLastId = "" + entity.getItems().get(i).getId();
                            break;
                        }
                    }
                    // Arguments are sideId as text, the cursor, and the top reply's id.
                    ApiClient.getInstance().create(UnlikeApi.class).getMoreReplies(sideId + "", childLastId, entity.getId()).enqueue(new ApiCallback<BaseEntity<PaiMoreReplyEntity>>() {
                        @Override
                        public void onSuc(BaseEntity<PaiMoreReplyEntity> data) {
                            // Fetched items whose id already appears in the local list are
                            // dropped, so a reply already on screen, such as one posted locally,
                            // is not shown twice.
                            List<PaiReplyEntity> newList = data.getData().getItems();
                            List<PaiReplyEntity> goodList = new ArrayList<>();
                            //去重
                            for (PaiReplyEntity pr: newList) {
                                boolean isWeiFake = true;
                                for (PaiReplyEntity before: entity.getItems()) {
                                    if (before.getId() == pr.getId()) {
                                        isWeiFake = false;
                                    }
                                }
                                if (isWeiFake) {
                                    goodList.add(pr);
                                }
                            }

                            entity.getItems().addAll(goodList);
                            // A positive more value sets state 2 (more remain), otherwise state 3
                            // (all loaded). Other results and failures leave the list and the
                            // state unchanged.
                            if (data.getData().getMore() > 0) {
                                entity.setExpandOrCloseState(2);
                            } else {
                                entity.setExpandOrCloseState(3);
                            }
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onOtherRet(BaseEntity<PaiMoreReplyEntity> data, int ret) {

                        }

                        @Override
                        public void onFail(Call<BaseEntity<PaiMoreReplyEntity>> call, Throwable t, int code) {

                        }

                        @Override
                        public void onAfter() {

                        }
                    });

                }
            });
            // Tapping the content text also opens the reply input for this reply.
            holder.contentText.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    showReplyDialog(entity);
                }
            });
            // Long-pressing the row, the content or the attachment opens the operation dialog;
            // each view gets its own listener capturing entity, position and detailEntity.
            holder.replyLayout.setOnLongClickListener(new ReplyLongClickListener(entity, position, detailEntity));
            holder.contentText.setOnLongClickListener(new ReplyLongClickListener(entity, position, detailEntity));
            // A liked reply shows the reply_zan icon tinted with the app's main color and its
            // count in that color. Otherwise the cancel icon is shown with a grey count, and the
            // count is hidden when liked_num is exactly "0".
            if (entity.getIs_liked() == 1) {
                Drawable liked = DrawableTintHelper.tint(ContextCompat.getDrawable(context, R.mipmap.reply_zan), ConfigHelper.getColorMainInt(context));
                holder.likeIcon.setImageDrawable(liked);
                holder.likeCount.setText(entity.getLiked_num());
                holder.likeCount.setVisibility(View.VISIBLE);
                holder.likeCount.setTextColor(ConfigHelper.getColorMainInt(context));
            } else {
                holder.likeIcon.setImageResource(R.mipmap.reply_cancel_zan);
                if (entity.getLiked_num().equals("0")) {
                    holder.likeCount.setVisibility(View.GONE);
                } else {
                    holder.likeCount.setVisibility(View.VISIBLE);
                }
                holder.likeCount.setText(entity.getLiked_num());
                holder.likeCount.setTextColor(Color.parseColor("#ff666666"));
            }
            // The tap calls likeReply with the reply id; on success is_liked and liked_num are
            // taken from the server response instead of being toggled locally, and the row is
            // redrawn. Other results leave the row unchanged.
            holder.likeIcon.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    ApiClient.getInstance().create(UnlikeApi.class).likeReply(entity.getId()).enqueue(new ApiCallback<BaseEntity<ReplyLike>>() {
                        @Override
                        public void onSuc(BaseEntity<ReplyLike> data) {
                            ReplyLike replyLike = data.getData();
                            entity.setIs_liked(replyLike.getIs_liked());
                            entity.setLiked_num(replyLike.getLiked_num());
                            notifyDataSetChanged();

                        }

                        @Override
                        public void onOtherRet(BaseEntity<ReplyLike> data, int ret) {

                        }

                        @Override
                        public void onFail(Call<BaseEntity<ReplyLike>> call, Throwable t, int code) {

                        }

                        @Override
                        public void onAfter() {

                        }
                    });
                }
            });

            // Only the first attachment is shown as a thumbnail, with rounded corners and center
            // crop; the image is hidden when the list is null or empty.
            if (entity.getAttaches() != null && entity.getAttaches().size() > 0) {
                holder.attachmentImage.setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadImage(holder.attachmentImage, entity.getAttaches().get(0).getOrigin_url(), ImageOptions.builder().error(com.wangjing.base.R.color.color_f2f2f2).placeholder(com.wangjing.base.R.color.color_f2f2f2).roundCorner(6).centerCrop().build());
                holder.attachmentImage.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        // The preview receives the origin URLs of all attachments, and the bind
                        // position is sent as the position extra.
                        List<PhotoPreviewEntity> photoPreviewEntities = new ArrayList<>();
                        for (int i=0; i<entity.getAttaches().size(); i++) {
                            PhotoPreviewEntity photoPreviewEntity = new PhotoPreviewEntity();
                            photoPreviewEntity.src = entity.getAttaches().get(i).getOrigin_url();
                            photoPreviewEntities.add(photoPreviewEntity);
                        }
                        if (photoPreviewEntities.size() > 0) {
                            Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PhotoSeeAndSaveChatActivity));
                            intent.putExtra("photo_list", (Serializable) photoPreviewEntities);
                            intent.putExtra("position", position);
                            intent.putExtra("hide_num", false);
                            context.startActivity(intent);
                        }
                    }
                });
                holder.attachmentImage.setOnLongClickListener(new ReplyLongClickListener(entity, position, detailEntity));
            } else {
                holder.attachmentImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the row's views and a nested child list. Each holder creates its own ReplyChildAdapter
     * with an empty list, and bindData replaces that data with setNewData.
     */
    static class ReplyViewHolder extends RecyclerView.ViewHolder {

        ReplyChildAdapter childAdapter;

        LayerIconsAvatar avatar;
        TextView nameText;
        UserLevelLayout levelLayout;
        TextView timeText;
        TextView contentText;
        TextView ipText;
        TextView replyLouzhuText;
        TextView expandText;
        TextView collapseText;
        LinearLayout replyLayout;
        ImageView rewardIcon;
        ImageView giftImage;
        RecyclerView commentList;
        TextView likeCount;
        ImageView likeIcon;
        View dividerTop;
        ImageView attachmentImage;

        public ReplyViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.ca_avatar);
            expandText = itemView.findViewById(R.id.tv_more);
            collapseText = itemView.findViewById(R.id.tv_shouqi);
            likeIcon = itemView.findViewById(R.id.iv_dianzan);
            likeCount = itemView.findViewById(R.id.tv_like_number);
            nameText = itemView.findViewById(R.id.tv_name);
            levelLayout = itemView.findViewById(R.id.user_level);
            timeText = itemView.findViewById(R.id.tv_time);
            contentText = itemView.findViewById(R.id.tv_content);
            replyLouzhuText = itemView.findViewById(R.id.tv_reply_louzhu);
            dividerTop = itemView.findViewById(R.id.divider_reply_top);
            rewardIcon = itemView.findViewById(R.id.imv_have_reward);
            replyLayout = itemView.findViewById(R.id.ll_reply);
            giftImage = itemView.findViewById(R.id.sdv_gift);
            ipText = itemView.findViewById(R.id.tv_ip_address);

            commentList = itemView.findViewById(R.id.rv_comment_list);
            attachmentImage = itemView.findViewById(R.id.rv_image_video);
            // The nested list needs its own layout manager before it can show any children.
            commentList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            childAdapter = new ReplyChildAdapter(new ArrayList<>());
            commentList.setAdapter(childAdapter);
        }


        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }

    /**
     * Builds and shows the operation dialog for one reply on long press. It returns true even if
     * building the dialog throws, so the press is always consumed and no normal click follows it.
     */
    private class ReplyLongClickListener implements View.OnLongClickListener {

        private PaiReplyEntity entity;
        private int position;
        private PaiNewDetailEntity detailEntity;

        public ReplyLongClickListener(PaiReplyEntity entity, int position, PaiNewDetailEntity detailEntity) {
            this.entity = entity;
            this.position = position;
            this.detailEntity = detailEntity;
        }

        @Override
        public boolean onLongClick(View v) {
            try {
                v.setTag("yc");
                final ReplyOperationDialog dialog = new ReplyOperationDialog(context, entity.getId());
                //复制
                dialog.setOnCopyClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //复制
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the reply's raw content, not the formatted text shown in the row.
                        cm.setPrimaryClip(ClipData.newPlainText("reply", entity.getContent()));
                        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });
                // Only replies by other users can be reported, and the report option is hidden for
                // the user's own reply. Choosing report closes the dialog and sends logged-out
                // users to login.
                if (entity.getUser().getUser_id() != UserManager.getInstance().getUid()) {
                    dialog.setOnReportClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            if (UserManager.getInstance().isLogin()) {
                                PaiActionHelper.report(context,sideId, entity.getUser().getUser_id(), entity.getId());
                            } else {
                                LoginRouter.toLogin(context);
                            }
                        }
                    });
                } else {
                    dialog.getReportView().setVisibility(View.GONE);
                }

                // Delete is offered if config lets any reply be deleted, else if the reply is the
                // user's own and deleting own replies is enabled, else if the user wrote the post
                // and author deletion is enabled. The checks run in that order, and the first
                // match shows the option.
                if (AppConfig.getInstance().getDeleteAnyReply() == 1) {
                    dialog.getDeleteView().setVisibility(View.VISIBLE);
                } else if (entity.getUser().getUser_id() == UserManager.getInstance().getUid() && AppConfig.getInstance().getDeleteOwnReply() == 1) {
                    dialog.getDeleteView().setVisibility(View.VISIBLE);
                } else if (detailEntity != null && detailEntity.getAuthor() != null && detailEntity.getAuthor().getUser_id() == UserManager.getInstance().getUid() && AppConfig.getInstance().getAuthorDeleteReply() == 1) {
                    dialog.getDeleteView().setVisibility(View.VISIBLE);
                } else {
                    dialog.getDeleteView().setVisibility(View.GONE);
                }
                // The delete handler is attached even when the option is hidden.
                dialog.getDeleteView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteReply(entity, position, dialog);
                    }
                });

                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    }

    /**
     * Sends the delete request for replyEntity's id. On success it shows 删除成功 (deleted) and passes
     * the reply and this adapter to PaiListHelper.removeReply; on failure it shows 删除失败 (delete
     * failed). The position argument is not used here.
     */
    private void deleteReply(final PaiReplyEntity replyEntity, final int position, final ReplyOperationDialog dialog) {
        ApiClient.getInstance().create(UnlikeApi.class).deleteReply(replyEntity.getId()).enqueue(new ApiCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> data) {
                Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                PaiListHelper.removeReply(sideId, replyEntity, PaiReplyAdapter.this);
            }

            @Override
            public void onOtherRet(BaseEntity<Void> data, int ret) {

            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int code) {
                Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
                // The dialog is closed here, not in onSuc or onFail, so one place closes it for
                // every result that reaches onAfter.
                dialog.dismiss();
            }
        });
    }

}
