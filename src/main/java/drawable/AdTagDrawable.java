package drawable;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

/**
 * The small outlined "ad" label shown on an ad, in the ad's tag colour (grey when it has none): the
 * outlined style of AdBadgeDrawable.
 */
public class AdTagDrawable extends AdBadgeDrawable {

    public AdTagDrawable(Context context, int adId, String text, String color) {
        super(context, 1, text, hex(color));
    }

    public void updateTag(String text, String color) {
        setTextAndColor(text, hex(color));
    }

    /** The colour as AdBadgeDrawable takes it: hex without '#', grey when there is none. */
    private static String hex(String color) {
        if (TextUtils.isEmpty(color)) {
            return Integer.toHexString(Color.GRAY);
        }
        return color.startsWith("#") ? color.substring(1) : color;
    }
}
