/*
 * Shows one full-height LoadingView row in its empty state, using the go-login drawable from
 * ConfigHelper and the pai_friend_dynamic_not_loading text. Tapping the empty view opens login
 * through LoginRouter.
 */
package com.quadalio.module.adapter.a_121;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.DensityUtils;

import config.AppConfig;

import router.LoginRouter;

public class PaiShowLoginAdapter extends QfModuleAdapter<Object, BaseViewHolder> {
    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_EMPTY = 2;
    public Context context;

    public PaiShowLoginAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public Object getEntity() {
        return null;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(new LoadingView(context));
    }

    @Override
    public int getItemViewType(int position) {
        // PaiLoadingAdapter returns the same type, and its row is also a bare LoadingView.
        return 1014;
    }

    @Override
    public void bindData(@NonNull BaseViewHolder holder, int position, int offsetTotal) {
        LoadingView loadingView = (LoadingView) holder.getConvertView();
        // The height is the screen height less 95dp, the same as PaiLoadingAdapter, so switching
        // between the two rows keeps the list height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppConfig.screenHeight - DensityUtils.dp2px(context, 95));
        loadingView.setLayoutParams(layoutParams);
        loadingView.showEmpty(ConfigHelper.getGoLoginDrawable(context), context.getResources().getString(R.string.pai_friend_dynamic_not_loading));
        // Set on every bind; it passes the adapter's context to LoginRouter.toLogin.
        loadingView.setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginRouter.toLogin(context);
            }
        });
    }

}
