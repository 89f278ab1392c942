/*
 * Both calls turn the resource id into its text with the given context and use that text as the
 * key, so a reader and a writer must pass the same id.
 */
package app.prefs

import android.content.Context
import android.preference.PreferenceManager

/**
 * The app's settings, in the default SharedPreferences, each keyed by the text of a string
 * resource.
 */
object PreferenceUtils {
    /**
     * The value saved under the key, or "yes" when nothing is saved yet: the first-run value the
     * app tests for (the tutorial is still to show, no display language chosen yet).
     */
    @JvmStatic
    fun getString(context: Context, keyRes: Int): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(keyRes), DEFAULT_VALUE) ?: DEFAULT_VALUE

    const val DEFAULT_VALUE = "yes"

    @JvmStatic
    fun putString(keyRes: Int, context: Context, value: String?) {
        // A null value removes the key, so getString then gives "yes" again.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(context.getString(keyRes), value).apply()
    }
}
