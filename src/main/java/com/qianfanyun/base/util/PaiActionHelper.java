package com.qianfanyun.base.util;

import android.content.Context;

import router.RouterUtil;

/**
 * Actions on pai posts that leave the card: reporting a post or one of its replies.
 */
public class PaiActionHelper {

    /** What the feed does after an action on a post: drop the post, or drop every post of its author. */
    public interface OnActionListener {
        void onDeletePai(int paiId);

        void onDeleteUser(int userId);
    }

    /** Opens the report screen for the post sideId (and its reply replyId, 0 for the post itself) by userId. */
    public static void report(Context context, int sideId, int userId, int replyId) {
        RouterUtil.build("report").withParam("side_id", sideId).withParam("uid", userId).withParam("reply_id", replyId).navigate(context);
    }
}
