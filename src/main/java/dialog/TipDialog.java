/*
 * Stacks title, message and confirm text in one padded column. showInfo fills all three and shows
 * the dialog, so one instance can be reused with new texts.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A notice: a title, a message and one confirm button, which closes it unless the caller sets its own
 * click on getConfirmView().
 */
public class TipDialog extends Dialog {

    private final TextView title;
    private final TextView message;
    private final TextView confirm;

    public TipDialog(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        title.setTextSize(17);
        message = new TextView(context);
        message.setPadding(0, padding, 0, padding);
        confirm = new TextView(context);
        confirm.setGravity(Gravity.CENTER);
        // Half the outer padding above and below, e.g. 16 px each at density 2.
        confirm.setPadding(0, padding / 2, 0, padding / 2);
        // This is the default click. A listener set on getConfirmView() replaces it, and that
        // listener then has to dismiss the dialog itself.
        confirm.setOnClickListener(v -> dismiss());
        root.addView(title);
        root.addView(message);
        root.addView(confirm);
        setContentView(root);
    }

    public void showInfo(String title, String message, String confirmText) {
        this.title.setText(title);
        this.message.setText(message);
        confirm.setText(confirmText);
        show();
    }

    public TextView getConfirmView() {
        return confirm;
    }
}
