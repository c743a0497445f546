/*
 * Wraps the item_dongtai layout and holds a typed, final reference to each of its 29 looked-up
 * views plus the root. inflate builds the tree and hands it to bind, which resolves the views one
 * by one in a fixed order. Lookup stops at the first view that is absent, and bind throws with
 * that view's resource name. Only when every lookup succeeds is the root cast and the binding
 * constructed, so a binding never carries a null field.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalio.module.R;
import com.qianfanyun.base.wedgit.TextEllipsizeLayout;
import com.qianfanyun.base.wedgit.YcNineImageLayout.YcNineGridView;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.wangjing.expandablelayout.ExpandableTextview;

public final class ItemDongtaiBinding implements ViewBinding {
  /**
   * Every field is final and set once in the constructor, so a binding stays tied to the single
   * view tree it was built from.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final FrameLayout flDisplay;

  @NonNull
  public final YcNineGridView imageLayout;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMenuImg;

  @NonNull
  public final ImageView ivMenuTop;

  @NonNull
  public final ImageView ivMenuTxt;

  @NonNull
  public final LinearLayout llDisplay;

  @NonNull
  public final LinearLayout llMonthDay;

  @NonNull
  public final LinearLayout llOldYear;

  @NonNull
  public final LinearLayout llZanOperation;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDisplay;

  @NonNull
  public final RelativeLayout rlMenuTop;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RImageView sdvCover;

  @NonNull
  public final ExpandableTextview tvContent;

  /**
   * Filled from the view with id tv_day_1, not tv_day. Renaming this field does not change which
   * view bind looks up.
   */
  @NonNull
  public final TextView tvDay;

  /**
   * Declared as TextEllipsizeLayout despite its tv prefix. The view with id tv_img_zhuanfa must be
   * of that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextEllipsizeLayout tvImgZhuanfa;

  @NonNull
  public final TextView tvLikeName;

  /**
   * Filled from tv_month_1, the same naming gap as tvDay.
   */
  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOldYear;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTitleReweet;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYear;

  public ItemDongtaiBinding(@NonNull LinearLayout rootView, @NonNull TextView expandCollapse,
      @NonNull TextView expandableText, @NonNull FrameLayout flDisplay,
      @NonNull YcNineGridView imageLayout, @NonNull ImageView imvPlay, @NonNull ImageView ivLike,
      @NonNull ImageView ivMenu, @NonNull ImageView ivMenuImg, @NonNull ImageView ivMenuTop,
      @NonNull ImageView ivMenuTxt, @NonNull LinearLayout llDisplay,
      @NonNull LinearLayout llMonthDay, @NonNull LinearLayout llOldYear,
      @NonNull LinearLayout llZanOperation, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlDisplay, @NonNull RelativeLayout rlMenuTop,
      @NonNull RelativeLayout rlVideo, @NonNull RImageView sdvCover,
      @NonNull ExpandableTextview tvContent, @NonNull TextView tvDay,
      @NonNull TextEllipsizeLayout tvImgZhuanfa, @NonNull TextView tvLikeName,
      @NonNull TextView tvMonth, @NonNull TextView tvOldYear, @NonNull TextView tvReadNum,
      @NonNull TextView tvTitleReweet, @NonNull TextView tvToday, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.flDisplay = flDisplay;
    this.imageLayout = imageLayout;
    this.imvPlay = imvPlay;
    this.ivLike = ivLike;
    this.ivMenu = ivMenu;
    this.ivMenuImg = ivMenuImg;
    this.ivMenuTop = ivMenuTop;
    this.ivMenuTxt = ivMenuTxt;
    this.llDisplay = llDisplay;
    this.llMonthDay = llMonthDay;
    this.llOldYear = llOldYear;
    this.llZanOperation = llZanOperation;
    this.rlContent = rlContent;
    this.rlDisplay = rlDisplay;
    this.rlMenuTop = rlMenuTop;
    this.rlVideo = rlVideo;
    this.sdvCover = sdvCover;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvImgZhuanfa = tvImgZhuanfa;
    this.tvLikeName = tvLikeName;
    this.tvMonth = tvMonth;
    this.tvOldYear = tvOldYear;
    this.tvReadNum = tvReadNum;
    this.tvTitleReweet = tvTitleReweet;
    this.tvToday = tvToday;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind got by casting the inflated root.
    return rootView;
  }

  @NonNull
  public static ItemDongtaiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDongtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done separately on the next line,
    // so the view is added once.
    View root = inflater.inflate(R.layout.item_dongtai, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    // Lookup errors from bind pass straight out of inflate, after inflation has already happened.
    return bind(root);
  }

  @NonNull
  public static ItemDongtaiBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Each lookup first stores its id in id and breaks out on null. When control leaves the block,
    // id names exactly the first view that was not found, and the views found before it are
    // dropped.
    missingId: {
      id = R.id.expand_collapse;
      // findChildViewById searches below rootView, and the result is cast to the declared local
      // type. A view with the right id but the wrong class therefore throws ClassCastException
      // here instead of being reported as missing.
      TextView expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.fl_display;
      FrameLayout flDisplay = ViewBindings.findChildViewById(rootView, id);
      if (flDisplay == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      YcNineGridView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_menu_img;
      ImageView ivMenuImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuImg == null) {
        break missingId;
      }

      id = R.id.iv_menu_top;
      ImageView ivMenuTop = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuTop == null) {
        break missingId;
      }

      id = R.id.iv_menu_txt;
      ImageView ivMenuTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuTxt == null) {
        break missingId;
      }

      id = R.id.ll_display;
      LinearLayout llDisplay = ViewBindings.findChildViewById(rootView, id);
      if (llDisplay == null) {
        break missingId;
      }

      id = R.id.ll_month_day;
      LinearLayout llMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (llMonthDay == null) {
        break missingId;
      }

      id = R.id.ll_old_year;
      LinearLayout llOldYear = ViewBindings.findChildViewById(rootView, id);
      if (llOldYear == null) {
        break missingId;
      }

      id = R.id.ll_zan_operation;
      LinearLayout llZanOperation = ViewBindings.findChildViewById(rootView, id);
      if (llZanOperation == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_display;
      RelativeLayout rlDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rlDisplay == null) {
        break missingId;
      }

      id = R.id.rl_menu_top;
      RelativeLayout rlMenuTop = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuTop == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.sdv_cover;
      RImageView sdvCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextview tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The local is tvDay but the id is tv_day_1. Keep the two in step when editing the layout.
      id = R.id.tv_day_1;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_img_zhuanfa;
      TextEllipsizeLayout tvImgZhuanfa = ViewBindings.findChildViewById(rootView, id);
      if (tvImgZhuanfa == null) {
        break missingId;
      }

      id = R.id.tv_like_name;
      TextView tvLikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeName == null) {
        break missingId;
      }

      id = R.id.tv_month_1;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_old_year;
      TextView tvOldYear = ViewBindings.findChildViewById(rootView, id);
      if (tvOldYear == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_title_reweet;
      TextView tvTitleReweet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReweet == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes only after all 29 lookups succeed. A root of another
      // type is therefore reported only when every child view is present.
      return new ItemDongtaiBinding((LinearLayout) rootView, expandCollapse, expandableText,
          flDisplay, imageLayout, imvPlay, ivLike, ivMenu, ivMenuImg, ivMenuTop, ivMenuTxt,
          llDisplay, llMonthDay, llOldYear, llZanOperation, rlContent, rlDisplay, rlMenuTop, rlVideo,
          sdvCover, tvContent, tvDay, tvImgZhuanfa, tvLikeName, tvMonth, tvOldYear, tvReadNum,
          tvTitleReweet, tvToday, tvYear);
    }
    // For example, if tv_like_name is absent, the loop breaks at that lookup and later ones such
    // as tv_month_1 never run. The message then ends with tv_like_name's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix is joined with that name, and the throw is the only exit other than a fully built
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
