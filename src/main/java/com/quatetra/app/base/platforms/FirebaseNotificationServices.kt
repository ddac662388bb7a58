/*
 * Builds and posts a system notification for each incoming FCM message, reading the title and body
 * only from the message's data map. A tap opens NotificationActivity through a one-shot
 * PendingIntent. On API 26 and above the default channel is registered before every post, so the
 * notification always has a channel to land in.
 */
package com.quatetra.app.base.platforms

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quatetra.app.R
import com.quatetra.app.mvvm.notification.NotificationActivity

/**
 *
 * Firebase messaging service class to handle incoming FCM
 * messages, notification. Format of payload:
 *
 *     data: {title :String,body :String}
 */
class FirebaseNotificationServices : FirebaseMessagingService() {

  /**
   * method calls when ever a push notification received.
   *
   * @param remoteMessage received push notification.*/
  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    val data = remoteMessage.data
    val title = data["title"]
    val message = data["body"]
    // The current time in milliseconds, cut by toInt to its low 32 bits, serves as both the
    // notification id and the PendingIntent request code, so each message posts as its own
    // notification; the value can be negative.
    val notificationId = System.currentTimeMillis().toInt()
    val intent = Intent(this, NotificationActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    // FLAG_ONE_SHOT lets this PendingIntent fire only once, and the per-message request code keeps
    // it from matching an earlier message's PendingIntent.
    val pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT)
    val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val notificationBuilder =
        NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
    notificationBuilder.setSmallIcon(R.drawable.ic_logo_icon)
    notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
    notificationBuilder.setChannelId(getString(R.string.default_notification_channel_id))
    notificationBuilder.setNumber(1)
    notificationBuilder.setColor(ContextCompat.getColor(this, R.color.colorPrimary))
    notificationBuilder.setWhen(System.currentTimeMillis())
    notificationBuilder.setContentTitle(title)
    notificationBuilder.setContentText(message)
    notificationBuilder.setAutoCancel(true)
    notificationBuilder.setSound(defaultSoundUri)
    notificationBuilder.setContentIntent(pendingIntent)
    // Notification channels exist only from API 26; registering the same channel id again on later
    // messages reuses the existing channel rather than adding a new one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channelName: CharSequence = getString(R.string.app_name)
      val mChannel = NotificationChannel(
          getString(R.string.default_notification_channel_id),
          channelName,
          NotificationManager.IMPORTANCE_DEFAULT
      )
      val notificationManager =
          getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.createNotificationChannel(mChannel)
    }
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.notify(notificationId, notificationBuilder.build())
  }
}
