/*
 * Sets up the menu for the reply at index in entity's replies by comparing the signed-in uid with
 * the reply's author and the post's author. Copy is always offered. Report is hidden on the
 * viewer's own reply and sends a signed-out viewer to login. Delete shows only to a signed-in
 * reply or post author. A successful delete edits the entity in place and asks the list, through
 * the callback, to redraw.
 */
package replydialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.util.PaiActionHelper;

import api.UnlikeApi;
import callback.ApiCallback;
import delegate.DelegateActionCallback;
import dialog.ReplyOperationDialog;
import network.ApiClient;
import retrofit2.Call;
import router.LoginRouter;
import user.UserManager;

/**
 * Long-press menu of a reply shown on a pai post row: copy it, report it (others' replies), or delete
 * it (the viewer's own, or any on the viewer's post); a deleted reply leaves the row and its count.
 */
public class ReplyLongPressDialog extends ReplyOperationDialog {

    public ReplyLongPressDialog(final Context context, final InfoFlowPaiEntity entity, int index, final DelegateActionCallback callback) {
        // The base dialog gets the reply's id; index must be a valid position in entity's replies,
        // or get throws.
        super(context, entity.getReplies().get(index).getId());
        final InfoFlowPaiEntity.Reply reply = entity.getReplies().get(index);
        // Read once when the dialog is built, so the visibility choices below don't follow a later
        // sign-in or sign-out while it is open.
        int uid = UserManager.getInstance().getUid();
        setOnCopyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("reply", reply.getContent()));
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
        if (reply.getUser_id() == uid) {
            getReportView().setVisibility(View.GONE);
        } else {
            setOnReportClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // Login is checked again at tap time, since report is shown whenever the uids
                    // differ.
                    if (UserManager.getInstance().isLogin()) {
                        PaiActionHelper.report(context, entity.getId(), reply.getUser_id(), reply.getId());
                    } else {
                        LoginRouter.toLogin(context);
                    }
                }
            });
        }
        // Needs both sign-in and a match with the reply author's or the post author's uid.
        boolean mayDelete = UserManager.getInstance().isLogin() && (reply.getUser_id() == uid || entity.getUser_id() == uid);
        getDeleteView().setVisibility(mayDelete ? View.VISIBLE : View.GONE);
        getDeleteView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiClient.getInstance().create(UnlikeApi.class).deleteReply(reply.getId()).enqueue(new ApiCallback<BaseEntity<Void>>() {
                    @Override
                    public void onSuc(BaseEntity<Void> response) {
                        // Removes that same reply object, then lowers reply_num by one so the
                        // shown count matches before the row redraws.
                        entity.getReplies().remove(reply);
                        entity.setReply_num(entity.getReply_num() - 1);
                        Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                        callback.delegateNotifyDataSetChanged();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<Void> response, int ret) {
                        // Shows the server's own message when it refuses.
                        Toast.makeText(context, response.getText(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(Call<BaseEntity<Void>> call, Throwable t, int httpCode) {
                        Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAfter() {
                        // Dismissal waits for the request's answer rather than happening on tap.
                        dismiss();
                    }
                });
            }
        });
    }
}
