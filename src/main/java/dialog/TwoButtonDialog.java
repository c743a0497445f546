/*
 * Stacks a title, a message and a row of two buttons. showInfo sets all four texts and shows the
 * dialog, and the buttons are handed out so the caller can replace their clicks.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title, a message and two buttons (cancel left, confirm right). Both buttons dismiss the dialog
 * until the caller sets its own listeners on them.
 */
public class TwoButtonDialog extends Dialog {
    private final TextView titleView;
    private final TextView messageView;
    private final Button cancelButton;
    private final Button confirmButton;

    public TwoButtonDialog(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        messageView = new TextView(context);
        LinearLayout buttons = new LinearLayout(context);
        cancelButton = new Button(context);
        confirmButton = new Button(context);
        // Width 0 with weight 1 gives each button half the row.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(titleView);
        root.addView(messageView);
        root.addView(buttons);
        // One listener instance serves both buttons until either is replaced.
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        cancelButton.setOnClickListener(dismiss);
        confirmButton.setOnClickListener(dismiss);
        setContentView(root);
    }

    /**
     * The texts are set before show(), so the dialog never appears with the previous texts.
     */
    public void showInfo(String title, String message, String cancelText, String confirmText) {
        titleView.setText(title);
        messageView.setText(message);
        cancelButton.setText(cancelText);
        confirmButton.setText(confirmText);
        show();
    }

    /**
     * A listener set on this button replaces the dismiss one, so it has to call dismiss() itself
     * when the dialog should close.
     */
    public Button getCancelButton() {
        return cancelButton;
    }

    public Button getConfirmButton() {
        return confirmButton;
    }
}
