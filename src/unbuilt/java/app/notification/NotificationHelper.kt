/*
 * Builds and posts a notification with a custom layout showing a title, a short text and an
 * optional long text; tapping it opens url. It first posts without images. Picasso then loads the
 * icon and feature images into the same RemoteViews and re-posts under the same id, so each
 * finished load updates the shown notification in place. On API 26 and up, the title also serves
 * as the channel id.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.eltefen.english.translate.language.translator.meaning.R
import com.squareup.picasso.Picasso

object NotificationHelper {
   fun showNotification(
       url: String?,
       context: Context,
       title: String,
       shortDesc: String,
       longDesc: String?,
       id: Int,
       iconUrl: String?,
       featureUrl: String?
   ) {
       val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
       // Request code 0 with FLAG_UPDATE_CURRENT means a later call with an equal intent (same
       // url) updates the extras of the existing PendingIntent instead of creating another.
       val pendingIntent =
           PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
       val notificationLayout =
           RemoteViews(context.packageName, R.layout.notification_app)


       notificationLayout.setTextViewText(R.id.tv_title, title)
       notificationLayout.setTextViewText(R.id.tv_short_desc, shortDesc)
       notificationLayout.setTextViewText(R.id.tv_long_desc, longDesc)


       // Hides the long text row when longDesc is null or empty, so the layout shows only the
       // title and short text.
       if (longDesc == null || longDesc.isEmpty()) {
           notificationLayout.setViewVisibility(R.id.tv_long_desc, View.GONE)
       }else{
           notificationLayout.setViewVisibility(R.id.tv_long_desc, View.VISIBLE)
       }

       //notification sound
       val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, title)
       // The builder's channel id is the title, so each distinct title posts to its own channel.
       // On API 26 and up, that channel decides the sound.
       builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
       builder.setSmallIcon(R.drawable.ic_ad_small)
       builder.setContentIntent(pendingIntent)
       // Stops the image re-posts under the same id from alerting again.
       builder.setOnlyAlertOnce(true)
       builder.setAutoCancel(true)
       builder.setCustomContentView(notificationLayout)
       builder.setCustomBigContentView(notificationLayout)


       // getting the notification manager
       val notificationManager =
           context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

       //for android version O and above need notification channel
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
           // Creating a channel whose id already exists does not change its importance or sound,
           // so repeated calls with the same title keep the first settings.
           val channel = NotificationChannel(
               title,
               "Channel human readable title",
               NotificationManager.IMPORTANCE_DEFAULT
           )
           notificationManager.createNotificationChannel(channel)
       }

       // notification ID
       notificationManager.notify(id, builder.build())
       // Each load runs asynchronously. When it finishes, Picasso sets the bitmap on the layout
       // view and calls notify again with this id and the notification built here.
       val imageLoader = Picasso.get()


       imageLoader.load(iconUrl)
           .into(notificationLayout, R.id.iv_icon, id, builder.build())

       imageLoader.load(featureUrl)
           .into(notificationLayout, R.id.iv_feature, id, builder.build())
   }
}
