/*
 * Stacks four centred text rows, and only the cancel row gets a listener here. The copy and report
 * rows take the caller's listeners through the setters. The delete and report views are handed out
 * so the caller can attach clicks or change their visibility.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Long-press menu of a reply: copy, report and delete, then cancel. The caller decides what each
 * does and which show; cancel only closes the menu. replyId names the reply the menu is for.
 */
public class ReplyOperationDialog extends Dialog {
    /**
     * Kept as fields so listeners can be attached after construction.
     */
    private final TextView copyView;
    private final TextView reportView;
    private final TextView deleteView;

    public ReplyOperationDialog(Context context, int replyId) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        copyView = addItem(root, "复制");
        reportView = addItem(root, "举报");
        deleteView = addItem(root, "删除");
        // Until the caller sets listeners, tapping copy, report or delete does nothing, and none
        // of them closes the menu.
        addItem(root, "取消").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
    }

    private TextView addItem(LinearLayout root, String text) {
        TextView item = new TextView(getContext());
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        item.setPadding(padding * 4, padding, padding * 4, padding);
        item.setGravity(Gravity.CENTER);
        item.setText(text);
        root.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return item;
    }

    /**
     * Replaces any earlier listener; the listener must dismiss the dialog itself if the menu
     * should close.
     */
    public void setOnCopyClickListener(View.OnClickListener listener) {
        copyView.setOnClickListener(listener);
    }

    public void setOnReportClickListener(View.OnClickListener listener) {
        reportView.setOnClickListener(listener);
    }

    public TextView getReportView() {
        return reportView;
    }

    /**
     * Delete has no setter, so a click on it is attached through this view.
     */
    public TextView getDeleteView() {
        return deleteView;
    }
}
