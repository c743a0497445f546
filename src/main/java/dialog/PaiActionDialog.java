/*
 * Builds a vertical list of tappable text rows. Each row closes the dialog and then runs its
 * action, and the actions hand the post or user id to the listener, which changes the feed. Which
 * rows appear depends on who wrote the post.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.util.PaiActionHelper;

import router.LoginRouter;
import user.UserManager;

/**
 * The "more" menu of a pai post in the feed: not interested (the feed drops the post), hide the
 * author's posts (the feed drops them all) and report, for others' posts; then cancel.
 */
public class PaiActionDialog extends Dialog {

    public PaiActionDialog(final Context context, final InfoFlowPaiEntity entity, final PaiActionHelper.OnActionListener listener) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // For the viewer's own post none of the three rows is added, so the menu holds only the
        // cancel row.
        if (entity.getUser_id() != UserManager.getInstance().getUid()) {
            addItem(root, "不感兴趣", new Runnable() {
                @Override
                public void run() {
                    listener.onDeletePai(entity.getId());
                }
            });
            addItem(root, "屏蔽该用户的动态", new Runnable() {
                @Override
                public void run() {
                    listener.onDeleteUser(entity.getUser_id());
                }
            });
            addItem(root, "举报", new Runnable() {
                @Override
                public void run() {
                    // Reporting needs a signed-in user; otherwise the login screen opens instead
                    // and nothing is reported.
                    if (UserManager.getInstance().isLogin()) {
                        PaiActionHelper.report(context, entity.getId(), entity.getUser_id(), 0);
                    } else {
                        LoginRouter.toLogin(context);
                    }
                }
            });
        }
        // A null action makes the row only close the dialog.
        addItem(root, "取消", null);
        setContentView(root);
    }

    private void addItem(LinearLayout root, String text, final Runnable action) {
        TextView item = new TextView(getContext());
        // 14dp, e.g. 28 px at density 2; the sides get four times that.
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        item.setPadding(padding * 4, padding, padding * 4, padding);
        item.setGravity(Gravity.CENTER);
        item.setText(text);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the action runs, so an action that opens another
                // screen or dialog does not leave this menu behind.
                dismiss();
                if (action != null) {
                    action.run();
                }
            }
        });
        // Each row fills the width, so the whole line is tappable.
        root.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
