package media;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Turns what a post holds for a picture or video (a web link, a content or file uri, or a local
 * path) into a Uri the image loader can open.
 */
public class MediaUriHelper {

    public static Uri getUri(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return Uri.EMPTY;
        }
        if (url.startsWith("/")) {
            return Uri.fromFile(new File(url));
        }
        return Uri.parse(url);
    }
}
