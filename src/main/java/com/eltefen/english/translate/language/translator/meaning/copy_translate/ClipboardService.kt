/*
 * Runs a foreground service that shows a persistent notification and opens ClipBoardActivity
 * whenever the primary clip changes. onStartCommand creates the notification channel and
 * notification, enters the foreground and registers one PrimaryClipListener on the clipboard;
 * onDestroy unregisters it. The listener checks AdUtils.isDatabaseCopied, which ClipBoardActivity
 * keeps true while it exists, so a clip change while that screen is open does not start it again.
 */
package com.eltefen.english.translate.language.translator.meaning.copy_translate

import android.annotation.TargetApi
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_MUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.app.Service
import android.content.ClipboardManager
import android.content.ClipboardManager.OnPrimaryClipChangedListener
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.annotation.RequiresApi
import app.nav.AdUtils
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import com.eltefen.english.translate.language.translator.meaning.receiver.ClipboardActionReceiver

class  ClipboardService: Service() {
    private val channelId = "ForegroundServiceChannel"

    private lateinit var contentPendingIntent: PendingIntent

    /**
     * A single instance for the service's lifetime, so registration in onStartCommand and removal
     * in onDestroy refer to the same object.
     */
    private val primaryClipListener = PrimaryClipListener()


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Tapping the notification opens HomeActivity with clickNoti set to moreOption. SINGLE_TOP
        // and CLEAR_TOP reuse an existing instance instead of stacking a new one.
        val notificationIntent =
            Intent(this, HomeActivity::class.java).putExtra("clickNoti", "moreOption")
        notificationIntent.flags = FLAG_ACTIVITY_SINGLE_TOP or
                FLAG_ACTIVITY_CLEAR_TOP
        val flag: Int

        // From API 31 a PendingIntent must state its mutability, so MUTABLE is used there. Below
        // that, UPDATE_CURRENT replaces the extras of an existing matching PendingIntent.
        flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            FLAG_MUTABLE
        } else {
            FLAG_UPDATE_CURRENT
        }
        contentPendingIntent = PendingIntent.getActivity(
            this, 0,
            notificationIntent, flag
        )
        // Notification channels exist from API 26. The low-importance channel must exist before a
        // notification using channelId is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                channelId,
                "Foreground Service Started", NotificationManager.IMPORTANCE_LOW
            )

            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(serviceChannel)
        }

        val editIntent = Intent(
            this, ClipboardActionReceiver::class.java
        )


        editIntent.putExtra("action", "actionName")

        val editPendingIntent: PendingIntent? =
            PendingIntent.getBroadcast(
                this, 2, editIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
            )

        // The builder constructor that takes a channel id only exists from API 26.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(
            baseContext,
            channelId
        ) else Notification.Builder(baseContext)
        builder.setContentTitle("Tap to Translate")
            .setSmallIcon(R.drawable.ic_stat_name)



        builder.setContentIntent(contentPendingIntent)
        builder.setContentText("More Options")





        val notification: Notification = builder.build()
        // Uses notification id 150, so each new start replaces the same notification instead of
        // adding one.
        startForeground(150, notification)


        try {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The same listener is removed before it is added, so repeated starts keep a single
            // registration.
            clipboard.removePrimaryClipChangedListener(primaryClipListener)
            clipboard.addPrimaryClipChangedListener(primaryClipListener)
        } catch (e: Exception) {
        }

        // START_STICKY asks the system to recreate the service after it is killed. onStartCommand
        // then runs again, possibly with a null intent, which this method only passes to super.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        TODO("Not yet implemented")
    }

    override fun onCreate() {
        super.onCreate()


        // appContext is lateinit and is read by the listener. onCreate runs before onStartCommand
        // registers the listener, so the field is set in time.
        appContext = this
    }
    private lateinit var appContext:Context
    inner class PrimaryClipListener : OnPrimaryClipChangedListener {
        override fun onPrimaryClipChanged() {
            val manager =
                getSystemService(ACTIVITY_SERVICE) as ActivityManager
            // True when a running service with this class's name is listed; only then can the
            // screen be opened.
            val foreground: Boolean =
                manager.getRunningServices(Int.MAX_VALUE).any { service ->
                    ClipboardService::class.java.name == service.service.className
                }

            val running:String
            if (foreground ) {
                val activityManager =
                    appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val appProcesses = activityManager.runningAppProcesses



                // isInForeground only feeds the log line below and does not decide whether the
                // screen is started.
                var isInForeground = false
                if (appProcesses != null) {
                    val packageName = appContext.packageName
                    for (appProcess in appProcesses) {
                        if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName == packageName) {
                            isInForeground = true

                        }
                    }
                }
                // Starts the screen only when ClipBoardActivity is not alive, going by the flag it
                // sets in onCreate and clears in onDestroy.
                if (!AdUtils.isDatabaseCopied) {
                    val sushi = Intent(this@ClipboardService, ClipBoardActivity::class.java)
                    // NEW_TASK is required to start an activity from a service context. CLEAR_TASK
                    // drops any activities already in that task.
                    sushi.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    sushi.putExtra("nice", 1)
                    applicationContext.startActivity(sushi)

                }



                // For example, "running true false" means the app process is in the foreground and
                // the screen is not open.
                running = "running $isInForeground ${AdUtils.isDatabaseCopied}"
            } else {
                running = "not running "
            }
            Log.e("clipBoard", running)
        }
    }
    /**
     * Unregisters the clip listener so that later clip changes no longer start the screen.
     * stopForeground(true) also removes the notification.
     */
    override fun onDestroy() {
        Log.e(ContentValues.TAG, "onDestroy: yes called")
        try {
            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager)
                .removePrimaryClipChangedListener(primaryClipListener)
        } catch (e: Exception) {
        }
        super.onDestroy()
        stopForeground(true)
        stopSelf()


    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)

    }
}
