package listener;

import android.content.Context;
import android.view.View;

import router.RouterUtil;

/**
 * "查看全部" under a pai post row's replies: opens the post with all its replies.
 */
public class ReplyListClickListener implements View.OnClickListener {
    private final Context context;
    private final String sideId;

    public ReplyListClickListener(Context context, String sideId) {
        this.context = context;
        this.sideId = sideId;
    }

    @Override
    public void onClick(View v) {
        RouterUtil.build("side").withParam("id", sideId).navigate(context);
    }
}
