/*
 * Backs the horizontal strip of recommended users. Each card shows a name, an avatar and a follow
 * button, with a pastel background and border picked by position from two index-aligned
 * eight-color palettes. setItems replaces the list and rebinds every card. Tapping follow sends a
 * logged-in user's request, or opens the login screen for anyone who is not logged in. While the
 * request runs, a shared progress dialog is shown; on success the item is marked followed, and the
 * button is refreshed only if it still shows that item. Tapping a card follows the item's route
 * and reports a click.
 */
package com.quadalio.module.adapter.a_211;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.module.R;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowMasterEntity;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.StatHelper;
import com.qianfanyun.base.util.AvatarUtils;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.wangjing.utilslibrary.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import callback.ApiCallback;

import retrofit2.Call;

import api.FollowApi;

import router.RouterUtil;

import user.UserManager;
import dialog.DialogHelper;
import network.ApiClient;

public class MasterRecommendAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<InfoFlowMasterEntity.ItemsBean> items;
    public LayoutInflater inflater;
    /**
     * bgColors and strokeColors hold eight entries each and line up by index; onBindViewHolder
     * reads both with position % 8.
     */
    public List<String> bgColors = new ArrayList<>();
    public List<String> strokeColors = new ArrayList<>();
    /**
     * Holds the offset passed in through setItems.
     */
    public int position;
    /**
     * Created on the first follow and reused for later ones.
     */
    public ProgressDialog progressDialog;

    public MasterRecommendAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        bgColors.add("#FBFFEE");
        bgColors.add("#FEF7EF");
        bgColors.add("#F9ECF8");
        bgColors.add("#FFF3EE");
        bgColors.add("#EFFEFB");
        bgColors.add("#F0F9FE");
        bgColors.add("#F4F2F9");
        bgColors.add("#FBE8F0");

        strokeColors.add("#D8EC98");
        strokeColors.add("#F9CE9C");
        strokeColors.add("#FBC5F6");
        strokeColors.add("#FECAB2");
        strokeColors.add("#B9FEF0");
        strokeColors.add("#C6EAFE");
        strokeColors.add("#E5DDFB");
        strokeColors.add("#FFD1E5");
    }

    @Override
    public int getItemViewType(int position) {
        // All cards share one fixed view type.
        return 1003;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_master_recommend, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final InfoFlowMasterEntity.ItemsBean item = items.get(position);
        itemViewHolder.titleText.setText(item.getUsername());
        AvatarUtils.INSTANCE.loadAvatar(itemViewHolder.coverImage, item.getAvatar());
        updateFollowText(item.isFollow(), itemViewHolder.followButton);
        // The tag records which item this recycled button shows now, so the async follow callback
        // can tell whether the view has moved to another user.
        itemViewHolder.followButton.setTag(item);
        itemViewHolder.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils counts as too close to the previous one are dropped.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (UserManager.getInstance().isLogin()) {
                    // Tapping a user who is already followed does nothing, because only a follow
                    // request is offered here.
                    if (!item.isFollow()) {
                        followUser(item.getUser_id(), itemViewHolder.followButton, position);
                    }
                } else {
                    context.startActivity(new Intent(context, RouterUtil.getActivityClass(QfRouterClass.Login)));
                }
            }
        });
        itemViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                RouterUtil.jump(context, item.getDirect(), item.getNeed_login());
                // The click is reported with the card's position inside this strip.
                ModuleStatHelper.reportClick(211, 0, position, 0);
            }
        });

        // The palette wraps every eight cards: position 9 gives 9 % 8 = 1, which picks the second
        // background and the second border color.
        itemViewHolder.backgroundLayout.getHelper().setBackgroundColorNormal(Color.parseColor(bgColors.get(position % 8)));
        itemViewHolder.avatarImage.getHelper().setBorderColor(Color.parseColor(strokeColors.get(position % 8)));
    }

    /**
     * Not followed shows a dark plus sign; followed shows a grey label.
     */
    public final void updateFollowText(boolean isFollowing, TextView followTxt) {
        if (!isFollowing) {
            followTxt.setText("+");
            followTxt.setTextColor(Color.parseColor("#333333"));
        } else {
            followTxt.setText("已关注");
            followTxt.setTextColor(Color.parseColor("#999999"));
        }
    }

    public final void followUser(int userId, final TextView followTxt, final int position) {
        if (progressDialog == null) {
            progressDialog = DialogHelper.createProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("正在关注...");
        }
        progressDialog.show();
        // The item is captured before the request, so the callback updates this exact model object
        // even if the view is rebound to another user in the meantime.
        final InfoFlowMasterEntity.ItemsBean followItem = items.get(position);
        ApiClient.getInstance().create(FollowApi.class).follow(userId + "", 1)
                .enqueue(new ApiCallback<BaseEntity<String>>() {
                    @Override
                    public void onFail(Call<BaseEntity<String>> call, Throwable e, int flag) {

                    }

                    @Override
                    public void onSuc(BaseEntity<String> res) {
                        if (res.getRet() == 0) {
                            // The model is updated so that later binds of this item show the
                            // followed state.
                            followItem.setFollow(true);
                            // The button is changed only while its tag still points at this item;
                            // a recycled button that now shows another user keeps that user's
                            // state.
                            if (followTxt.getTag() == followItem) {
                                updateFollowText(true, followTxt);
                            }
                            StatHelper.INSTANCE.onEvent(context, 2);
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<String> res, int flag) {

                    }

                    @Override
                    public void onAfter() {
                        // The spinner is closed once the request finishes, and only if it is still
                        // showing.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cards.
        return items != null ? items.size() : 0;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public RImageView coverImage;
        public TextView followButton;
        public View rootView;
        public RRelativeLayout backgroundLayout;
        public RImageView avatarImage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            followButton = itemView.findViewById(R.id.tv_follow);
            avatarImage = itemView.findViewById(R.id.simpleDraweeView);
            coverImage = itemView.findViewById(R.id.iv_image);
            titleText = itemView.findViewById(R.id.tv_title);
            backgroundLayout = itemView.findViewById(R.id.rl_bg);
            rootView = itemView;
        }
    }

    /**
     * newItems is copied into the existing list rather than kept, so later edits to the caller's
     * list do not reach this adapter; a null newItems makes addAll throw.
     */
    public void setItems(List<InfoFlowMasterEntity.ItemsBean> newItems, int position) {
        this.items.clear();
        this.items.addAll(newItems);
        this.position = position;
        notifyDataSetChanged();
    }
}
