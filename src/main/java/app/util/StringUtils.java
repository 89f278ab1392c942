/*
 * nullIfEmpty turns null or zero-length input into null, and isBlank is also true for input that
 * is only whitespace.
 */
package app.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class StringUtils {

    static {
        Pattern.compile("\\$\\{(.*?)\\}");
    }

    public static String nullIfEmpty(String input) {
        return TextUtils.isEmpty(input) ? null : input;
    }

    public static boolean isBlank(String input) {
        return (input == null || input.trim().isEmpty());
    }

}
