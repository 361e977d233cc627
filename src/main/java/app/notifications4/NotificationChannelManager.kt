/*
 * Registers one notification channel per listed constant, using the constant's name as channel id
 * and its value as the displayed name. Channels are created only on Android O and later. An
 * exception is sent to Crashlytics and skips the channels after the one that failed.
 */
package app.notifications4

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.service.fcm.NotificationChannelConstants
import com.zalvara.android.service.fcm.NotificationChannelConstants.*

object NotificationChannelManager {

    // Creation order follows this list; constants left out of it get no channel.
    private val channels = listOf(
        REGISTRATION_AND_PROFILE_DETAILS,
        CONNECT_AND_REQUEST,
        HIGH_PRIORITY_REQUEST,
        TRANSACTIONAL,
        OFFERS_AND_PROMOTIONS,
        EVENTS,
        CHAT_AND_MESSAGES,
        OTHERS,
        PROMOTIONAL_MARKETING
    )

    // Every constant currently maps to IMPORTANCE_HIGH; with no else branch, a new constant fails
    // to compile until it is given a branch here.
    private fun getImportance(channel: NotificationChannelConstants): Int {
        return when (channel) {
            REGISTRATION_AND_PROFILE_DETAILS,
            HIGH_PRIORITY_REQUEST,
            TRANSACTIONAL,
            OTHERS,
            CHAT_AND_MESSAGES,
            EVENTS,
            CONNECT_AND_REQUEST,
            OFFERS_AND_PROMOTIONS,
            PROMOTIONAL_MARKETING -> NotificationManager.IMPORTANCE_HIGH
        }
    }

    fun createChannels(context: Context) {
        try {
            for (channel in channels) {
                // Checked on each pass, so below O the loop runs without creating anything.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val ch = NotificationChannel(
                        channel.name,
                        channel.value,
                        getImportance(channel)
                    )
                    val notificationManager =
                        context.getSystemService(NotificationManager::class.java)
                    notificationManager.createNotificationChannel(ch)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
