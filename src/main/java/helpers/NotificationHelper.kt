/*
 * Builds and posts a low-priority, auto-cancelling hint notification whose title and text come
 * from string resources.
 */
package helpers

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.eltefen.english.translate.language.translator.meaning.R

/**
 * Tells the user, once per service start, how the bubble is used; posted on the bubble's own
 * channel ("dictionary 9 wizard"), apart from its foreground notification.
 */
class NotificationHelper(private val context: Context) {
    /**
     * Strings come from the constructor's context, while the builder and NotificationManager use
     * the service argument. The fixed id 151 makes a repeat call replace the earlier hint, and on
     * Android 8+ the channel must already exist for it to appear.
     */
    fun show(service: Context) {
        val notification = NotificationCompat.Builder(service, "dictionary 9 wizard")
            .setSmallIcon(R.drawable.ic_stat_name)
            .setContentTitle(context.getString(R.string.str_wizardry_hint_title))
            .setContentText(context.getString(R.string.str_wizardry_hint))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
        (service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(151, notification)
    }
}
