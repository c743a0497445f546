/*
 * Renders one topic row for a newest-topics or search list, with an optional follow button. The
 * adapter holds one InfoFlowTopicEntity and a followMode flag. bindData fills the text, loads the
 * icon over a randomly colored rounded placeholder, opens the tag detail activity on tap and shows
 * the follow state from is_follow. A follow tap passes a fast-click guard and a login check, then
 * shows a shared progress dialog and calls requestToggleFollow. On success that method flips
 * is_follow locally and calls notifyItemChanged, so bindData redraws the button, and the dialog is
 * dismissed in onAfter or onFail.
 */
package com.quadalio.module.adapter.a_118;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.DensityUtils;

import java.util.Random;

import user.UserManager;

import api.UnlikeApi;

import callback.ApiCallback;

import dialog.DialogHelper;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import network.ApiClient;

import retrofit2.Call;

import router.LoginRouter;
import router.RouterUtil;

public class InfoFlowNewOrSearchTopicAdapter extends QfModuleAdapter<InfoFlowTopicEntity, BaseView> {

    public Context context;
    public InfoFlowTopicEntity topic;
    /**
     * Color resource ids for the icon placeholder, indexed by a random value on each bind.
     */
    public static final int[] tagColors = {R.color.color_1, R.color.color_2, R.color.color_3, R.color.color_4,
            R.color.color_5, R.color.color_6, R.color.color_7, R.color.color_8};

    /**
     * Only the value 1 shows the follow button; any other value hides it.
     */
    public int followMode;
    /**
     * Created once with a 3dp corner radius. bindData overwrites its color on every bind.
     */
    public GradientDrawable tagBackground;
    /**
     * A fixed gray drawable with 3dp rounding, used as the icon's error image.
     */
    public GradientDrawable grayBackground;
    /**
     * Created on the first follow tap and reused for later taps on this adapter.
     */
    public ProgressDialog progressDialog;

    public InfoFlowNewOrSearchTopicAdapter(Context context, InfoFlowTopicEntity topic, int followMode) {
        this.context = context;
        this.topic = topic;
        this.followMode = followMode;
        tagBackground = new GradientDrawable();
        // dp2px converts 3dp into pixels for the device's screen density.
        tagBackground.setCornerRadius(DensityUtils.dp2px(context, 3.0f));

        grayBackground = new GradientDrawable();
        grayBackground.setColor(context.getResources().getColor(R.color.color_c3c3c3));
        grayBackground.setCornerRadius(DensityUtils.dp2px(context, 3.0f));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 118;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowTopicEntity getEntity() {
        return topic;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_pai_newtopic, parent, false);
        return new BaseView(itemView);
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, final int offsetTotal) {
        // The line_fresh divider is hidden only for offset 0 and shown for every other offset.
        if (offsetTotal == 0) {
            holder.getView(R.id.line_fresh).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.line_fresh).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_name, topic.getTitle());
        holder.setText(R.id.tv_description, topic.getDesc());

        ImageView simpleDraweeView = holder.getView(R.id.simpleDraweeView);
        //随机背景颜色
        int s = new Random().nextInt(7);

        // The index runs from 0 to 6 and is drawn on every bind, so the placeholder color can
        // change each time the row is rebound.
        tagBackground.setColor(context.getResources().getColor(tagColors[s]));

        ImageLoader.INSTANCE.loadImage(
                simpleDraweeView,
                topic.getIcon(),
                ImageOptions.builder()
                        .placeholder(tagBackground)
                        .error(grayBackground)
                        .centerCrop()
                        .roundCorner(3)
                        .build()
        );

        holder.getView(R.id.rel_item_topic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转标签详情页面
                Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PaiTagActivity));
                intent.putExtra("tag_id", "" + topic.getId());
                // is_follow is read when the tap happens, so the detail page gets the state as it
                // is after any earlier toggle.
                intent.putExtra("pai_follow_topic", topic.getIs_follow());
                // offsetTotal is declared final so this listener can capture it. The detail page
                // receives it as the row's position.
                intent.putExtra("pai_new_topic_item_position", offsetTotal);
                context.startActivity(intent);
            }
        });

        //根据条件隐藏关注按钮
        RLinearLayout rLinearLayout = (RLinearLayout) (holder.getView(R.id.ll_follow));
        if (followMode == 1) {
            rLinearLayout.setVisibility(View.VISIBLE);
        } else {
            rLinearLayout.setVisibility(View.GONE);
        }
        ImageView imageView = holder.getView(R.id.iv_follow);
        TextView textView = holder.getView(R.id.tv_follow);
        // Only 1 counts as followed. Any other value, including 0, shows "关注" with the iv_follow
        // icon visible.
        if (topic.getIs_follow() == 1) {
            imageView.setVisibility(View.GONE);
            textView.setText("已关注");
            textView.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else {
            imageView.setVisibility(View.VISIBLE);
            textView.setText("关注");
            textView.setTextColor(context.getResources().getColor(R.color.color_222222));
        }

        holder.getView(R.id.ll_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that isFastClick reports as a rapid repeat is dropped, so a double tap
                // does not send two toggle requests.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (!UserManager.getInstance().isLogin()) {
                    LoginRouter.toLogin(context);
                    return;
                }
                // The dialog is created once and then reused.
                if (progressDialog == null) {
                    progressDialog = DialogHelper.createProgressDialog(context);
                }
                progressDialog.setMessage("正在加载中");
                progressDialog.show();
                // The position refreshed after the request is position, not the one passed to
                // the detail page.
                requestToggleFollow(topic.getId(), position);
            }
        });
    }

    /**
     * Sends the topic id as a string to UnlikeApi.unlike and handles the reply asynchronously
     * through enqueue. The same call is made whether the topic is currently followed or not, and
     * the local state changes only in onSuc.
     */
    public final void requestToggleFollow(int topicId, final int position) {
        ApiClient
                .getInstance()
                .create(UnlikeApi.class)
                .unlike(topicId + "")
                .enqueue(new ApiCallback<BaseEntity<Void>>() {
                    @Override
                    public void onSuc(BaseEntity<Void> data) {
                        // Flips the cached flag. A value of 1 becomes 0 silently, and anything
                        // else becomes 1 with a success toast. The rebind that follows then shows
                        // the matching text and color.
                        if (topic.getIs_follow() == 1) {
                            topic.setIs_follow(0);
                        } else {
                            topic.setIs_follow(1);
                            Toast.makeText(context, "关注成功", Toast.LENGTH_SHORT).show();
                        }
                        notifyItemChanged(position);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<Void>> call, Throwable exception, int code) {
                        // Only closes the dialog. is_follow is left unchanged, so the button keeps
                        // its previous state.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<Void> data, int code) {

                    }

                    @Override
                    public void onAfter() {
                        // The null and isShowing checks make this a no-op when onFail has already
                        // closed the dialog.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }
}
