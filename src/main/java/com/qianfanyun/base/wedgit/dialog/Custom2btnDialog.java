/*
 * Builds in code a dialog with a centred message above a row of two equal buttons, cancel on the
 * left and confirm on the right. It shows default labels until setContent replaces all three
 * texts. Each click reads the listener field when it happens, so the listener may be set even
 * after the dialog is shown. A tap calls the listener if one is set and then dismisses, so the
 * dialog closes even when nobody listens.
 */
package com.qianfanyun.base.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with a message and two buttons, confirm and cancel. A tap on either tells the listener
 * and closes the dialog.
 */
public class Custom2btnDialog extends Dialog {
    private final TextView contentView;
    private final Button confirmButton;
    private final Button cancelButton;
    /**
     * Null until setOnButtonClickListener is called; a tap with no listener only closes the
     * dialog.
     */
    private ButtonClickListener listener;

    public Custom2btnDialog(Context context) {
        super(context);
        // 16dp converted to pixels and truncated; at density 2.0 that is 32 px on every side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        contentView = new TextView(context);
        contentView.setGravity(Gravity.CENTER);
        root.addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        cancelButton = new Button(context);
        cancelButton.setText("取消");
        confirmButton = new Button(context);
        confirmButton.setText("确定");
        // Width 0 with weight 1 on both buttons splits the row evenly; cancel is added first, so
        // it sits left of confirm.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        cancelButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            // Dismiss runs after the listener returns, so the listener is called while the dialog
            // is still showing.
            dismiss();
        });
        confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
    }

    /**
     * Replaces the message and both button labels in one call, overwriting the defaults set in the
     * constructor.
     */
    public void setContent(String content, String confirmText, String cancelText) {
        contentView.setText(content);
        confirmButton.setText(confirmText);
        cancelButton.setText(cancelText);
    }

    public void setOnButtonClickListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Hears which button was tapped.
     */
    public interface ButtonClickListener {
        void onCancel();

        void onConfirm();
    }
}
