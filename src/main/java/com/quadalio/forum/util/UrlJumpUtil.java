package com.quadalio.forum.util;

import android.app.Activity;

import router.RouterUtil;

/**
 * Opens a link handed in from outside the app (a WeChat message's extInfo) through RouterUtil.
 */
public class UrlJumpUtil {

    public static int jump(Activity activity, String url, boolean needLogin) {
        return RouterUtil.jump(activity, url, needLogin);
    }
}
