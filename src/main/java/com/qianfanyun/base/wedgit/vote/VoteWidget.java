package com.qianfanyun.base.wedgit.vote;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.vote.InfoFlowVoteOrAnswerEntity;
import com.wangjing.utilslibrary.DensityUtils;

import callback.ApiCallback;
import callback.DataCallback;
import network.ApiClient;
import retrofit2.Call;
import router.LoginRouter;
import router.RouterUtil;
import service.VoteService;
import user.UserManager;

/**
 * The options of a vote, one row each. Before the user has chosen (and while the vote runs) a tap
 * on a row sends the choice to the server; the answer is written into the poll and the callback is
 * told, so the card shows the counts. Afterwards rows show each option's votes and share, and a
 * tap opens the vote's page.
 */
public class VoteWidget extends LinearLayout {

    public VoteWidget(Context context) {
        this(context, null);
    }

    public VoteWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void bindData(InfoFlowVoteOrAnswerEntity.Items items, String direct, DataCallback<String> callback) {
        removeAllViews();
        boolean open = items.is_vote == 0 && items.expired_at > System.currentTimeMillis() / 1000;
        for (InfoFlowVoteOrAnswerEntity.Option option : items.options) {
            TextView row = new TextView(getContext());
            int padding = DensityUtils.dp2px(getContext(), 10);
            row.setPadding(padding, padding, padding, padding);
            row.setBackgroundColor(Color.parseColor(option.is_choose == 1 ? "#E1ECFF" : "#F5F5F5"));
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.bottomMargin = DensityUtils.dp2px(getContext(), 8);
            addView(row, params);
            if (open) {
                row.setText(option.title);
                row.setOnClickListener(v -> choose(items, option, callback));
            } else {
                row.setText(resultText(items, option));
                row.setOnClickListener(v -> RouterUtil.jump(getContext(), direct, false));
            }
        }
    }

    /** A row once chosen or closed: the option, its votes and share, the user's choice marked. */
    protected String resultText(InfoFlowVoteOrAnswerEntity.Items items, InfoFlowVoteOrAnswerEntity.Option option) {
        int percent = items.total == 0 ? 0 : Math.round(100f * option.num / items.total);
        return (option.is_choose == 1 ? "✓ " : "") + option.title + "  " + option.num + "票 " + percent + "%";
    }

    private void choose(InfoFlowVoteOrAnswerEntity.Items items, InfoFlowVoteOrAnswerEntity.Option option,
                        DataCallback<String> callback) {
        if (!UserManager.getInstance().isLogin()) {
            LoginRouter.toLogin(getContext());
            return;
        }
        ApiClient.getInstance().create(VoteService.class).vote(items.vote_id, option.id)
                .enqueue(new ApiCallback<BaseEntity<InfoFlowVoteOrAnswerEntity.Items>>() {
                    @Override
                    public void onSuc(BaseEntity<InfoFlowVoteOrAnswerEntity.Items> entity) {
                        items.total = entity.getData().total;
                        items.is_vote = entity.getData().is_vote;
                        items.options = entity.getData().options;
                        callback.getData("");
                    }

                    @Override
                    public void onOtherRet(BaseEntity<InfoFlowVoteOrAnswerEntity.Items> entity, int ret) {
                        Toast.makeText(getContext(), "投票失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(Call<BaseEntity<InfoFlowVoteOrAnswerEntity.Items>> call, Throwable t, int httpCode) {
                        Toast.makeText(getContext(), "投票失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }
}
