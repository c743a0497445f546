/*
 * Exposes the views of the item_info_flow_topic_summery layout as typed fields. Both inflate
 * overloads funnel into bind, which requires four descendants, including two expandable text
 * widgets from different libraries. bind throws on the first one it cannot find. The root is also
 * exposed as rootContainer, so that field and rootView are the same view.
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
import com.qianfanyun.base.wedgit.expandtextview.ExpandTextView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.wangjing.expandablelayout.ExpandableTextview;

public final class ItemInfoFlowTopicSummeryBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final TextView expandCollapseText;

  /**
   * Both this widget and expandTextViewAlt are required by bind, so the layout must contain both
   * even if a screen only shows one of them.
   */
  @NonNull
  public final ExpandableTextview expandableTextView;

  @NonNull
  public final ExpandTextView expandTextViewAlt;

  @NonNull
  public final TextView expandableText;

  /**
   * Same object as rootView, assigned from the cast root rather than found by id.
   */
  @NonNull
  public final RLinearLayout rootContainer;

  /**
   * Stores the arguments as given; two TextView parameters sit in different positions, so swapping
   * them compiles but binds the wrong views.
   */
  public ItemInfoFlowTopicSummeryBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView expandCollapseText, @NonNull ExpandableTextview expandableTextView,
      @NonNull ExpandTextView expandTextViewAlt, @NonNull TextView expandableText,
      @NonNull RLinearLayout rootContainer) {
    this.rootView = rootView;
    this.expandCollapseText = expandCollapseText;
    this.expandableTextView = expandableTextView;
    this.expandTextViewAlt = expandTextViewAlt;
    this.expandableText = expandableText;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowTopicSummeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; attaching happens through addView when attachToParent
   * is true.
   */
  @NonNull
  public static ItemInfoFlowTopicSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_flow_topic_summery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowTopicSummeryBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so it is still valid when a break lands at the throw.
    int id;
    // Lookups run in the order expand_collapse, expand_text_view, expand_text_view2,
    // expandable_text. If expand_text_view2 is the only view absent, the error names it; if
    // expand_collapse is also absent, it is expand_collapse that gets reported.
    missingId: {
      id = R.id.expand_collapse;
      TextView expandCollapseText = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseText == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      ExpandableTextview expandableTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandableTextView == null) {
        break missingId;
      }

      id = R.id.expand_text_view2;
      ExpandTextView expandTextViewAlt = ViewBindings.findChildViewById(rootView, id);
      if (expandTextViewAlt == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      // The cast comes last here, so a wrong root type surfaces as ClassCastException only after
      // all four lookups pass.
      RLinearLayout rootContainer = (RLinearLayout) rootView;

      return new ItemInfoFlowTopicSummeryBinding((RLinearLayout) rootView, expandCollapseText,
          expandableTextView, expandTextViewAlt, expandableText, rootContainer);
    }
    // Translates the id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
