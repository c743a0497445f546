/*
 * Renders one circle-activity card in a vlayout-based feed: a cover image with a title, the
 * creator's avatar, a five-column grid of joined members, a participant count and a join/cancel
 * button. The adapter reports one item of view type 506. The constructor copies the entity's
 * member list into joinUsers, which stays the full record, while refreshJoinUsers rebuilds
 * entity.join_users as the trimmed display list that the grid reads. Pressing the join button
 * calls the join endpoint, then updates is_join, join_num and joinUsers locally, rebuilds the
 * display list and rebinds the card.
 */
package com.quadalio.module.adapter.a_506;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowCircleActivityEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.AvatarUtils;
import com.qianfanyun.base.util.ModuleStatHelper;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.wangjing.utilslibrary.DensityUtils;
import com.wangjing.utilslibrary.SpanUtils;

import java.util.ArrayList;
import java.util.List;

import user.UserManager;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import callback.ApiCallback;

import retrofit2.Call;

import service.CircleActivityService;

import router.LoginRouter;
import router.RouterUtil;

import network.ApiClient;

public class InfoFlowCircleActivityAdapter extends QfModuleAdapter<InfoFlowCircleActivityEntity, BaseView> {

    public Context context;
    public InfoFlowCircleActivityEntity entity;
    /**
     * This is the full member list held by the adapter. entity.join_users is only a display copy
     * built from it, so member changes go here first and then through refreshJoinUsers.
     */
    public List<InfoFlowCircleActivityEntity.JoinUsersBean> joinUsers = new ArrayList<>();

    public InfoFlowCircleActivityAdapter(Context context, InfoFlowCircleActivityEntity entity) {
        this.context = context;
        this.entity = entity;
        // Copied before refreshJoinUsers runs, because that method clears entity.join_users first
        // and would otherwise lose the members.
        joinUsers.addAll(entity.join_users);
        refreshJoinUsers();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 506;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }


    // Shows at most four members followed by a "more" cell, or a single placeholder cell when nobody joined
    public final void refreshJoinUsers() {
        // The list is rebuilt from joinUsers on every call, so the marker cell added last time is
        // dropped rather than piling up.
        entity.join_users.clear();
        entity.join_users.addAll(joinUsers);
        if (entity.join_users != null && entity.join_users.size() > 0) {
            if (entity.join_users.size() > 4) {
                // Example: seven members leave the first four here, plus the marker added below,
                // giving five cells that fill one row of the five-column grid.
                entity.join_users = entity.join_users.subList(0, 4);
            }
            InfoFlowCircleActivityEntity.JoinUsersBean joinUsersBean = new InfoFlowCircleActivityEntity.JoinUsersBean();
            joinUsersBean.isMore = true;
            entity.join_users.add(joinUsersBean);
        } else {
            // With no members, the grid shows one placeholder cell instead of a marker.
            InfoFlowCircleActivityEntity.JoinUsersBean joinUsersBean = new InfoFlowCircleActivityEntity.JoinUsersBean();
            joinUsersBean.isEmpty = true;
            entity.join_users.add(joinUsersBean);
        }

    }

    @Override
    public InfoFlowCircleActivityEntity getEntity() {
        return entity;
    }


    @Override
    public com.qianfanyun.base.BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.party_item, parent, false);
        return new com.qianfanyun.base.BaseView(view);
    }

    @Override
    public void bindData(@NonNull com.qianfanyun.base.BaseView holder, int position, int offsetTotal) {
        holder.setTitleInfo(context, entity.category_name, entity.category_color, entity.name, 0,false);
        if (entity.show_join == 0) {
            holder.getView(R.id.ll_show_join).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_show_join).setVisibility(View.VISIBLE);
        }
        ImageView imageView = holder.getView(R.id.image);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // The height keeps the cover's aspect ratio across the screen width minus 44dp. For
        // example, a 1080px screen at density 3 gives 1080 − 132 = 948px, so a 600×400 cover gets
        // 948 / 600 × 400 = 632px. When either dimension is zero, the height is left unchanged.
        // The context must be an Activity for this cast to work.
        if (entity.height.doubleValue() != 0 && entity.width.doubleValue() != 0)
            layoutParams.height = (int) ((float) (DensityUtils.getScreenWidth((Activity) context) - (float) DensityUtils.dp2px(context, 44.0f)) / entity.width * entity.height);
        imageView.setLayoutParams(layoutParams);
        ImageLoader.INSTANCE.loadImage(imageView, entity.cover, ImageOptions.builder()
                .placeholder(R.color.color_c3c3c3)
                .error(R.color.color_c3c3c3)
                .centerCrop()
                .build());

        AvatarUtils.INSTANCE.loadAvatar((ImageView) holder.getView(R.id.fabu_user_icon), entity.create_user.avatar);
        // The avatar opens the same target as the whole card, but without the click reporting.
        holder.getView(R.id.fabu_user_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.jump(context, entity.direct, false);
            }
        });
        //参与人数
        if (entity.show_join == 1) {
            holder.setVisible(R.id.ll_join, true);
        } else {
            holder.setGone(R.id.ll_join, false);
        }


        RecyclerView rv_canyu_user_list = holder.getView(R.id.rv_canyu_user_list);
        // Five columns match the largest display list: four members plus the marker cell.
        rv_canyu_user_list.setLayoutManager(new GridLayoutManager(context, 5));
        // A new child adapter is built on each bind over entity.join_users, so it shows whatever
        // refreshJoinUsers last produced.
        JoinUsersAdapter joinUsersAdapter = new JoinUsersAdapter(this, R.layout.party_member_item, entity.join_users);
        rv_canyu_user_list.setAdapter(joinUsersAdapter);

        // 人数

        holder.setText(R.id.tv_personNum, new SpanUtils().append("已有").append(entity.join_num + "").setForegroundColor(Color.parseColor("#C30D23")).append("人参与").create());

        RTextView tv_join = holder.getView(R.id.tv_join);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the card reports the click through both ModuleStatHelper overloads
                // before navigating.
                ModuleStatHelper.reportAdClick(context, 0, "9", String.valueOf(entity.id));
                ModuleStatHelper.reportAdClick(entity.id, "9", entity.name);
                RouterUtil.jump(context, entity.direct, false);
            }
        });
        // can_join decides whether the button acts. When it does, the label follows is_join
        // (cancel or join). Otherwise the button is dimmed to 30% and labelled from status 1–4,
        // and any other status keeps the button's earlier text.
        if (entity.can_join == 1) {
            tv_join.setEnabled(true);
            tv_join.setAlpha(1.0f);
            if (entity.is_join == 1) {
                tv_join.setText("取消参与");
            } else {
                tv_join.setText("我要参与");
            }
        } else {
            tv_join.setEnabled(false);
            tv_join.setAlpha(0.3f);
            switch (entity.status) {
                case 1:
                    tv_join.setText("立即参加");
                    break;
                case 2:
                    tv_join.setText("尚未开始");
                    break;
                case 3:
                    tv_join.setText("已结束");
                    break;
                case 4:
                    tv_join.setText("截止报名");
                    break;
            }
        }
        tv_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests are sent to login and no request is made.
                if (!UserManager.getInstance().isLogin()) {
                    LoginRouter.toLogin(context);
                    return;
                }
                // The same joinActivity call serves both joining and cancelling. On success, the
                // local is_join value tells which one happened.
                Call<BaseEntity<String>> baseEntityCall = ApiClient.getInstance().create(CircleActivityService.class).joinActivity(entity.id + "");
                baseEntityCall.enqueue(new ApiCallback<BaseEntity<String>>() {
                    @Override
                    public void onSuc(BaseEntity<String> baseEntity) {
                        if (entity.is_join == 1) {
                            entity.is_join = 0;
                            Toast.makeText(context, "取消参与成功", Toast.LENGTH_SHORT).show();
                            // The loop walks backwards so that removing an entry doesn't shift the
                            // next index still to be checked. Every entry with the current uid is
                            // removed.
                            for (int i = joinUsers.size() - 1; i >= 0; i--) {
                                if (joinUsers.get(i).user_id == UserManager.getInstance().getUid()) {
                                    joinUsers.remove(i);
                                }
                            }
                            entity.join_num--;

                        } else {
                            entity.is_join = 1;
                            InfoFlowCircleActivityEntity.JoinUsersBean joinUsersBean = new InfoFlowCircleActivityEntity.JoinUsersBean();
                            joinUsersBean.user_id = UserManager.getInstance().getUserInfo().getUser_id();
                            joinUsersBean.avatar = UserManager.getInstance().getUserInfo().getAvatar();
                            joinUsers.add(0, joinUsersBean);
                            entity.join_num++;
                        }
                        // refreshJoinUsers must run before notifyDataSetChanged, so that the
                        // rebind, which creates a new grid adapter, sees the new member list and
                        // count.
                        refreshJoinUsers();
                        notifyDataSetChanged();

                    }

                    @Override
                    public void onFail(Call<BaseEntity<String>> call, Throwable t, int id) {

                    }

                    @Override
                    public void onOtherRet(BaseEntity<String> baseEntity, int id) {

                    }

                    @Override
                    public void onAfter() {

                    }

                });

            }
        });
    }


}
