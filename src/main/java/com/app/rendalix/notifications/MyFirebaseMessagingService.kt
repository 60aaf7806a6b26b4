/*
 * Turns incoming push messages that carry a notification payload into system notifications that
 * open MainActivity when tapped. onMessageReceived takes the title and body from the payload and
 * passes the message's "link" data to the activity as the intent's URI. When the payload has an
 * image URL, it blocks on Glide to fetch the large icon and the big picture before posting. The
 * channel is created on Android O and later just before each post. Data-only messages, which have
 * no notification payload, are ignored.
 */
package com.app.rendalix.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.app.rendalix.MainActivity
import com.app.rendalix.R
import app.common.Utils
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Starts at 1000 and goes up by one for each posted notification; it lives only as long as
     * this service instance, so a new instance starts again at 1000.
     */
    private var notificationId = 1000

    override fun onNewToken(token: String) {

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification: RemoteMessage.Notification? = remoteMessage.notification   // The notification object.

        if(notification != null){
            val intent = Intent(this,MainActivity::class.java)
            // CLEAR_TOP closes the activities above an existing MainActivity in the task instead
            // of stacking another copy on top of them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The message's deep link (data key "link", as in the notification list) opens its screen on tap.
            remoteMessage.data["link"]?.let { intent.data = Uri.parse(it) }

            val ringTone: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val builder = NotificationCompat.Builder(this, Utils.NOTIFICATION_CHANNEL_ID)
            builder.setSmallIcon(R.mipmap.ic_launcher)
            builder.setContentTitle(notification.title)
            builder.setContentText(notification.body)
            builder.setAutoCancel(true)
            builder.setSound(ringTone)
            builder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE))

            notification.imageUrl?.let { imageUri->
                try {
                    // submit().get() waits for the bitmap on the calling thread; the large icon is
                    // always the bundled app icon, not the message image.
                    val futureTarget = Glide.with(this).asBitmap().load(R.drawable.appicon).submit()
                    builder.setLargeIcon(futureTarget.get())
                    // Set big picture style
                    val bigpic = NotificationCompat.BigPictureStyle()
                    bigpic.bigPicture(Glide.with(this).asBitmap().load(imageUri).submit().get())
                    builder.setStyle(bigpic)
                }
                catch (e: Exception) {
                    // Image loading failures leave the notification without pictures
                }
            }

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(NotificationChannel(Utils.NOTIFICATION_CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
            }
            // Each notification takes the current counter id, so earlier ones stay shown.
            notificationManager.notify(notificationId, builder.build())
            notificationId++
        }
    }

}
