package com.qianfanyun.base.wedgit.dialog.permission;

import android.content.Context;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

/**
 * Asks the user to allow locating, telling what the location is used for.
 */
public class LocationPermissionDialog extends Custom2btnDialog {

    public LocationPermissionDialog(Context context, String reason) {
        super(context);
        setContent("需要获取您的位置：" + reason, "去开启", "取消");
    }
}
