package com.qianfanyun.base.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import router.LoginRouter;
import user.UserManager;

/**
 * What the signed-in user may do. PHONE (5) needs a phone number bound to the account; any other
 * permission (e.g. REPLY, 3) needs only a signed-in user.
 */
public class PermissionHelper {
    public static final int REPLY = 3;
    public static final int PHONE = 5;

    public static boolean hasPermission(int permission) {
        UserManager user = UserManager.getInstance();
        if (!user.isLogin()) {
            return false;
        }
        return permission != PHONE || !TextUtils.isEmpty(user.getUserInfo().getPhone());
    }

    /** hasPermission; when it is missing, says why and opens what grants it (sign-in, phone binding). */
    public static boolean check(Context context, int permission) {
        if (hasPermission(permission)) {
            return true;
        }
        if (!UserManager.getInstance().isLogin()) {
            LoginRouter.toLogin(context);
        } else {
            Toast.makeText(context, "请先绑定手机号", Toast.LENGTH_SHORT).show();
            BindPhoneHelper.toBindPhone(context);
        }
        return false;
    }
}
