package listener;

import android.content.Context;
import android.view.View;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import dialog.ShareDialog;

/**
 * The share button of a pai post row: opens the share sheet for the post (its text, first picture and link).
 */
public class ShareClickListener implements View.OnClickListener {
    final Context context;
    final InfoFlowPaiEntity entity;

    public ShareClickListener(Context context, InfoFlowPaiEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    /** What sharing the post shares. */
    ShareEntity shareEntity() {
        String image = entity.getAttaches() != null && !entity.getAttaches().isEmpty() ? entity.getAttaches().get(0).getUrl() : "";
        return new ShareEntity("" + entity.getId(), "来自" + entity.getNickname() + "的" + ConfigHelper.getPaiName(context),
                entity.getDirect(), entity.getContent(), image, 1, 0, 0, 1, entity.getDirect());
    }

    @Override
    public void onClick(View v) {
        new ShareDialog.ShareDialogBuilder(context, 1).build().share(shareEntity(), null, null);
    }
}
