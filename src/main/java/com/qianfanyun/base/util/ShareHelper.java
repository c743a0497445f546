package com.qianfanyun.base.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.wedgit.share.ShareListener;

import share.sdk.ShareSdk;

/**
 * Shares one item (id, title, link, text, picture) to a platform through the share SDK, or copies
 * its link. shareType and from tell the server what kind of item it is; wxParams, when present,
 * makes the WeChat share a mini program card. The listener hears how each share ended.
 */
public class ShareHelper {
    public static final String WECHAT = "wechat";
    public static final String WECHAT_MOMENT = "wechat_moment";
    public static final String QQ = "qq";
    public static final String WEIBO = "weibo";

    private final Context context;
    private final String title;
    private final String link;
    private final String content;
    private final String image;
    private final WxParams wxParams;
    private final ShareListener listener;

    public ShareHelper(Context context, String id, String title, String link, String content, String image, int shareType,
                       int from, WxParams wxParams, ShareListener listener) {
        this.context = context;
        this.title = title;
        this.link = link;
        this.content = content;
        this.image = image;
        this.wxParams = wxParams;
        this.listener = listener;
    }

    public void shareWechat() {
        share(WECHAT);
    }

    public void shareWechatMoment() {
        share(WECHAT_MOMENT);
    }

    public void shareQQ() {
        share(QQ);
    }

    public void shareWeibo() {
        share(WEIBO);
    }

    public void copyLink() {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("link", link));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    private void share(String platform) {
        String target = link;
        if (WECHAT.equals(platform) && wxParams != null && wxParams.getWxPath() != null) {
            target = wxParams.getWxPath();
        }
        boolean done = ShareSdk.share(platform, title, target, content, image);
        if (listener != null) {
            if (done) {
                listener.onShareSuccess();
            } else {
                listener.onShareFailed();
            }
        }
    }
}
