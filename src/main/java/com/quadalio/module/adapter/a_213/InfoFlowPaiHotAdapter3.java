/*
 * A single-row feed module that lays out a list of post entities as a two-column vertical
 * staggered grid of cards. Each card sizes its image from the first attachment, shows the author,
 * the text, a video duration and a like count, and jumps to the post's target when tapped. A like
 * tap first plays an animation and changes the entity's like count and flag locally. It then calls
 * requestLike, which sends the like request and, on any non-success return, restores the tapped
 * state and rebinds the module. The card code and the request callbacks both change the same
 * entity objects in the list.
 */
package com.quadalio.module.adapter.a_213;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.AvatarUtils;
import com.qianfanyun.base.util.DrawableTintHelper;
import com.qianfanyun.base.util.TextHelper;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.DensityUtils;

import java.util.List;
import java.util.Random;

import callback.ApiCallback;

import retrofit2.Call;

import statistics.StatisticsReporter;

import api.UnlikeApi;

import network.ApiClient;

import user.UserManager;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import router.RouterUtil;

public class InfoFlowPaiHotAdapter3 extends QfModuleAdapter<List<InfoFlowPaiEntity>, BaseView> {

    public Context context;
    public List<InfoFlowPaiEntity> entities;

    /**
     * Placeholder and error colours for card images; one is picked at random on each card bind, so
     * a card's placeholder colour can change between binds.
     */
    public static final int[] colorIds = {R.color.color_1, R.color.color_2, R.color.color_3, R.color.color_4, R.color.color_5,
            R.color.color_6, R.color.color_7, R.color.color_8};

    public InfoFlowPaiHotAdapter3(Context context, List<InfoFlowPaiEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    @Override
    public int getItemCount() {
        // The whole grid lives in one outer row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 213;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public List<InfoFlowPaiEntity> getEntity() {
        return entities;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycleview_list, parent, false);
        return new BaseView(view);
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int offsetTotal) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // A new inner adapter over the same entity list is made on each bind, so a
        // notifyDataSetChanged on this outer adapter rebuilds every card from the current entity
        // fields.
        recyclerView.setAdapter(new TopicContentAdapter(this, R.layout.item_home_fragment_topic_content, entities, position));
    }

    /**
     * Card adapter for the grid; it keeps the outer adapter so that like taps can reach
     * requestLike, and it keeps the outer row position.
     */
    public class TopicContentAdapter extends BaseQuickAdapter<InfoFlowPaiEntity, BaseView> {
        private final InfoFlowPaiHotAdapter3 parent;
        private final int position;

        public TopicContentAdapter(InfoFlowPaiHotAdapter3 parent, @LayoutRes int layoutResId, @Nullable List<InfoFlowPaiEntity> data, int position) {
            super(layoutResId, data);
            this.parent = parent;
            this.position = position;
        }

        @Override
        public void convert(@NonNull BaseView helper, InfoFlowPaiEntity entity) {
            //喜欢布局
            LinearLayout likeLayout = helper.getView(R.id.ll_zan);
            //内容信息
            TextView content = helper.getView(R.id.tv_content);
            //喜欢数量
            TextView likeNum = helper.getView(R.id.tv_zan_num);
            //喜欢图标
            ImageView likeMark = helper.getView(R.id.imv_zan);
            //单个张配图
            ImageView rivSinglePic = helper.getView(R.id.riv_content);
            int randomIndex = new Random().nextInt(7);
            int colId = colorIds[randomIndex];
            // Cards with at least one attachment get a sized image; cards without one only get the
            // placeholder colour and have the video label hidden.
            if (entity.getAttaches() != null && entity.getAttaches().size() > 0) {
                // Width over height of the first attachment; a height of zero would give an
                // infinite or NaN float here and not an exception.
                float ratio = entity.getAttaches().get(0).getWidth() * 1.0f / entity.getAttaches().get(0).getHeight();
                // Upper limit is one column width (screen width minus 35dp, halved) over 116dp.
                // For example, at a density of 2 with a 1070px screen, the column is 500px and
                // 116dp is 232px, so the limit is about 2.16.
                float maxRatio = (DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 35)) / 2 * 1.0f / DensityUtils.dp2px(mContext, 116);
                if(ratio>maxRatio){
                    ratio = maxRatio;
                }
                //图片设置比例
                try {
                    // Lower limit of 0.33. With the example column of 500px, an 800x400 attachment
                    // gives a ratio of 2.0, which lies inside both limits, so the image height
                    // becomes 500 * 2.0 = 1000px.
                    if(ratio<0.33f){
                        ratio = 0.33f;
                    }
                   // Same column width as in the upper limit; the image height is this width times
                   // the clamped ratio.
                   float width = (float) ((DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 35)) / 2 * 1.0);
                    ViewGroup.LayoutParams layoutParams = rivSinglePic.getLayoutParams();
                    layoutParams.height = (int) (width*ratio);
                    rivSinglePic.setLayoutParams(layoutParams);
                    //设置图片
                    ImageLoader.INSTANCE.loadImage(rivSinglePic,""+entity.getAttaches().get(0).getUrl(), ImageOptions.builder().placeholder(colId).error(colId).roundCorner(4).centerCrop().build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                    // Attachment type 2 marks a video; the label shows the video's time length
                    // divided by 1000.
                    if (entity.getAttaches().get(0).getType() == 2) {
                        helper.setText(R.id.tv_video, "" + entity.getVideo().getTime_length() / 1000);
                        helper.setVisible(R.id.tv_video,true);
                    } else {
                        helper.setVisible(R.id.tv_video,false);
                    }
            } else {
                helper.setVisible(R.id.tv_video,false);
                // An empty URL is passed, so the random colour given as placeholder and error is
                // what the card shows.
                ImageLoader.INSTANCE.loadImage(rivSinglePic,"", ImageOptions.builder().placeholder(colId).error(colId).roundCorner(4).centerCrop().build());
            }
            //头像、昵称、喜欢
            ImageView sdvHead = helper.getView(R.id.sdv_head);
            // The nickname, like count, like icon and friend badge are bound whether or not the
            // avatar is set.
            if (entity.getAvatar() != null) {
                // The avatar click opens the author's home page and passes the user id as a string
                // extra named "uid".
                AvatarUtils.INSTANCE.loadAvatar(sdvHead, Uri.parse("" + entity.getAvatar()));
                sdvHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(mContext, RouterUtil.getActivityClass(QfRouterClass.PersonHomeActivity));
                        intent1.putExtra("uid", entity.getUser_id() + "");
                        mContext.startActivity(intent1);
                    }
                });
            }
            helper.setText(R.id.tv_name, entity.getNickname());
            likeNum.setText(entity.getLike_num()+"");
            // A flag of 0 shows the plain icon, and any other value shows the pressed icon tinted
            // with the skin's main colour.
            if (entity.getIs_liked() == 0) {
                likeMark.setImageResource(R.mipmap.icon_home_like_white);
            } else {
                likeMark.setImageDrawable(DrawableTintHelper.tint(
                        ContextCompat.getDrawable(mContext,R.mipmap.icon_like_small_pressed),
                        ConfigHelper.getColorMainInt(mContext)));
            }
            if (entity.getIs_join_meet() == 1) {
                helper.setVisible(R.id.iv_friend,true);
            } else {
                helper.setVisible(R.id.iv_friend,false);
            }
            helper.setVisible(R.id.ll_zan,true);
            helper.getView(R.id.ll_zan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout is made unclickable at once so that a second tap cannot start a
                    // second like. Each branch below, or requestLike's onAfter, makes it clickable
                    // again.
                    helper.getView(R.id.ll_zan).setClickable(false);
                    if (UserManager.getInstance().isLogin()) {
                        // Taps that ClickUtils reports as too fast are ignored, and the layout is
                        // made clickable again.
                        if (!ClickUtils.isFastClick()) {
                            helper.getView(R.id.ll_zan).setEnabled(false);
                            // The flag is captured before the animation runs, because the handler
                            // at the end of the animation flips it.
                            int likedType = entity.getIs_liked();
                            final AnimatorInflater animatorInflater = new AnimatorInflater();
                            AnimatorSet set = (AnimatorSet) animatorInflater.loadAnimator(mContext, R.animator.btn_like_click);
                            set.setTarget(likeMark);
                            set.start();
                            set.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    // The count is saved before it changes, as text, so that
                                    // requestLike can restore it if the request fails.
                                    String likeNumStr = entity.getLike_num() + "";
                                    try {
                                        // Counts whose text contains "w" are not parsed or
                                        // changed; only the icon and the flag flip. Otherwise a
                                        // liked post goes down by one, for example from 12 to 11,
                                        // and an unliked post goes up by one.
                                        if (!(entity.getLike_num() + "").contains("w")) {
                                            int num = Integer.parseInt(entity.getLike_num() + "");
                                            if (likedType == 1) {
                                                num--;
                                            } else if (likedType == 0) {
                                                num++;
                                            }
                                            entity.setLike_num(num);
                                            helper.setText(R.id.tv_zan_num,num+"");
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    if (likedType == 1) {
                                        likeMark.setImageResource(R.mipmap.icon_home_like_white);
                                        entity.setIs_liked(0);
                                    } else if (likedType == 0) {
                                        likeMark.setImageDrawable(DrawableTintHelper.tint(
                                                ContextCompat.getDrawable(mContext,R.mipmap.icon_like_small_pressed),
                                                ConfigHelper.getColorMainInt(mContext)));
                                        entity.setIs_liked(1);
                                    }
                                    // The server request is sent only once the animation has ended
                                    // and the local state has already been flipped.
                                    parent.requestLike(entity,likeLayout,likeNum,likeNumStr,position);
                                }
                            });
                            likeLayout.setEnabled(true);
                        } else {
                            likeLayout.setClickable(true);
                        }
                    } else {
                        // Users who are not logged in are sent to the login screen, and nothing
                        // changes locally.
                        Intent intent = new Intent(mContext, RouterUtil.getActivityClass(QfRouterClass.Login));
                        mContext.startActivity(intent);
                        likeLayout.setClickable(true);
                    }
                }
            });
            rivSinglePic.setClickable(true);

            rivSinglePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the image and tapping anywhere on the card both jump to the entity's
                    // direct target.
                    RouterUtil.jump(mContext, entity.getDirect(), false);
                }
            });
            content.setText(TextHelper.formatContent(mContext, content, entity.getContent(), false, true));
            content.setText(
                    TextHelper.parseContent(mContext, content, "" + entity.getContent(), "" + entity.getContent(), false, null, 0, 0, false));
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtil.jump(mContext, entity.getDirect(), false);
                }
            });
        }
    }

    /**
     * Sends the like request for the entity's id, with the fixed arguments 0 and 2. It expects
     * that the caller has already flipped the entity's liked flag and count, and that likeNumStr
     * holds the count from before the tap. The like layout stays disabled until onAfter runs.
     */
    public final void requestLike(InfoFlowPaiEntity entity, LinearLayout likeLayout, TextView likeNum, String likeNumStr,int position) {
        likeLayout.setEnabled(false);
        ApiClient.getInstance().create(UnlikeApi.class).like("" + entity.getId(), 0, 2)
                .enqueue(new ApiCallback<BaseEntity<Void>>() {
                    @Override
                    public void onFail(Call<BaseEntity<Void>> call, Throwable e, int eCode) {
                        // A network failure is handled in the same way as a non-success return.
                        onOtherRet(null, eCode);
                    }

                    @Override
                    public void onSuc(BaseEntity<Void> data) {
                        // The flag has already been flipped here, so 0 means the tap removed a
                        // like. That case is reported with code 1, and a tap that added a like is
                        // reported with code 2.
                        if (entity.getIs_liked() == 0) {
                            StatisticsReporter.getInstance().report(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(entity), entity.getContent(), 1, "6");
                        } else {
                            StatisticsReporter.getInstance().report(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(entity), entity.getContent(), 2, "6");
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<Void> data, int ret) {
                        // Non-success return: the count and the liked flag go back to their
                        // values from before the tap, and the row is rebound so the icon matches.
                        likeNum.setText(likeNumStr);
                        // Parses the saved text, so a saved count that contains "w" would throw
                        // here.
                        entity.setLike_num(Integer.parseInt(likeNumStr));
                        if (entity.getIs_liked() == 1) {
                            entity.setIs_liked(0);
                        } else {
                            entity.setIs_liked(1);
                        }
                        // The whole outer adapter is refreshed; bindData then builds a fresh grid
                        // from the restored entity fields.
                        InfoFlowPaiHotAdapter3.this.notifyDataSetChanged();
                    }

                    @Override
                    public void onAfter() {
                        // Runs after the success path and the failure path alike, so the like
                        // layout is always usable again.
                        likeLayout.setEnabled(true);
                        likeLayout.setClickable(true);
                    }
                });
    }
}
