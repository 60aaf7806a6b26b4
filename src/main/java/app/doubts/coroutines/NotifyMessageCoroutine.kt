package app.doubts.coroutines

import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import com.app.rendalix.R
import com.app.rendalix.ui.doubts.models.TypeMessage
import com.bumptech.glide.Glide

/**
 * Builds and posts one notification for a chat message; tapping it opens the chat screen for that
 * message's room.
 */
class NotifyMessageCoroutine(
    private val viewModel: DoubtsViewModel,
    private val title: String,
    private val message: TypeMessage
) {

    suspend fun invokeSuspend() {
        val context = viewModel.context
        val requestCode = synchronized(viewModel) { viewModel.requestCode++ }
        // A message without text uses an empty string as its text.
        val text = message.message.text ?: ""
        val media = message.message.media ?: ""
        val roomId = message.message.roomId.toString()

            // The chat screen receives this room id and the status "engaged" as its arguments.
            val pendingIntent = NavDeepLinkBuilder(context)
                .setGraph(R.xml.nav_graph)
                .setDestination(R.id.chatFragment)
                .setArguments(bundleOf("roomId" to roomId, "status" to "engaged"))
                .createPendingIntent()

            val notificationBuilder = NotificationCompat.Builder(context, "default_notification_channel_id")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

            // Messages with media show the loaded image instead of the text style
            if (media.isNotEmpty()) {
                // If the image cannot be loaded, the notification keeps the big-text style set
                // above.
                try {
                    val future = Glide.with(context)
                        .asBitmap()
                        .load(media)
                        .submit()
                    val bitmap = future.get()
                    notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                    notificationBuilder.setStyle(
                        NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                    )
                } catch (e: Exception) {
                }
            }

            // requestCode is the notification id. Raising it as it is read gives each message its own
            // id, so a new message does not replace an earlier notification: ids 5, 6, 7 rather
            // than 5 three times.
            NotificationManagerCompat.from(context).notify(requestCode, notificationBuilder.build())

    }
}
