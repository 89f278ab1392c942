/*
 * Wraps Android logging for one tag, prepending a bracketed label prefix built once in the
 * constructor. It also computes the lowest loggable priority once. Error methods always log, while
 * verbose output is gated by that cached level. Each log call builds its text through
 * formatMessage.
 */
package app.logging;

import android.util.Log;

import java.util.Locale;

import logsupport.TagLogger;

public final class TaggedLogger {
    /**
     * Lowest priority from 2 to 7 that is loggable for the tag, or 8 when none is.
     */
    public final int level;
    public final String prefix;
    public final String tag;

    public TaggedLogger(String tag, String... labels) {
        String prefixText;
        int length = labels.length;
        // With no labels the prefix is empty, so messages are logged unprefixed.
        if (length == 0) {
            prefixText = "";
        } else {
            StringBuilder builder = android.support.v4.media.a_2.n('[');
            for (int i = 0; i < length; i++) {
                String label = labels[i];
                if (builder.length() > 1) {
                    builder.append(",");
                }
                builder.append(label);
            }
            // The trailing space separates the closing bracket from the message.
            builder.append("] ");
            prefixText = builder.toString();
        }
        this.prefix = prefixText;
        this.tag = tag;
        new TagLogger(tag, null);
        // lowest priority from VERBOSE (2) up to ASSERT (7) that is loggable for this tag
        int priority = 2;
        while (true) {
            // After 7 the loop stops with priority 8, which makes logVerbose log nothing.
            if (priority > 7) {
                break;
            }
            if (Log.isLoggable(this.tag, priority)) {
                break;
            } else {
                priority++;
            }
        }
        this.level = priority;
    }

    public final void logError(String message, Object... args) {
        Log.e(this.tag, formatMessage(message, args));
    }

    public final void logException(String message, Exception exception, Object... args) {
        Log.e(this.tag, formatMessage(message, args), exception);
    }

    public final void logVerbose(String message, Object... eventParams) {
        // Verbose logging happens only when the cached level is 2; the level is not rechecked
        // later.
        if (this.level <= 2) {
            Log.v(this.tag, formatMessage(message, eventParams));
        }
    }

    public final String formatMessage(String message, Object... params) {
        // Without arguments the message is used as-is, so a literal percent sign is not parsed as
        // a format specifier.
        if (params.length > 0) {
            // Locale.US keeps number formatting independent of the device locale.
            message = String.format(Locale.US, message, params);
        }
        return this.prefix.concat(message);
    }
}
