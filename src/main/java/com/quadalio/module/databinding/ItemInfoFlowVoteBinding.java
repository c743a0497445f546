/*
 * Gives typed access to the views of the item_info_flow_vote layout, whose RLinearLayout root
 * holds a top view, answer and vote widgets, and four text lines. Both inflate overloads create
 * the view tree and delegate to bind. bind resolves seven children by id in a fixed order and
 * stores them with the root in final fields. The first child that cannot be found stops binding
 * with a NullPointerException naming that id, so a usable object always has every view present.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.wedgit.answer.AnswerWidget;
import com.qianfanyun.base.wedgit.vote.VoteWidget;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class ItemInfoFlowVoteBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final AnswerWidget answerView;

  /**
   * The same object as rootView; bind fills both from a single cast of the root.
   */
  @NonNull
  public final RLinearLayout containerLayout;

  @NonNull
  public final ClassicModuleTopView topView;

  @NonNull
  public final TextView joinNumberText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final VoteWidget voteView;

  public ItemInfoFlowVoteBinding(@NonNull RLinearLayout rootView, @NonNull AnswerWidget answerView,
      @NonNull RLinearLayout containerLayout, @NonNull ClassicModuleTopView topView,
      @NonNull TextView joinNumberText, @NonNull TextView questionText,
      @NonNull TextView subTitleText, @NonNull TextView timeText, @NonNull VoteWidget voteView) {
    this.rootView = rootView;
    this.answerView = answerView;
    this.containerLayout = containerLayout;
    this.topView = topView;
    this.joinNumberText = joinNumberText;
    this.questionText = questionText;
    this.subTitleText = subTitleText;
    this.timeText = timeText;
    this.voteView = voteView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent, if any, is used only for layout params. The manual
    // addView then lets bind run on the root whether or not it was attached.
    View root = inflater.inflate(R.layout.item_info_flow_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowVoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order answer_view, top, tv_join_number, tv_question, tv_sub_title,
    // tv_time, vote_view, and the error names the first one missing. For example, if both tv_time
    // and vote_view are absent, the message names tv_time, because the break happens before
    // vote_view is tried.
    missingId: {
      id = R.id.answer_view;
      AnswerWidget answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, and placed between two lookups without touching
      // id, so it never changes which id the error reports.
      RLinearLayout containerLayout = (RLinearLayout) rootView;

      id = R.id.top;
      ClassicModuleTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_join_number;
      TextView joinNumberText = ViewBindings.findChildViewById(rootView, id);
      if (joinNumberText == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.vote_view;
      VoteWidget voteView = ViewBindings.findChildViewById(rootView, id);
      if (voteView == null) {
        break missingId;
      }

      // The root must be an RLinearLayout, or this cast throws ClassCastException.
      return new ItemInfoFlowVoteBinding((RLinearLayout) rootView, answerView, containerLayout,
          topView, joinNumberText, questionText, subTitleText, timeText, voteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
