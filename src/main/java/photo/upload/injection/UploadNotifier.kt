/*
 * Shows system notifications for photo uploads: a high-importance start notice, a low-importance
 * progress notice that alerts only once, and a completion notice that removes itself after a
 * delay. The init block creates the channels and fetches the NotificationManager that every method
 * uses. Each call is a safe call, so nothing is posted if that manager is null. Start and progress
 * share one notification id, so progress replaces the start notice. showDone cancels that id
 * before posting the done notice under its own id.
 */
package photo.upload.injection

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.ImageUtils
import upload.UploadNotifierContract

class UploadNotifier (
    private val context : Context
): UploadNotifierContract {
    /**
     * Set only by updateProgress, so reading it before the first progress update would throw.
     */
    private lateinit var uploadingText: String
    private val uploadNotificationId = 111
    private val doneNotificationId = 112

    /**
     * Becomes true once a done notification has been built and is never reset.
     */
    private var notificationShown = false

    private var notificationManager: NotificationManager? = null
    /**
     * Runs once at construction and also assigns notificationManager, which all the other methods
     * rely on.
     */
    init {
        createNotificationChannels()
    }

    override fun cancel() {
        notificationManager?.run {
            cancel(uploadNotificationId)
            cancel(doneNotificationId)
        }
    }

    override fun showUploading() {
        val b = NotificationCompat.Builder(context, PHOTO_NOTIFICATION_CHANNEL_ID)
        b.setSmallIcon(smallIconResId)
        b.priority = NotificationCompat.PRIORITY_HIGH
        b.color = context.resources.getColor(R.color.app_theme_color)
        b.setContentTitle("Uploading your Photos")
        notificationManager?.notify(uploadNotificationId, b.build())
    }

    @SuppressLint("StringFormatInvalid")
    override fun updateProgress(currentProgress: Int, totalProgress: Int) {
        // With a total above 1, the plural form for quantity 2 is formatted with the current and
        // total values, e.g. 2 and 5. Otherwise quantity 1 is used with no format arguments.
        uploadingText = if (totalProgress > 1) {
            context.resources.getQuantityString(
                R.plurals.photo_info_uploading_messages,
                2,
                currentProgress,
                totalProgress
            )
        } else {
            context.resources.getQuantityString(R.plurals.photo_info_uploading_messages, 1)
        }
        val b = buildProgressNotification()
        b.setContentTitle(uploadingText)
        // Determinate bar whose maximum is totalProgress and whose position is currentProgress,
        // e.g. 2 of 5 shows 40 percent.
        b.setProgress(totalProgress, currentProgress, false)
        notificationManager?.notify(uploadNotificationId, b.build())
    }

    override fun showDone() {
        val notification: Notification = buildDoneNotification(context).build()
        // Cancelling the progress id first removes the ongoing notification, which the user could
        // not swipe away.
        notificationManager?.cancel(uploadNotificationId)
        notificationManager?.notify(doneNotificationId, notification)
        // Removes the done notice after 7500 ms on the main looper. Calling showDone again before
        // then schedules another removal.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            cancelDoneNotification()
        }, 7500)
    }

    private fun cancelDoneNotification() {
        notificationManager?.cancel(doneNotificationId)
    }

    private fun createNotificationChannels() {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26 onward. On older versions the builder priority applies
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val channelHi = NotificationChannel(PHOTO_NOTIFICATION_CHANNEL_ID, "Photo Uploader Service", NotificationManager.IMPORTANCE_HIGH)
            channelHi.setShowBadge(true)
            channelHi.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
            channelHi.enableVibration(true)
            channelHi.vibrationPattern = longArrayOf(300, 300, 300)
            if (notificationSound != null) {
                channelHi.setSound(
                    notificationSound, AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )
            }
            // Low-importance channel used for progress updates, with no sound or vibration
            // configured.
            val channelLow = NotificationChannel(PHOTO_STATUS_NOTIFICATION_CHANNEL_ID, "Photo Uploader Service", NotificationManager.IMPORTANCE_LOW)
            channelLow.setShowBadge(true)
            channelLow.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)

            notificationManager?.createNotificationChannel(channelHi)
            notificationManager?.createNotificationChannel(channelLow)
        }
    }

    private fun buildDoneNotification(context:Context): NotificationCompat.Builder {
        // The drawable is resolved by name at runtime, and getIdentifier returns 0 if no such
        // resource exists.
        val largeIcon = ImageUtils.getBitmapFromVectorDrawable(context, context.resources.getIdentifier("ic_tick_green", "drawable", context.packageName))
        notificationShown = true
        val b = NotificationCompat.Builder(context, PHOTO_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(smallIconResId)
        b.priority = NotificationCompat.PRIORITY_HIGH
        b.color = context.resources.getColor(R.color.app_theme_color)
        b.setVibrate(LongArray(0))
        b.setDefaults(Notification.DEFAULT_ALL)
        b.setLargeIcon(largeIcon)
        b.setContentTitle(context.resources.getString(R.string.photo_upload_success_title))
            .setContentText(context.resources.getString(R.string.photo_upload_success_msg))
        return b
    }

    private fun buildProgressNotification(): NotificationCompat.Builder {
        val b = NotificationCompat.Builder(context, PHOTO_STATUS_NOTIFICATION_CHANNEL_ID)
        b.setSmallIcon(smallIconResId)
        b.priority = NotificationCompat.PRIORITY_LOW
        // Only the first post on this id can alert, so repeated progress updates stay quiet.
        b.setOnlyAlertOnce(true)
        b.color = context.resources.getColor(R.color.app_theme_color)
        // Marked ongoing, so the user cannot dismiss it while the upload runs.
        b.setOngoing(true)
        b.setDefaults(Notification.DEFAULT_SOUND)
        return b
    }


    private val smallIconResId: Int
        get()=R.drawable.ic_status_notification
    /**
     * Reports whether a done notification has been built at any point in this instance's lifetime.
     */
    fun isNotificationShown(): Boolean {
        return notificationShown
    }

    companion object {
        private const val PHOTO_NOTIFICATION_CHANNEL_ID = "photo_uploader_service"
        private const val PHOTO_STATUS_NOTIFICATION_CHANNEL_ID = "photo_uploader_service_low"
    }
}
