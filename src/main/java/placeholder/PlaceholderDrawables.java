package placeholder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * The seven placeholder colours of PlaceholderIds as drawables, for cards that pass a Drawable.
 * Made without a Context, so the values repeat color_1 to color_7 of colors.xml.
 */
public class PlaceholderDrawables {

    public static final Drawable[] drawables = {new ColorDrawable(0xFFF3D9D9), new ColorDrawable(0xFFF6E7CF),
            new ColorDrawable(0xFFF1F0CC), new ColorDrawable(0xFFD9EFD9), new ColorDrawable(0xFFD3EBF2),
            new ColorDrawable(0xFFDCDDF5), new ColorDrawable(0xFFEEDCF1)};
}
