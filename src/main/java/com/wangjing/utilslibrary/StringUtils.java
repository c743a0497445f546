package com.wangjing.utilslibrary;

/**
 * Text checks.
 */
public class StringUtils {

    /** True for null and for the empty string. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
