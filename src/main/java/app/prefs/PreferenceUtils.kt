package app.prefs

import android.content.Context
import android.preference.PreferenceManager

/**
 * The app's settings, in the default SharedPreferences, each keyed by the text of a string
 * resource.
 */
object PreferenceUtils {
    /** The value saved under the key, or null when nothing is saved yet. */
    @JvmStatic
    fun getString(context: Context, keyRes: Int): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(keyRes), null)

    @JvmStatic
    fun putString(keyRes: Int, context: Context, value: String?) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(context.getString(keyRes), value).apply()
    }
}
