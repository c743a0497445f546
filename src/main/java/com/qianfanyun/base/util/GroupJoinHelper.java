/*
 * First checks for a signed-in user, then sends an asynchronous join request for gid. A successful
 * answer builds an Intent for the chat screen's class, adds three extras and starts it from the
 * given context. Any other answer, and any failed call, goes to callback.onFailure(). Nothing runs
 * in onAfter.
 */
package com.qianfanyun.base.util;

import android.content.Context;
import android.content.Intent;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.router.QfRouterClass;

import callback.ApiCallback;
import network.ApiClient;
import retrofit2.Call;
import router.LoginRouter;
import router.RouterUtil;
import service.GroupService;
import user.UserManager;

/**
 * Joins the signed-in user to a group chat and opens the group's chat; the callback hears when the
 * server refuses (the group is full) or cannot be reached. Nobody signed in: sign-in opens instead.
 */
public class GroupJoinHelper {

    public interface GroupJoinCallback {
        void onFailure();
    }

    public static void joinGroup(Context context, int gid, String imGroupId, String name, String cover,
                                 GroupJoinCallback callback) {
        // With nobody signed in, sign-in opens and the method returns at once: no request is sent
        // and the callback is never called.
        if (!UserManager.getInstance().isLogin()) {
            LoginRouter.toLogin(context);
            return;
        }
        ApiClient.getInstance().create(GroupService.class).joinGroup(gid).enqueue(new ApiCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> entity) {
                // The chat is opened with the IM group id, not gid, while the name and cover are
                // carried as extras under these keys.
                Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.ChatActivity));
                intent.putExtra("groupId", imGroupId);
                intent.putExtra("nickname", name);
                intent.putExtra("headimagename", cover);
                context.startActivity(intent);
            }

            @Override
            public void onOtherRet(BaseEntity<Void> entity, int ret) {
                // Any return code other than success lands here, such as the group being full.
                callback.onFailure();
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int httpCode) {
                callback.onFailure();
            }

            @Override
            public void onAfter() {
            }
        });
    }
}
