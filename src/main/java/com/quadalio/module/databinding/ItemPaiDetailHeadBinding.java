/*
 * Holds typed references to the views of the item_pai_detail_head layout. Either inflate overload
 * inflates that layout and hands the root to bind, which looks up 22 required child ids in a fixed
 * order and calls the constructor only after all of them are found. The first id that is not found
 * stops the lookups and raises a NullPointerException naming that id, so a returned binding never
 * carries a null view. The root must be a LinearLayout, and every field is final, fixed to one
 * inflated tree.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qfui.banner.indicator.NormalIndicator;
import com.qfui.banner.view.BannerViewPager;
import com.quadalio.module.R;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;
import com.qianfanyun.base.wedgit.YcNineImageLayout.YcNineGridView;
import com.qianfanyun.qfui.rlayout.RTextView;

/**
 * Field values never change after construction, so pointing at another tree takes a fresh bind
 * call rather than reassignment.
 */
public final class ItemPaiDetailHeadBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; getRoot returns this same object, and bind obtains it by
   * casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * From here down, each field is the descendant bind found under the R.id of the matching
   * lower-case name, for example autosudokuLl under R.id.autosudoku_ll.
   */
  @NonNull
  public final YcNineGridView autosudokuLl;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final RTextView bannerTip;

  @NonNull
  public final RelativeLayout bigpicReview;

  @NonNull
  public final Button btnFollowUser;

  @NonNull
  public final LayerIconsAvatar caAvatar;

  @NonNull
  public final NormalIndicator indicatorItemHeadline;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llRewardGit;

  @NonNull
  public final LinearLayout llRootImg;

  @NonNull
  public final RelativeLayout rlHeadinfo;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlIsvideo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConReweet;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvShoulu;

  @NonNull
  public final RTextView tvShouluOld;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSignatureRedBook;

  @NonNull
  public final UserLevelLayout userLevel;

  public ItemPaiDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull YcNineGridView autosudokuLl, @NonNull BannerViewPager banner,
      @NonNull RTextView bannerTip, @NonNull RelativeLayout bigpicReview,
      @NonNull Button btnFollowUser, @NonNull LayerIconsAvatar caAvatar,
      @NonNull NormalIndicator indicatorItemHeadline, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llRewardGit, @NonNull LinearLayout llRootImg,
      @NonNull RelativeLayout rlHeadinfo, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rlIsvideo, @NonNull TextView tvAddress,
      @NonNull TextView tvConReweet, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull RTextView tvShoulu, @NonNull RTextView tvShouluOld, @NonNull TextView tvSignature,
      @NonNull TextView tvSignatureRedBook, @NonNull UserLevelLayout userLevel) {
    this.rootView = rootView;
    this.autosudokuLl = autosudokuLl;
    this.banner = banner;
    this.bannerTip = bannerTip;
    this.bigpicReview = bigpicReview;
    this.btnFollowUser = btnFollowUser;
    this.caAvatar = caAvatar;
    this.indicatorItemHeadline = indicatorItemHeadline;
    this.llAddress = llAddress;
    this.llRewardGit = llRewardGit;
    this.llRootImg = llRootImg;
    this.rlHeadinfo = rlHeadinfo;
    this.rlImg = rlImg;
    this.rlIsvideo = rlIsvideo;
    this.tvAddress = tvAddress;
    this.tvConReweet = tvConReweet;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvShoulu = tvShoulu;
    this.tvShouluOld = tvShouluOld;
    this.tvSignature = tvSignature;
    this.tvSignatureRedBook = tvSignatureRedBook;
    this.userLevel = userLevel;
  }

  /**
   * Returns the top view of the tree, the one to add to a parent when inflate was told not to
   * attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ItemPaiDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root; when it is false, parent may be null.
   */
  @NonNull
  public static ItemPaiDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build the root's layout params; attaching
    // is done separately just below.
    View root = inflater.inflate(R.layout.item_pai_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from item_pai_detail_head and checks its 22 required descendants
   * before building the binding.
   */
  @NonNull
  public static ItemPaiDetailHeadBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is declared outside the labeled block so the error path
    // after the block can report which lookup failed.
    int id;
    // Every break below leaves this block early, skipping the return at its end and falling
    // through to the throw.
    missingId: {
      id = R.id.autosudoku_ll;
      // Lookups run in field order; if both autosudoku_ll and banner were missing, only
      // autosudoku_ll would be reported, because the first null breaks out at once.
      YcNineGridView autosudokuLl = ViewBindings.findChildViewById(rootView, id);
      if (autosudokuLl == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_tip;
      RTextView bannerTip = ViewBindings.findChildViewById(rootView, id);
      if (bannerTip == null) {
        break missingId;
      }

      id = R.id.bigpic_review;
      RelativeLayout bigpicReview = ViewBindings.findChildViewById(rootView, id);
      if (bigpicReview == null) {
        break missingId;
      }

      id = R.id.btn_follow_user;
      Button btnFollowUser = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowUser == null) {
        break missingId;
      }

      id = R.id.ca_avatar;
      LayerIconsAvatar caAvatar = ViewBindings.findChildViewById(rootView, id);
      if (caAvatar == null) {
        break missingId;
      }

      id = R.id.indicator_item_headline;
      NormalIndicator indicatorItemHeadline = ViewBindings.findChildViewById(rootView, id);
      if (indicatorItemHeadline == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_reward_git;
      LinearLayout llRewardGit = ViewBindings.findChildViewById(rootView, id);
      if (llRewardGit == null) {
        break missingId;
      }

      id = R.id.ll_root_img;
      LinearLayout llRootImg = ViewBindings.findChildViewById(rootView, id);
      if (llRootImg == null) {
        break missingId;
      }

      id = R.id.rl_headinfo;
      RelativeLayout rlHeadinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadinfo == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_isvideo;
      RelativeLayout rlIsvideo = ViewBindings.findChildViewById(rootView, id);
      if (rlIsvideo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_con_reweet;
      TextView tvConReweet = ViewBindings.findChildViewById(rootView, id);
      if (tvConReweet == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shoulu;
      RTextView tvShoulu = ViewBindings.findChildViewById(rootView, id);
      if (tvShoulu == null) {
        break missingId;
      }

      id = R.id.tv_shoulu_old;
      RTextView tvShouluOld = ViewBindings.findChildViewById(rootView, id);
      if (tvShouluOld == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_signature_red_book;
      TextView tvSignatureRedBook = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureRedBook == null) {
        break missingId;
      }

      id = R.id.user_level;
      UserLevelLayout userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned non-null; the cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemPaiDetailHeadBinding((LinearLayout) rootView, autosudokuLl, banner, bannerTip,
          bigpicReview, btnFollowUser, caAvatar, indicatorItemHeadline, llAddress, llRewardGit,
          llRootImg, rlHeadinfo, rlImg, rlIsvideo, tvAddress, tvConReweet, tvContent, tvName,
          tvShoulu, tvShouluOld, tvSignature, tvSignatureRedBook, userLevel);
    }
    // getResourceName turns the int id into package:type/entry form; if banner_tip were the
    // missing view, id would still hold R.id.banner_tip here and the message would end in
    // id/banner_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
