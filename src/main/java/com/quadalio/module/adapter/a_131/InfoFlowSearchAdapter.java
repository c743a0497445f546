/*
 * Shows a single search-bar row in a module list. Tapping the row opens a search screen chosen by
 * the app's configured search type. The constructor fixes the row count at one and creates the
 * layout helper. onCreateViewHolder inflates the row and wraps it in SearchViewHolder, and
 * bindData fills in the title and attaches the click routing.
 */
package com.quadalio.module.adapter.a_131;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowSearchEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;

import config.AppConfig;
import router.RouterUtil;

/**
 * 搜索
 */
public class InfoFlowSearchAdapter extends QfModuleAdapter<InfoFlowSearchEntity, InfoFlowSearchAdapter.SearchViewHolder> {
    public Context context;/*上下文*/
    public InfoFlowSearchEntity entity;/*数据实体*/
    public LayoutHelper layoutHelper;/*布局*/
    public LayoutInflater inflater;/*布局加载器*/
    /**
     * Starts at 0, but the constructor always sets it to 1, so this module renders exactly one
     * row.
     */
    public int itemCount = 0;/*item数量*/

    public InfoFlowSearchAdapter(Context context, InfoFlowSearchEntity entity) {
        this.context=context;
        // A linear helper stacks rows in one column; onCreateLayoutHelper hands back this same
        // instance on every call.
        layoutHelper= new LinearLayoutHelper();
        itemCount = 1;
        this.entity = entity;
        inflater=LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the constant 131, so all rows of this module share one view type
        // and one holder layout.
        return 131;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InfoFlowSearchEntity getEntity() {
        return entity;
    }

    /**
     * 检查背景色的实例
     */
    public final void inspectBackground(View view){
        GradientDrawable gradientDrawable= (GradientDrawable) view.getBackground();
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //将xml布局文件转换为实体view
        View baseView=inflater.inflate(R.layout.item_forum_search,parent,false);
        //存放view中控件的ViewHolder初始化
        return new SearchViewHolder(baseView);
    }

    @Override
    public void bindData(@NonNull SearchViewHolder holder, int position, int offsetTotal) {
        // With a null entity nothing is bound: a recycled holder keeps its earlier title and click
        // listener.
        if (entity != null) {
            holder.titleText.setText(entity.getText());
            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // The search type picks the target: 2 opens PowerfulSearchActivity, 3 jumps to
                    // the configured search URL, and any other value opens ForumSearchActivity.
                    // For example, type 3 calls RouterUtil.jump and returns, so no Intent is
                    // started.
                    if (AppConfig.getInstance().getSearchType() == 2) {
                        intent.setClass(context, RouterUtil.getActivityClass(QfRouterClass.PowerfulSearchActivity));
                    } else if (AppConfig.getInstance().getSearchType() == 3) {
                        String url = AppConfig.getInstance().getSearchUrl();
                        RouterUtil.jump(context, url, false);
                        return;
                    }else{
                        intent.setClass(context, RouterUtil.getActivityClass(QfRouterClass.ForumSearchActivity));
                    }
                    // Reached only for types other than 3. The intent carries just the target
                    // class and no extras.
                    context.startActivity(intent);
                }
            });
        }

    }

    /**
     * 辅助ViewHolder来加载模块ui
     */
    public static class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public LinearLayout rootLayout;

        /**
         * Looks the child views up once per inflated row, so bindData can reuse them without
         * further lookups.
         */
        public SearchViewHolder(View rootView) {
            super(rootView);
            titleText = rootView.findViewById(R.id.tv_text);
            rootLayout = rootView.findViewById(R.id.fl_root);
        }

        /**
         * {java.lang.Object#finalize} is inherently unpredictable and should
         * rarely be used
         */
        @SuppressWarnings("Finalize")
        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }

    }
}
