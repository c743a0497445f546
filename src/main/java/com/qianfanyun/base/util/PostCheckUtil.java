package com.qianfanyun.base.util;

import android.content.Context;

import router.LoginRouter;
import user.UserManager;

/**
 * Whether the user may post (type: what is posted, 6 a classified info): a guest is sent to sign in
 * and may not.
 */
public class PostCheckUtil {

    public static boolean check(Context context, int type) {
        if (!UserManager.getInstance().isLogin()) {
            LoginRouter.toLogin(context);
            return false;
        }
        return true;
    }
}
