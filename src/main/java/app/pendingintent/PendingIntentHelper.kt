package app.pendingintent

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import kotlin.jvm.JvmStatic

/**
 * Creates activity and broadcast PendingIntents, adding the immutability flag on Android 12 and
 * later while leaving the caller's flags unchanged on older versions.
 */
object PendingIntentHelper {
    @JvmStatic
    fun getActivityIntent(context: Context?, id: Int, intent: Intent, flag: Int): PendingIntent {

        // From API 31 a PendingIntent must state whether it is mutable. OR-ing in FLAG_IMMUTABLE
        // keeps the caller's other bits, so FLAG_UPDATE_CURRENT becomes
        // FLAG_UPDATE_CURRENT|FLAG_IMMUTABLE.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, id, intent, flag.or(PendingIntent.FLAG_IMMUTABLE))
        } else {
            PendingIntent.getActivity(context, id, intent, flag)
        }
    }

    @JvmStatic
    fun getBroadcastIntent(context: Context?, id: Int, intent: Intent, flag: Int): PendingIntent {

        // Applies the same version rule as for activities, so callers cannot get a mutable
        // broadcast intent on API 31 and later.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, id, intent, flag.or(PendingIntent.FLAG_IMMUTABLE))
        } else {
            PendingIntent.getBroadcast(context, id, intent, flag)
        }
    }
}
