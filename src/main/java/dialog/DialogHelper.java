package dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Builds the app's common dialogs.
 */
public class DialogHelper {

    /** A spinner dialog that a tap outside does not close. */
    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
