/*
 * Both the button and ReplyItemClickListener go through showReply. It returns early when nobody is
 * signed in or the reply permission check fails, and otherwise opens a PaiReplyView. The success
 * callback of that view turns the stored reply into a row Reply, puts it first in the entity's
 * replies, raises the count and asks the feed to redraw.
 */
package listener;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;
import com.qianfanyun.base.util.PermissionHelper;
import com.qianfanyun.base.wedgit.pai.PaiReplyView;

import delegate.DelegateActionCallback;
import router.LoginRouter;
import user.UserManager;

/**
 * The reply button of a pai post row: opens the reply box for the post; the reply posted joins the
 * row's replies and its count, and the feed redraws.
 */
public class ReplyClickListener implements View.OnClickListener {
    /**
     * Package-private so that ReplyItemClickListener can read the entity's replies.
     */
    final InfoFlowPaiEntity entity;
    final Context context;
    final FragmentManager fragmentManager;
    final DelegateActionCallback callback;

    public ReplyClickListener(InfoFlowPaiEntity entity, Context context, FragmentManager fragmentManager, DelegateActionCallback callback) {
        this.entity = entity;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The button passes no reply id or name, since it answers the post itself.
        showReply(0, "");
    }

    /** The reply box for the post, or for its reply replyId by replyName. */
    void showReply(int replyId, String replyName) {
        if (!UserManager.getInstance().isLogin()) {
            LoginRouter.toLogin(context);
            return;
        }
        // Checked only after sign-in, so a signed-out user is sent to sign-in rather than to the
        // permission check.
        if (!PermissionHelper.check(context, PermissionHelper.REPLY)) {
            return;
        }
        PaiReplyView replyView = new PaiReplyView();
        replyView.showReply(fragmentManager, entity.getId(), replyId, replyName, "");
        replyView.setOnReplySuccessListener(new PaiReplyView.OnReplySuccessListener() {
            @Override
            public void onReplySuccess(PaiReplyCallBackEntity data) {
                PaiReplyEntity stored = data.getReply().getData();
                InfoFlowPaiEntity.Reply reply = new InfoFlowPaiEntity.Reply();
                reply.setId(stored.getId());
                reply.setUser_id(stored.getUser().getUser_id());
                reply.setNickname(stored.getUser().getUsername());
                reply.setContent(stored.getContent());
                // Without a to_user, the reply_user_id and reply_nickname fields stay unset.
                if (stored.getTo_user() != null) {
                    reply.setReply_user_id(stored.getTo_user().getUser_id());
                    reply.setReply_nickname(stored.getTo_user().getUsername());
                }
                // Index 0 puts the new reply first; the replies list must be non-null here, or add
                // throws.
                entity.getReplies().add(0, reply);
                // The count is raised locally, not reloaded from the server.
                entity.setReply_num(entity.getReply_num() + 1);
                callback.delegateNotifyDataSetChanged();
            }
        });
    }
}
