/*
 * Binds the user-center header row: avatar, name, signature, level tags and the tap target of the
 * whole row. bindData reads the login state from UserManager on every bind and takes one of two
 * branches. The logged-in branch shows the real profile and may write the server avatar back into
 * UserManager's stored user info. The logged-out branch shows placeholders and login prompts.
 * setEntity swaps in new data and updateSignature edits the current data in place, and both call
 * notifyDataSetChanged so the row is bound again.
 */
package com.quadalio.module.adapter.a_132;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quadalio.module.R;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserHeaderEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;
import com.wangjing.utilslibrary.ClickUtils;

import router.RouterUtil;
import user.UserManager;

/**
 * 用户中心用户信息
 */
public class InfoFlowUserHeaderAdapter extends QfModuleAdapter<InfoFlowUserHeaderEntity, InfoFlowUserHeaderAdapter.HeaderViewHolder> {
    public Context context;
    public InfoFlowUserHeaderEntity entity;
    public LayoutHelper layoutHelper;
    public LayoutInflater inflater;
    public int itemCount = 0;

    public InfoFlowUserHeaderAdapter(Context context, InfoFlowUserHeaderEntity entity) {
        this.context=context;
        layoutHelper= new LinearLayoutHelper();
        // Fixed at one row; nothing in this class changes it later.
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
        // Constant type 132 for every position, so this module always uses the
        // item_user_info_header holder.
        return 132;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InfoFlowUserHeaderEntity getEntity() {
        return entity;
    }

    @NonNull
    @Override
    public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View baseView=inflater.inflate(R.layout.item_user_info_header,parent,false);
        return new HeaderViewHolder(baseView);
    }

    @Override
    public void bindData(@NonNull HeaderViewHolder holder, int position, int offsetTotal) {
        // 更新用户个人信息
        if (UserManager.getInstance().isLogin()) {
            holder.avatarView.setIconsVisible(true);
            holder.avatarView.loadAvatar(entity.getAvatar(), entity.getBadges());
            //头像未审核且与本地保存的头像不同时，更新本地头像
            if(entity.getIs_avatar_verify() == 0 && !UserManager.getInstance().getAvatar().equals(entity.getAvatar())){
                UserManager.getInstance().getUserInfo().setAvatar(entity.getAvatar());
            }
            // The icon is shown only for the value 1. Both outcomes are set explicitly because a
            // recycled holder may carry the other state.
            if(entity.getIs_avatar_verify() == 1){
                holder.verifyIcon.setVisibility(View.VISIBLE);
            } else {
                holder.verifyIcon.setVisibility(View.GONE);
            }
            holder.nameText.setText(entity.getUsername());

            // A null or empty signature falls back to the empty_signature_tip string.
            if (!TextUtils.isEmpty(entity.getSignature())) {
                holder.signText.setText(entity.getSignature());
            } else {
                holder.signText.setText(context.getString(R.string.empty_signature_tip));
            }
            holder.levelLayout.setTags(entity.getTags());
            holder.levelLayout.setVisibility(View.VISIBLE);
            // The listener reads the adapter's entity field when it is tapped, not when it is
            // bound. A later setEntity therefore changes where it leads even before the rebind.
            holder.levelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When ClickUtils reports a rapid repeat tap, the tap is dropped.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // An empty link shows the toast and returns without jumping.
                    if (TextUtils.isEmpty(entity.getLevel_direct())) {
                        Toast.makeText(context, "跳转url不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    RouterUtil.jump(context, entity.getLevel_direct(), true);

                }
            });
            holder.unloginSpace.setVisibility(View.GONE);
        } else {
            // Any exception from the placeholder avatar calls is printed, and binding carries on
            // with the name and signature.
            try {
                holder.avatarView.setUserAvatar(R.mipmap.icon_login_placeholder_avatar);
                holder.avatarView.setIconsVisible(false);
                holder.avatarView.clearIcons();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A logged-out user still sees a username if the entity has one. Otherwise the
            // click_for_login prompt is shown.
            if (!TextUtils.isEmpty(entity.getUsername())) {
                holder.nameText.setText(entity.getUsername());
            } else {
                holder.nameText.setText(context.getResources().getString(R.string.click_for_login));
            }
            if (!TextUtils.isEmpty(entity.getSignature())) {
                holder.signText.setText(entity.getSignature());
            } else {
                holder.signText.setText(context.getResources().getString(R.string.login_for_more_operation));
            }
            // The level row is hidden and the logged-out spacer shown. The logged-in branch does
            // the reverse, so the two views never show together.
            holder.levelLayout.setVisibility(View.GONE);
            holder.unloginSpace.setVisibility(View.VISIBLE);
        }

        // The row is disabled only when the user is logged in and direct is empty. For example, a
        // logged-out user with an empty direct still gets an enabled row, and tapping it passes
        // the empty direct to RouterUtil.jump.
        if (UserManager.getInstance().isLogin() && TextUtils.isEmpty(entity.getDirect())) {
            holder.rootLayout.setEnabled(false);
        } else {
            holder.rootLayout.setEnabled(true);
        }
        // The listener is set on every bind and reads entity.getDirect() at tap time.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtil.jump(context, entity.getDirect(), true);
            }
        });

    }
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public LayerIconsAvatar avatarView;
        public UserLevelLayout levelLayout;
        public LinearLayout rootLayout;
        public ImageView verifyIcon;
        public View unloginSpace;
        public TextView nameText;
        public TextView signText;

        public HeaderViewHolder(View rootView) {
            super(rootView);
            avatarView = rootView.findViewById(R.id.ca_avatar);
            nameText = rootView.findViewById(R.id.tv_name);
            levelLayout = rootView.findViewById(R.id.user_level);
            signText = rootView.findViewById(R.id.tv_sign);
            rootLayout = rootView.findViewById(R.id.cl_root);
            verifyIcon = rootView.findViewById(R.id.iv_audit_info);
            unloginSpace = rootView.findViewById(R.id.space_unlogin);

        }
    }

    /**
     * Replaces the whole entity and triggers a full rebind, which also re-runs the login check.
     */
    public void setEntity(InfoFlowUserHeaderEntity entity) {
        this.entity = entity;
        notifyDataSetChanged();
    }

    /**
     * Changes the current entity in place, so an entity must already be set.
     */
    public void updateSignature(String text){
        entity.setSignature(text);
        notifyDataSetChanged();
    }
}
