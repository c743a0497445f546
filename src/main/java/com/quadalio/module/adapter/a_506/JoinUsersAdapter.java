/*
 * Fills each cell of the member grid from the display list built by
 * InfoFlowCircleActivityAdapter.refreshJoinUsers. Each cell is drawn as the more marker, the empty
 * placeholder or a member avatar, checked in that order through the isMore and isEmpty flags. The
 * outer adapter is held so that clicks read its entity's id at the moment they happen.
 */
package com.quadalio.module.adapter.a_506;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.quadalio.module.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowCircleActivityEntity;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.AvatarUtils;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;

import java.util.List;

import imageloader.ImageLoader;

import router.RouterUtil;

public class JoinUsersAdapter extends BaseQuickAdapter<InfoFlowCircleActivityEntity.JoinUsersBean,BaseView> {


    private final InfoFlowCircleActivityAdapter adapter;

    public JoinUsersAdapter(InfoFlowCircleActivityAdapter adapter, int layoutId, List<InfoFlowCircleActivityEntity.JoinUsersBean> data) {
        super(layoutId, data);
        this.adapter = adapter;
    }


    @Override
    public void convert(@NonNull BaseView holder, InfoFlowCircleActivityEntity.JoinUsersBean joinUsersBean) {
        // The marker hides the avatar view and shows the more icon. Tapping it opens the member
        // list screen for this activity, passing the activity id as activityId.
        if (joinUsersBean.isMore) {
            holder.setVisible(R.id.iv_more, true);
            holder.setVisible(R.id.user_icon, false);
            holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent circleMember = new Intent(mContext, RouterUtil.getActivityClass(QfRouterClass.CircleMemberActivity));
                    circleMember.putExtra("activityId", adapter.entity.id);
                    mContext.startActivity(circleMember);
                }
            });
        } else if (joinUsersBean.isEmpty) {
            // The placeholder shows a fixed image and gets no click listener of its own.
            holder.setVisible(R.id.iv_more, false);
            holder.setVisible(R.id.user_icon, true);
            ImageLoader.INSTANCE.loadResource((ImageView) holder.getView(R.id.user_icon), R.mipmap.empty_weizi);
        } else {
            holder.setVisible(R.id.iv_more, false);
            holder.setVisible(R.id.user_icon, true);
            AvatarUtils.INSTANCE.loadAvatar((ImageView) holder.getView(R.id.user_icon), joinUsersBean.avatar);
            // Tapping a member avatar opens the same member list as the marker, not that member's
            // own page.
            holder.getView(R.id.user_icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent circleMember = new Intent(mContext, RouterUtil.getActivityClass(QfRouterClass.CircleMemberActivity));
                    circleMember.putExtra("activityId", adapter.entity.id);
                    mContext.startActivity(circleMember);
                }
            });
        }
    }
}
