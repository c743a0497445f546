/*
 * Shows a copy dialog for one fixed text on a long press of the view it is set on.
 */
package longclick;

import android.content.Context;
import android.view.View;

import dialog.CopyDialog;

/**
 * A long press on a text offers to copy it.
 */
public class TextLongClickListener implements View.OnLongClickListener {
    private final Context context;
    private final String text;

    public TextLongClickListener(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public boolean onLongClick(View v) {
        new CopyDialog(context, text).show();
        // Returning true marks the long press handled, so no click fires after it.
        return true;
    }
}
