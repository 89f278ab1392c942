package com.eltefen.english.translate.language.translator.meaning.networkConnectivity

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Periodic work (every 15 minutes, tag "tag.send.log") that writes the app's connectivity state
 * to the log, so the log shows when the device was online between runs.
 */
class SendLogWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val online = cm?.activeNetwork != null
        Log.i("SendLogWorker", "run ${id}: online=$online at ${System.currentTimeMillis()}")
        return Result.success()
    }
}
