package listener;

import android.content.Context;
import android.view.View;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.ShareHelper;

/**
 * The share button of a pai post row when the site shares at once (share type 1): the post goes
 * straight to WeChat, without the share sheet.
 */
public class MessageDispatcher extends ShareClickListener {

    public MessageDispatcher(Context context, InfoFlowPaiEntity entity) {
        super(context, entity);
    }

    @Override
    public void onClick(View v) {
        ShareEntity share = shareEntity();
        new ShareHelper(context, share.tid, share.title, share.link, share.content, share.image, share.shareType, share.from, null, null).shareWechat();
    }
}
