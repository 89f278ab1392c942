/*
 * Failure callback for Play services tasks that only writes the exception to the error log, tagged
 * with the numeric mode; nothing is retried or reported further.
 */
package handlers

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/** Logs a failed task; mode tells which call failed (5: language identification). */
class FailureHandler(private val mode: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e("FailureHandler", "task $mode failed", e)
    }
}
