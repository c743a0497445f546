package com.qianfanyun.base.util;

import android.content.Context;

import router.RouterUtil;

/**
 * Sends the user to bind a phone number to the account.
 */
public class BindPhoneHelper {

    public static void toBindPhone(Context context) {
        RouterUtil.build("bindphone").navigate(context);
    }
}
