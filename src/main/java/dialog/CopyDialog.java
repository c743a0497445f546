/*
 * A plain dialog holding one centred text item; tapping it copies the given text as plain text,
 * shows a short toast and closes the dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Long-press menu over a text: one "复制" item that puts the text on the clipboard.
 */
public class CopyDialog extends Dialog {
    public CopyDialog(final Context context, final String text) {
        super(context);
        TextView copyView = new TextView(context);
        copyView.setText("复制");
        copyView.setGravity(Gravity.CENTER);
        // 16dp in pixels, e.g. 32 px at density 2, which gives 96 px of side padding.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        copyView.setPadding(padding * 3, padding, padding * 3, padding);
        copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip is labelled "content"; the copied text is the constructor's argument
                // unchanged.
                cm.setPrimaryClip(ClipData.newPlainText("content", text));
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
        setContentView(copyView);
    }
}
