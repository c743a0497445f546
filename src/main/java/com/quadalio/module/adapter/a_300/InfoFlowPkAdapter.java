/*
 * Renders one two-option vote card and submits the user's vote. bindData fills the header,
 * question, participant count and a comment marquee, then picks a widget by join state: the result
 * bar if the user has voted, or the choice widget if not. Picking a side while logged out opens
 * the login screen; while logged in it calls joinPk. On success joinPk writes the server's ratios,
 * option, total and join flag back into the shared pkItem, so later binds take the result branch.
 * A card click marks the vote as read, and every bind recolors the title from that read state.
 */
package com.quadalio.module.adapter.a_300;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import marquee.MarqueeFactoryBase;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.pk.JoinPkResult;
import com.qianfanyun.base.entity.pk.PkComment;
import com.qianfanyun.base.entity.pk.PkItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.wedgit.marqueen.MarqueeView;
import com.qianfanyun.base.wedgit.pk.ChooseNeedOrNotWedgit;
import com.qianfanyun.base.wedgit.pk.PkResultWedgit;

import java.util.Random;

import user.UserManager;

import callback.ApiCallback;

import retrofit2.Call;

import pk.PkCommentMarqueeFactory;

import service.PkService;

import router.RouterUtil;

import network.ApiClient;

import listener.NoDoubleClickListener;

import stats.PkStatsUtil;

import moduleconfig.ModuleConfig;

public class InfoFlowPkAdapter extends QfModuleAdapter<PkItemEntity, BaseView> {
    public Context context;
    public PkItemEntity pkItem;
    public int index = 0;
    public Random random;

    public InfoFlowPkAdapter(Context context, PkItemEntity pkItem) {
        this.context = context;
        this.pkItem = pkItem;
        random = new Random();

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 330;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public PkItemEntity getEntity() {
        return pkItem;
    }


    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pk, parent, false);
        return new BaseView(view);
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int offsetTotal) {
        // 设置头部
        ClassicModuleTopView topView = holder.getView(R.id.top);
        // Title, show flag, description status, content and jump target all come from pkItem.
        topView.setConfig(new ModuleConfig.ModuleConfigBuilder()
                .title(pkItem.getTitle()).showTitle(pkItem.getShow_title()).descStatus(pkItem.getDesc_status())
                .descContent(pkItem.getDesc_content()).descDirect(pkItem.getDirect()).build());

        final TextView titleMyView = holder.getView(R.id.tv_title_my);
        TextView tvQuestion = holder.getView(R.id.tv_question);
        TextView tvCanYu = holder.getView(R.id.tv_canyu);
        TextView tvCommentEmpty = holder.getView(R.id.tv_comment_empty);
        // A total of 25 is shown as "25人参与".
        tvCanYu.setText(pkItem.getItems().getTotal() + "人参与");
        titleMyView.setText(pkItem.getSub_title());
        tvQuestion.setText(pkItem.getItems().getPk_desc());

        PkResultWedgit pkResult = holder.getView(R.id.pk_resutl);
        MarqueeView marqueeView = holder.getView(R.id.marqueeView);
        ChooseNeedOrNotWedgit chooseNeedOrNotWedgit = holder.getView(R.id.chooseNeedOrNot);
        // An empty comment list shows the placeholder text and hides the marquee, and a null list
        // would throw here.
        if (pkItem.getItems().getComment().size() == 0) {
            tvCommentEmpty.setVisibility(View.VISIBLE);
            marqueeView.setVisibility(View.GONE);
        } else {
            tvCommentEmpty.setVisibility(View.GONE);
            marqueeView.setVisibility(View.VISIBLE);
            //设置滚动
            MarqueeFactoryBase<RelativeLayout, PkComment> marqueeFactory = new PkCommentMarqueeFactory(context);
            marqueeFactory.setOnItemClickListener(new MarqueeFactoryBase.OnItemClickListener<RelativeLayout, PkComment>() {
                @Override
                public void onItemClick(View view, MarqueeFactoryBase.MarqueeItem<RelativeLayout, PkComment> data) {
                    if (!TextUtils.isEmpty(pkItem.getDirect())) {
                        RouterUtil.jump(context, pkItem.getDirect(), false);
                    }
                }
            });
            marqueeFactory.setData(pkItem.getItems().getComment());
            // The animations and factory are set before startFlipping, and flipping starts again
            // on each bind.
            marqueeView.setAnimations(R.anim.marquee_bottom_in, R.anim.marquee_top_out);
            marqueeView.setMarqueeFactory(marqueeFactory);
            marqueeView.startFlipping();
        }
        // The join flag picks the branch, and joinPk sets it to 1 after a successful vote.
        if (pkItem.getItems().isJoin()) {
            //显示结果图
            pkResult.setVisibility(View.VISIBLE);
            chooseNeedOrNotWedgit.setVisibility(View.GONE);
            // The first argument is true when the stored option is 0, the left side, which matches
            // onLeftChosen sending 0. This call passes false as its last argument, while joinPk
            // passes true right after a fresh vote.
            pkResult.showResult(pkItem.getItems().getOption() == 0,
                    pkItem.getItems().getLeft_option(), pkItem.getItems().getRight_option(),
                    pkItem.getItems().getLeft_ratio(),
                    pkItem.getItems().getRight_ratio(), false);

        } else {
            pkResult.setVisibility(View.GONE);
            chooseNeedOrNotWedgit.setVisibility(View.VISIBLE);
            chooseNeedOrNotWedgit.setLickListenr(new ChooseNeedOrNotWedgit.OnChooseListener() {
                @Override
                public void onRightChosen() {
                    // A logged-out user goes to the login screen and no vote is sent, so the user
                    // must choose again after logging in.
                    if (!UserManager.getInstance().isLogin()) {
                        Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.Login));
                        context.startActivity(intent);
                    } else {
                        // The right side is sent as option 1 and the left side as option 0.
                        joinPk(1, pkResult, chooseNeedOrNotWedgit);
                    }
                }

                @Override
                public void onLeftChosen() {
                    if (!UserManager.getInstance().isLogin()) {
                        Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.Login));
                        context.startActivity(intent);
                    } else {
                        joinPk(0, pkResult, chooseNeedOrNotWedgit);
                    }

                }

            });
            // The left and right labels come from the same fields the result bar shows.
            chooseNeedOrNotWedgit.setOptions(pkItem.getItems().getLeft_option(), pkItem.getItems().getRight_option());
        }

        // The whole card is the click target, and only a non-empty jump target reacts to it.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!TextUtils.isEmpty(pkItem.getDirect())) {
                    // The vote id is turned into a string key. Marking it read before the jump
                    // makes the next bind also show the gray title.
                    PkStatsUtil.markRead(pkItem.getItems().getPk_id() + "");
                    titleMyView.setTextColor(ContextCompat.getColor(context, R.color.color_8e8e8e));
                    RouterUtil.jump(context, pkItem.getDirect(), false);
                }
            }
        });
        // The color is set again on every bind, so a recycled holder can't carry a gray title onto
        // an unread vote or the reverse.
        if (PkStatsUtil.isRead(pkItem.getItems().getPk_id() + "")) {
            titleMyView.setTextColor(ContextCompat.getColor(context, R.color.color_8e8e8e));
        } else {
            titleMyView.setTextColor(ContextCompat.getColor(context, R.color.home_title_text_color));
        }

    }


    /**
     * Submits the vote for this pk id and tid. On success the new state is written back into
     * pkItem. Setting join to 1 makes later binds take the result branch. Failure and other return
     * codes change nothing but a toast, so the choice buttons stay visible.
     */
    public final void joinPk(final int option, PkResultWedgit pkResultWedgit, ChooseNeedOrNotWedgit chooseNeedOrNotWedgit) {

        // The request is asynchronous, and the callbacks use the widgets captured from the bind
        // that started the vote.
        ApiClient.getInstance().create(PkService.class)
                .joinPk(option, pkItem.getItems().getPk_id(), pkItem.getItems().getTid())
                .enqueue(new ApiCallback<BaseEntity<JoinPkResult>>() {

                    @Override
                    public void onSuc(BaseEntity<JoinPkResult> rs) {
                        JoinPkResult object = rs.getData();

                        // The returned ratios are stored as strings by concatenating them with an
                        // empty string.
                        pkItem.getItems().setLeft_ratio(object.getLeft_ratio() + "");
                        pkItem.getItems().setRight_ratio(object.getRight_ratio() + "");
                        pkItem.getItems().setOption(object.getOption());
                        pkItem.getItems().setTotal(object.getTotal());
                        // Setting join to 1 is what later binds check to show the result instead
                        // of the choices.
                        pkItem.getItems().setJoin(1);
                        // The widgets are swapped here at once, so the result shows without
                        // waiting for a rebind.
                        pkResultWedgit.setVisibility(View.VISIBLE);
                        chooseNeedOrNotWedgit.setVisibility(View.GONE);
                        pkResultWedgit.showResult(pkItem.getItems().getOption() == 0,
                                pkItem.getItems().getLeft_option(), pkItem.getItems().getRight_option(),
                                pkItem.getItems().getLeft_ratio(),
                                pkItem.getItems().getRight_ratio(), true);


                    }

                    @Override
                    public void onFail(Call<BaseEntity<JoinPkResult>> call, Throwable t, int code) {
                        // On a network or call failure pkItem is left unchanged, so the choice
                        // widget stays usable for another try.
                        Toast.makeText(context, "投票失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<JoinPkResult> rs, int code) {
                        // A non-success return code gets the same toast and also leaves pkItem
                        // unchanged.
                        Toast.makeText(context, "投票失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }
}
