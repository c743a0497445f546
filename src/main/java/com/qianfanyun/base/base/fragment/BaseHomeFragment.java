package com.qianfanyun.base.base.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Module;

/**
 * A home tab's page. viewRoot is the page's layout (getLayoutId); mLoadingView lies over it, hidden
 * until the page shows loading or a failure. Once the views are made: initViews, then applySkin with
 * the skin config's module of the tab (argument MODULE_TYPE; null when none), then initData.
 * refreshData reloads the page (the tab tapped again).
 */
public abstract class BaseHomeFragment extends Fragment {

    /** The skin config's module type of the tab this page shows. */
    public static final String MODULE_TYPE = "module_type";

    protected Context mContext;
    protected View viewRoot;
    protected LoadingView mLoadingView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(mContext);
        viewRoot = inflater.inflate(getLayoutId(), frame, false);
        frame.addView(viewRoot);
        mLoadingView = new LoadingView(mContext);
        mLoadingView.setBackgroundColor(Color.WHITE);
        mLoadingView.dismissLoadingView();
        frame.addView(mLoadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frame;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        String type = getArguments() == null ? null : getArguments().getString(MODULE_TYPE);
        applySkin(type == null ? null : ConfigProvider.getInstance(mContext).getModuleByType(type));
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        onFragmentPause();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    public abstract void refreshData();

    public abstract void applySkin(Module module);

    public abstract void onFragmentResume();

    public abstract void onFragmentPause();
}
