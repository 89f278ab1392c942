/*
 * Builds log tags with a fixed "TRuntime." prefix and writes debug or error lines only when
 * Android reports that tag as loggable at that level.
 */
package util.logging;

import android.os.Build;
import android.util.Log;

/**
 * Utils for logging.
 */
public final class LogHelper
{
    public static String tagFor(final String suffix)
    {
        final String tag = "TRuntime." + suffix;

        // truncate if needed
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O && tag.length() > 23)
        {
            return tag.substring(0, 23);
        }
        else
        {
            return tag;
        }
    }

    public static void debug(Object obj, String tag, String message)
    {
        final String logTag = tagFor(tag);
        if(Log.isLoggable(logTag, Log.DEBUG))
        {
            // obj fills the format specifiers in message, and formatting happens only after the
            // level check passes.
            Log.d(logTag, String.format(message, obj));
        }

    }

    public static void error(String tag, String message, Exception e)
    {
        final String logTag = tagFor(tag);
        // The check and the write use the same computed tag, so truncation affects both in the
        // same way.
        if(Log.isLoggable(logTag, Log.ERROR))
        {
            Log.e(logTag, message, e);
        }
    }
}
