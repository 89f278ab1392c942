/*
 * Runs one of two lock-screen tasks, chosen by mode. Mode 0 loads random words into the pager in a
 * coroutine on activity.ui plus the Main dispatcher. Any other mode runs only while the
 * application-wide isTodayLearnWord flag is set, and then fetches the first word's definition on
 * the IO dispatcher.
 */
package app.lockscreen

import android.text.format.DateFormat
import android.util.Log
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenActivity
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LockScreenRunnable(
    private val activity: LockScreenActivity,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                CoroutineScope(activity.ui + Dispatchers.Main).launch {
                    activity.setRandomWords(this)
                }
            }

            else -> {
                activity.application as MyApplication
                if (MyApplication.isTodayLearnWord) {
                    Log.e("onreusme", "call check")
                    // The day-month-year string is passed down to the definition observer and
                    // later stored as the learn-today record's date.
                    val currentTimeDayMonth = DateFormat.format("dd-MM-yyyy", Date().time)
                    CoroutineScope(Dispatchers.IO).launch {
                        activity.fetchWordDefinition(currentTimeDayMonth)
                    }
                }
            }
        }
    }
}
