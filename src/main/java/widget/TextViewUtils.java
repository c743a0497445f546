package widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Compound drawables of a TextView.
 */
public class TextViewUtils {

    /**
     * Puts the drawable resId at the right of the text, keeping the other sides; 0 removes it.
     */
    public static void setDrawableRight(Context context, TextView textView, int resId) {
        Drawable right = resId == 0 ? null : ContextCompat.getDrawable(context, resId);
        if (right != null) {
            right.setBounds(0, 0, right.getIntrinsicWidth(), right.getIntrinsicHeight());
        }
        Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }
}
