/*
 * Wraps the default SharedPreferences, fetched once at construction. getString turns both a
 * missing key and a null result into "".
 */
package app.notification

import android.content.Context
import android.preference.PreferenceManager

/** Named string values kept in the default SharedPreferences; a value never saved reads as "". */
class TinyPrefs(context: Context) {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun getString(key: String): String = preferences.getString(key, "") ?: ""
}
