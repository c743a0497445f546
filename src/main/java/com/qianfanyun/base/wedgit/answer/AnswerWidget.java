package com.qianfanyun.base.wedgit.answer;

import android.content.Context;
import android.util.AttributeSet;

import com.qianfanyun.base.entity.infoflowmodule.vote.InfoFlowVoteOrAnswerEntity;
import com.qianfanyun.base.wedgit.vote.VoteWidget;

/**
 * The options of a quiz: chosen like a vote's, then the right answer and the user's wrong choice
 * are marked with how many chose each.
 */
public class AnswerWidget extends VoteWidget {

    public AnswerWidget(Context context) {
        this(context, null);
    }

    public AnswerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String resultText(InfoFlowVoteOrAnswerEntity.Items items, InfoFlowVoteOrAnswerEntity.Option option) {
        String mark = option.is_right == 1 ? "✓ " : option.is_choose == 1 ? "✗ " : "";
        return mark + option.title + "  " + option.num + "人选择";
    }
}
