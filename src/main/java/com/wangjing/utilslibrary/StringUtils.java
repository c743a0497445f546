package com.wangjing.utilslibrary;

/**
 * Text checks.
 */
public class StringUtils {

    /** True for null and for the empty string. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** The text to show for a value that may be missing: null shows as the empty string. */
    public static String format(String text) {
        return text == null ? "" : text;
    }

    /** True for null and for text of nothing but whitespace. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }
}
