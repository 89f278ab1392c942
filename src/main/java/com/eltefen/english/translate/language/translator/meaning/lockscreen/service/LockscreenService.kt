/*
 * Runs as a foreground service that shows a custom notification with three shortcuts and starts
 * the lock screen whenever the display turns off. onCreate builds the notification channel and
 * notification, calls startForeground with id 149, and then registers ScreenReceiver for screen
 * off, screen on and user present broadcasts. ScreenReceiver keeps MyApplication.enabledFlag in
 * step with those events, launches LockScreenActivity on screen off, and sends a package-limited
 * "finish_activity" broadcast on unlock. onStartCommand records a start id in startFlags, and
 * onDestroy and stopService unregister the receiver only when that value is nonzero.
 */
package com.eltefen.english.translate.language.translator.meaning.lockscreen.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews

import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenActivity
import com.eltefen.english.translate.language.translator.meaning.menu.MenuActivity

import androidx.core.app.NotificationCompat

class LockscreenService : Service() {

    /**
     * Holds the startId of the latest start intent that carried an action; zero means no such
     * start has happened, so the receiver is not unregistered.
     */
    private var startFlags = 0
    /**
     * Assigned in onCreate before the receiver is registered, so ScreenReceiver can always use it
     * to build and launch intents.
     */
    private lateinit var serviceContext: LockscreenService
    /**
     * Set in onCreate and used by onDestroy to cancel the notification whose id is
     * MyApplication.requestCode.
     */
    private lateinit var notificationManager: NotificationManager

    /**
     * One instance is registered in onCreate, and the same reference has to be passed to
     * unregisterReceiver.
     */
    private val screenReceiver = ScreenReceiver()

    private val binder = LocalBinder()

    /**
     * Has no members of its own; onBind returns this instance to any client that binds.
     */
    inner class LocalBinder : Binder()

    override fun onCreate() {
        super.onCreate()
        serviceContext = this
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From API 26 on the custom RemoteViews notification is built; below API 26 a
        // bare Notification is used for startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var notification: Notification
            val prName: String = serviceContext.getPackageName()
            // SDK_INT greater than R means API 31 and up, which get the "_r" layout variant; older
            // versions get the plain layout.
            val views = RemoteViews(prName, if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) R.layout.notifiction_custom_layout_r else R.layout.notifiction_custom_layout)
            views.setViewPadding(R.id.layout, 15, 5, 15, 5)
            val intenthome = Intent(this, HomeActivity::class.java)
            // The "clickNoti" extra tells the opened screen which shortcut was tapped: "text"
            // here, "camera" and "setting" below. MenuActivity reads it in onCreate.
            intenthome.putExtra("clickNoti","text")
            intenthome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or  Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Each shortcut uses its own request code (0, 1, 2), and FLAG_UPDATE_CURRENT replaces
            // the extras of any matching PendingIntent that already exists.
            val penIntent = PendingIntent.getActivity(this, 0, intenthome, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            views.setOnClickPendingIntent(R.id.tvItem, penIntent)
            val camerahome = Intent(this,  CameraActivity::class.java)
            camerahome.putExtra("clickNoti","camera")
            camerahome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or  Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val cameralIntent = PendingIntent.getActivity(this, 1, camerahome, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            views.setOnClickPendingIntent(R.id.camera, cameralIntent)
            val settinghome = Intent(this, MenuActivity::class.java)
            settinghome.putExtra("clickNoti","setting")
            settinghome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or  Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val settingIntent = PendingIntent.getActivity(this, 2, settinghome, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            views.setOnClickPendingIntent(R.id.setting, settingIntent)
             val serviceName = "Background Service"

            if (Build.VERSION.SDK_INT >= 26) {
                val NOTIFICATION_CHANNEL_ID = "dictionary 9 lockscreen"
                // IMPORTANCE_LOW together with the null sound keeps the channel silent; the
                // channel ID must match the one given to the builder below.
                val chan = NotificationChannel(NOTIFICATION_CHANNEL_ID, serviceName, NotificationManager.IMPORTANCE_LOW)
                chan.lightColor = Color.BLUE
                chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                chan.setSound(null, null)
                chan.setShowBadge(false)
                chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                notificationManager.createNotificationChannel(chan)

            }
            val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // This ID must equal the channel ID registered above, or on API 26+ the notification
            // has no channel to post to.
            val notificationBuilder =NotificationCompat.Builder(serviceContext, "dictionary 9 lockscreen")
            // On API 31+ the top row of the layout is removed and its padding cleared, and
            // DecoratedCustomViewStyle wraps the custom view in the system's own header.
            if(Build.VERSION.SDK_INT>Build.VERSION_CODES.R){
                views.removeAllViews(R.id.layoutTop)
                views.setViewPadding(R.id.layout, 0, 0, 0, 0)
                notificationBuilder.setSmallIcon(R.drawable.ic_stat_name)
                notificationBuilder.setSmallIcon(R.drawable.ic_stat_name, 0)
                notificationBuilder.setAutoCancel(true)
                notificationBuilder.setPriority(1)
                notificationBuilder.setSilent(true)
                notificationBuilder.setSound(sound)
                notificationBuilder.setOngoing(true)
                notificationBuilder.setShowWhen(true)
                notificationBuilder.setCustomContentView(views)
                notificationBuilder.setCustomBigContentView(null)
                notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            }else{
                // On API 26 to 30 the layout keeps 15 px of horizontal padding and no vertical
                // padding.
                views.setViewPadding(R.id.layout, 15, 0, 15, 0)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    notificationBuilder.setSmallIcon(R.drawable.ic_stat_name)
                    notificationBuilder.setAutoCancel(true)
                    notificationBuilder.setSound(sound)
                    notificationBuilder.setSilent(true)
                    notificationBuilder.setOngoing(true)
                    notificationBuilder.setShowWhen(false)
                    notificationBuilder.setCustomContentView(views)
                    notificationBuilder.setCustomBigContentView(null)
                    notificationBuilder.setPriority(1)

                } else {
                    notificationBuilder.setSmallIcon(R.drawable.ic_stat_name)
                    notificationBuilder.setAutoCancel(true)
                    notificationBuilder.setSound(sound)
                    notificationBuilder.setSilent(true)
                    notificationBuilder.setOngoing(true)
                    notificationBuilder.setShowWhen(false)
                    notificationBuilder.setCustomContentView(views)
                    notificationBuilder.setCustomBigContentView(null)
                }
            }


            notification = notificationBuilder.build()
            val notificationManager =
                serviceContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Registers the same channel ID a second time, this time with the name "Lock
                // Screen".
                val channel =
                    NotificationChannel(
                        "dictionary 9 lockscreen",
                        "Lock Screen",
                        NotificationManager.IMPORTANCE_LOW
                    )
                notificationManager.createNotificationChannel(channel)
            }
            // Notification id 149 makes this the service's foreground notification.
            startForeground(149, notification)
        } else {
            // Below API 26 an empty Notification is enough for startForeground.
            startForeground(149, Notification())
        }

        // Screen on and off broadcasts are delivered only to receivers registered at runtime,
        // which is why this filter is registered here and not declared in the manifest.
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        // If registration fails, the error is only logged, and the service keeps running without
        // screen events.
        try {
            registerReceiver(screenReceiver, filter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // The receiver is unregistered only when onStartCommand has recorded a start id.
        if (startFlags != 0) {
            unregisterReceiver(screenReceiver)
        }
        notificationManager.cancel((application as MyApplication).requestCode)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    /**
     * Pushes the new configuration into the base context's resources, so later resource lookups
     * match it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val res = baseContext.resources
        res.updateConfiguration(newConfig, res.displayMetrics)

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // startFlags is updated only when both the intent and its action are non-null, so a
        // restart with a null intent leaves it unchanged.
        if (intent != null) {
            if (intent.action != null) {
                startFlags = startId
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)


    }

    /**
     * Along either path, super.stopService runs before its result is returned; any failure to
     * unregister is only logged.
     */
    override fun stopService(name: Intent?): Boolean {
        try {
            if (startFlags != 0) {
                unregisterReceiver(screenReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            super.stopService(name)
        }
        return super.stopService(name)
    }

    /**
     * Declared as an inner class so it can reach serviceContext and the service's sendBroadcast.
     */
    inner class ScreenReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null && intent.action != null) {

                when (intent.action) {
                    Intent.ACTION_SCREEN_OFF -> {
                        // Screen off starts LockScreenActivity. FLAG_ACTIVITY_NEW_TASK is needed
                        // because the start comes from a service, not from an activity.
                        MyApplication.enabledFlag = true
                        try {
                            val lockIntent =
                                Intent(serviceContext, LockScreenActivity::class.java)

                            lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            serviceContext.startActivity(lockIntent)

                        } catch (e: Exception) {
                            // A failed activity start is only logged, so the next screen-off event
                            // tries again.
                            e.printStackTrace()
                        }
                    }

                    Intent.ACTION_SCREEN_ON -> {
                        MyApplication.enabledFlag = true
                    }

                    Intent.ACTION_USER_PRESENT -> {
                        // On unlock the flag is cleared, and the "finish_activity" broadcast goes
                        // only to receivers in this app's package, because of setPackage.
                        MyApplication.enabledFlag = false
                        val i = Intent("finish_activity")
                        i.setPackage(serviceContext.packageName)

                        sendBroadcast(i)

                    }

                }


            }
        }


    }
}
