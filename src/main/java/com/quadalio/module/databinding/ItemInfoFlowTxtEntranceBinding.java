/*
 * Exposes the views of the item_info_flow_txt_entrance layout as typed fields. The fields come in
 * three parallel sets, each with a subscript, a container layout, a title text and a content text,
 * plus a shared top view. Both inflate overloads build the tree from the layout and call bind.
 * bind requires all thirteen descendants, looks them up in a fixed order and throws on the first
 * missing one. The root is a plain LinearLayout with no aliasing field.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.wedgit.CustomSubscript;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

public final class ItemInfoFlowTxtEntranceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The fields are numbered by position; cs_subscript1 to cs_subscript3 map to first, second and
   * third in that order.
   */
  @NonNull
  public final CustomSubscript firstSubscript;

  @NonNull
  public final CustomSubscript secondSubscript;

  @NonNull
  public final CustomSubscript thirdSubscript;

  /**
   * rl_site_first, rl_site_second and rl_site_third map to these three fields; a change to the
   * layout ids must keep this pairing in bind.
   */
  @NonNull
  public final RRelativeLayout firstSiteLayout;

  @NonNull
  public final RRelativeLayout secondSiteLayout;

  @NonNull
  public final RRelativeLayout thirdSiteLayout;

  @NonNull
  public final ClassicModuleTopView topView;

  /**
   * Title and content texts are separate fields for each slot; the ids tv_first_site_content and
   * tv_first_site_title map to the field with the matching word.
   */
  @NonNull
  public final TextView firstSiteContentText;

  @NonNull
  public final TextView firstSiteTitleText;

  @NonNull
  public final TextView secondSiteContentText;

  @NonNull
  public final TextView secondSiteTitleText;

  @NonNull
  public final TextView thirdSiteContentText;

  @NonNull
  public final TextView thirdSiteTitleText;

  /**
   * Arguments must follow this exact order, since the six TextView parameters share a type and a
   * swap would still compile while binding the wrong text.
   */
  public ItemInfoFlowTxtEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSubscript firstSubscript, @NonNull CustomSubscript secondSubscript,
      @NonNull CustomSubscript thirdSubscript, @NonNull RRelativeLayout firstSiteLayout,
      @NonNull RRelativeLayout secondSiteLayout, @NonNull RRelativeLayout thirdSiteLayout,
      @NonNull ClassicModuleTopView topView, @NonNull TextView firstSiteContentText,
      @NonNull TextView firstSiteTitleText, @NonNull TextView secondSiteContentText,
      @NonNull TextView secondSiteTitleText, @NonNull TextView thirdSiteContentText,
      @NonNull TextView thirdSiteTitleText) {
    this.rootView = rootView;
    this.firstSubscript = firstSubscript;
    this.secondSubscript = secondSubscript;
    this.thirdSubscript = thirdSubscript;
    this.firstSiteLayout = firstSiteLayout;
    this.secondSiteLayout = secondSiteLayout;
    this.thirdSiteLayout = thirdSiteLayout;
    this.topView = topView;
    this.firstSiteContentText = firstSiteContentText;
    this.firstSiteTitleText = firstSiteTitleText;
    this.secondSiteContentText = secondSiteContentText;
    this.secondSiteTitleText = secondSiteTitleText;
    this.thirdSiteContentText = thirdSiteContentText;
    this.thirdSiteTitleText = thirdSiteTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static ItemInfoFlowTxtEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to create layout params during inflation; attaching is left to addView
   * so that bind always receives the layout's own root.
   */
  @NonNull
  public static ItemInfoFlowTxtEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_flow_txt_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowTxtEntranceBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so it stays correct when a break jumps to the throw.
    int id;
    // Lookups run subscripts first, then the three containers, then top, then the six texts. For
    // example, if rl_site_second and tv_third_site_title are both absent, the break happens at
    // rl_site_second, and only that id appears in the message.
    missingId: {
      id = R.id.cs_subscript1;
      CustomSubscript firstSubscript = ViewBindings.findChildViewById(rootView, id);
      if (firstSubscript == null) {
        break missingId;
      }

      id = R.id.cs_subscript2;
      CustomSubscript secondSubscript = ViewBindings.findChildViewById(rootView, id);
      if (secondSubscript == null) {
        break missingId;
      }

      id = R.id.cs_subscript3;
      CustomSubscript thirdSubscript = ViewBindings.findChildViewById(rootView, id);
      if (thirdSubscript == null) {
        break missingId;
      }

      id = R.id.rl_site_first;
      RRelativeLayout firstSiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstSiteLayout == null) {
        break missingId;
      }

      id = R.id.rl_site_second;
      RRelativeLayout secondSiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondSiteLayout == null) {
        break missingId;
      }

      id = R.id.rl_site_third;
      RRelativeLayout thirdSiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdSiteLayout == null) {
        break missingId;
      }

      // This uses the same R.id.top id as the topsearch binding. Lookup is limited to this
      // root, so the two layouts do not collide.
      id = R.id.top;
      ClassicModuleTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_first_site_content;
      TextView firstSiteContentText = ViewBindings.findChildViewById(rootView, id);
      if (firstSiteContentText == null) {
        break missingId;
      }

      id = R.id.tv_first_site_title;
      TextView firstSiteTitleText = ViewBindings.findChildViewById(rootView, id);
      if (firstSiteTitleText == null) {
        break missingId;
      }

      id = R.id.tv_second_site_content;
      TextView secondSiteContentText = ViewBindings.findChildViewById(rootView, id);
      if (secondSiteContentText == null) {
        break missingId;
      }

      id = R.id.tv_second_site_title;
      TextView secondSiteTitleText = ViewBindings.findChildViewById(rootView, id);
      if (secondSiteTitleText == null) {
        break missingId;
      }

      id = R.id.tv_third_site_content;
      TextView thirdSiteContentText = ViewBindings.findChildViewById(rootView, id);
      if (thirdSiteContentText == null) {
        break missingId;
      }

      id = R.id.tv_third_site_title;
      TextView thirdSiteTitleText = ViewBindings.findChildViewById(rootView, id);
      if (thirdSiteTitleText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout; this happens only after every lookup has succeeded.
      return new ItemInfoFlowTxtEntranceBinding((LinearLayout) rootView, firstSubscript,
          secondSubscript, thirdSubscript, firstSiteLayout, secondSiteLayout, thirdSiteLayout,
          topView, firstSiteContentText, firstSiteTitleText, secondSiteContentText,
          secondSiteTitleText, thirdSiteContentText, thirdSiteTitleText);
    }
    // getResourceName turns the recorded id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
