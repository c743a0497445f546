/*
 * Shows one full-height LoadingView row that starts in the loading state. setErrorState switches
 * it to a failure display with an error code and a click handler, then notifies so the row
 * rebinds.
 */
package com.quadalio.module.adapter.a_121;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.utilslibrary.DensityUtils;

import config.AppConfig;

public class PaiLoadingAdapter extends QfModuleAdapter<Object, BaseViewHolder> {
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    public Context context;
    public int errorCode;
    private View.OnClickListener onClickListener;
    /**
     * bindData treats any value other than STATE_LOADING as the error state.
     */
    public int loadState = STATE_LOADING;

    public PaiLoadingAdapter(Context context) {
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

    /**
     * PaiShowLoginAdapter returns the same type, and its row is also a bare LoadingView.
     */
    @Override
    public int getItemViewType(int position) {
        return 1014;
    }

    @Override
    public void bindData(@NonNull BaseViewHolder holder, int position, int offsetTotal) {
        LoadingView loadingView = (LoadingView) holder.getConvertView();
        // The height is the screen height less 95dp, e.g. 1920 px minus 285 px at density 3 gives
        // 1635 px.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppConfig.screenHeight - DensityUtils.dp2px(context, 95));
        loadingView.setLayoutParams(layoutParams);
        if (loadState == STATE_LOADING) {
            loadingView.showLoading();
        } else {
            loadingView.showFailed(errorCode);
            // The click listener is attached only in the error state, and a null listener passed
            // to setErrorState is set as is.
            loadingView.setOnClickListener(onClickListener);
        }
    }

    public void setErrorState(int errorCode, View.OnClickListener onClickListener) {
        loadState = STATE_ERROR;
        this.errorCode = errorCode;
        this.onClickListener = onClickListener;
        // The state lives only in these fields, so without this notify the shown row keeps its
        // loading display.
        notifyDataSetChanged();
    }
}
