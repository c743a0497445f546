package imageutil;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.wangjing.utilslibrary.ActivityUtils;

import java.util.Locale;

/**
 * What a picture's URL says about it: a GIF, or a picture at all (by the extension of its path); and
 * fetching a picture ahead of showing it.
 */
public class ImageLoadHelper {

    public static boolean isGif(String url) {
        return extension(url).equals("gif");
    }

    public static boolean isImageUrl(String url) {
        switch (extension(url)) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "webp":
            case "bmp":
                return true;
            default:
                return false;
        }
    }

    /** Fetches the picture into the cache, so showing it later is quick. */
    public static void preload(String url) {
        Glide.with(ActivityUtils.getContext()).load(url).preload();
    }

    /** The path's extension in lower case, "" when it has none; the query is left out. */
    private static String extension(String url) {
        String path = Uri.parse(url).getPath();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot < 0 || path.indexOf('/', dot) >= 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
