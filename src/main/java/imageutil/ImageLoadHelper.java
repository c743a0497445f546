package imageutil;

import android.net.Uri;

import java.util.Locale;

/**
 * What a picture's URL says about it: a GIF, or a picture at all (by the extension of its path).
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

    /** The path's extension in lower case, "" when it has none; the query is left out. */
    private static String extension(String url) {
        String path = Uri.parse(url).getPath();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot < 0 || path.indexOf('/', dot) >= 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
