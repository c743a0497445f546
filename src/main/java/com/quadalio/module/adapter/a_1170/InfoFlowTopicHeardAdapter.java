/*
 * Draws the topic page header as one linear item of view type 1170 with no entity behind it.
 * bindData hides the my-topic count and builds three section labels from the topic name returned
 * by ConfigHelper. It also wires two tap targets. My topics requires login and otherwise routes to
 * the login screen, while newest topics opens directly.
 */
package com.quadalio.module.adapter.a_1170;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import user.UserManager;

import router.LoginRouter;
import router.RouterUtil;

/**
 * 话题页面顶部。
 */

public class InfoFlowTopicHeardAdapter extends QfModuleAdapter<Object, BaseView> {
    /**
     * Used both to inflate the header and to start the activities its taps open.
     */
    public Context context;

    public InfoFlowTopicHeardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1170;
    }

    @Override
    public Object getEntity() {
        // No entity backs this header, so getEntity returns null.
        return null;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }


    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_pai_topic_top, parent, false);
        return new BaseView(itemView);
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int offsetTotal) {
        holder.getView(R.id.tv_mytopic_num).setVisibility(View.GONE);
        // Labels are rebuilt on each bind. For example, a configured topic name X yields "最新X",
        // "我的X" and "本周X排行".
        holder.setText(R.id.tv_new_topic, "最新" + ConfigHelper.getTopicName(context));
        holder.setText(R.id.tv_my_topic, "我的" + ConfigHelper.getTopicName(context));
        holder.setText(R.id.tv_rank, "本周" + ConfigHelper.getTopicName(context) + "排行");

        //点击我的话题
        holder.getView(R.id.rel_mytopic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked on each tap rather than at bind time. A user who logs in after
                // the header was bound therefore reaches the activity on their next tap.
                if (UserManager.getInstance().isLogin()) {
                    Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PaiMyTopicActivity));
                    context.startActivity(intent);
                } else {
                    LoginRouter.toLogin(context);
                }

            }
        });
        //点击最新标签
        holder.getView(R.id.rel_newtopic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the my-topics target, this opens without any login check.
                Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PaiNewTopicActivity));
                context.startActivity(intent);
            }
        });

    }
}
