/*
 * Binds the views of the fragment_classify_home layout, whose root is a SwipeRefreshLayout holding
 * a list, a tab bar and a menu of floating action buttons. The inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind looks up six child views by id and
 * casts the root to SwipeRefreshLayout, then builds the binding. If any child is missing it throws
 * instead of returning a partly filled binding, and the message names the first id that failed in
 * the lookup order.
 */
package com.quadalio.classifyinfolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.quadalio.classifyinfolib.R;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;

public final class FragmentClassifyHomeBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final FloatingActionButton circleClassifyHome;

  @NonNull
  public final FloatingActionsMenu famClassifyHome;

  @NonNull
  public final MainTabBar mainTabBarClassifyHome;

  @NonNull
  public final FloatingActionButton myClassifyHome;

  @NonNull
  public final FloatingActionButton publishClassifyHome;

  @NonNull
  public final RecyclerView rvClassifyHome;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Keeps each view in a final field; rootView and refreshLayout receive the same object when
   * called from bind.
   */
  public FragmentClassifyHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FloatingActionButton circleClassifyHome, @NonNull FloatingActionsMenu famClassifyHome,
      @NonNull MainTabBar mainTabBarClassifyHome, @NonNull FloatingActionButton myClassifyHome,
      @NonNull FloatingActionButton publishClassifyHome, @NonNull RecyclerView rvClassifyHome,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.circleClassifyHome = circleClassifyHome;
    this.famClassifyHome = famClassifyHome;
    this.mainTabBarClassifyHome = mainTabBarClassifyHome;
    this.myClassifyHome = myClassifyHome;
    this.publishClassifyHome = publishClassifyHome;
    this.rvClassifyHome = rvClassifyHome;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached and its layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root, not the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_classify_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, despite the
      // @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that failed; e.g. a
      // missing fam_classify_home leaves id at R.id.fam_classify_home after circle_classify_home
      // passes.
      id = R.id.circle_classify_home;
      FloatingActionButton circleClassifyHome = ViewBindings.findChildViewById(rootView, id);
      if (circleClassifyHome == null) {
        break missingId;
      }

      id = R.id.fam_classify_home;
      FloatingActionsMenu famClassifyHome = ViewBindings.findChildViewById(rootView, id);
      if (famClassifyHome == null) {
        break missingId;
      }

      id = R.id.mainTabBar_classify_home;
      MainTabBar mainTabBarClassifyHome = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBarClassifyHome == null) {
        break missingId;
      }

      id = R.id.my_classify_home;
      FloatingActionButton myClassifyHome = ViewBindings.findChildViewById(rootView, id);
      if (myClassifyHome == null) {
        break missingId;
      }

      id = R.id.publish_classify_home;
      FloatingActionButton publishClassifyHome = ViewBindings.findChildViewById(rootView, id);
      if (publishClassifyHome == null) {
        break missingId;
      }

      id = R.id.rv_classify_home;
      RecyclerView rvClassifyHome = ViewBindings.findChildViewById(rootView, id);
      if (rvClassifyHome == null) {
        break missingId;
      }

      // The refresh layout is the root itself rather than a child, so it needs no lookup and
      // cannot be missing.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // The cast requires the layout's root to be a SwipeRefreshLayout; any other root type throws
      // ClassCastException.
      return new FragmentClassifyHomeBinding((SwipeRefreshLayout) rootView, circleClassifyHome,
          famClassifyHome, mainTabBarClassifyHome, myClassifyHome, publishClassifyHome,
          rvClassifyHome, refreshLayout);
    }
    // Reached only through a break; getResourceName gives the id's package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
