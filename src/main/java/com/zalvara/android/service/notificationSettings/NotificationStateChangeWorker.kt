/*
 * Rebuilds a channel-to-importance map from preferences and system channels, compares it with the
 * stored map, and reports only the entries that differ, plus the global switch. The stored map and
 * switch are replaced only after the server confirms the report.
 */
package com.zalvara.android.service.notificationSettings

import android.app.NotificationManager
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.analytics.events.NotificationSettingChanged
import app.analytics.events.TrackEventUseCaseImpl
import app.analytics.events.TrackingRepositoryImpl
import com.zalvara.android.data.network.soa_api.tracking.RetrofitApiHelperImpl
import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.ChannelInfo
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil

/**
 * NotificationStateChangeIntentService's work from Android 12 on (NotificationStateScheduler enqueues it), where the
 * service may not start from the background: reports the channels whose state changed, or a changed global switch,
 * and stores the reported state once the server takes it.
 */
class NotificationStateChangeWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val prefs = AppPreferenceHelper.getInstance(applicationContext)
        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channels = HashMap<String, String>()
        // Each of the eight keys counts as IMPORTANCE_HIGH only when its preference is exactly Y.
        // Anything else, null included, gives IMPORTANCE_NONE.
        mapOf("rv" to "recent_visitor", "eoi" to "interest", "acc" to "acceptance", "pm" to "premium_matches", "nm" to "new_matches",
            "dr" to "daily_recommendations", "sh" to "shortlist", "pi" to "pending_interest").forEach { (key, channel) ->
            channels[channel] = if (PreferenceUtil.getInstance(applicationContext).getPreference(key) == "Y") "IMPORTANCE_HIGH" else "IMPORTANCE_NONE"
        }
        // Runs after the preference pass, so a system channel whose id matches one of those names
        // overwrites its value. Importance is used as an index into PRIORITY, so importance 3
        // picks values()[3].
        manager.notificationChannels.filter { it.id != "chuck" && it.id != "Zalvara" }.forEach {
            channels[it.id] = NotificationStateChangeIntentService.PRIORITY.values()[it.importance].name
        }
        val stored = prefs.notificationSettingState
        // A key absent from the stored map, or a null stored map, counts as changed.
        val changed = channels.filter { stored?.get(it.key) != it.value }.mapValues { ChannelInfo().apply { priority = it.value } }
        val enabled = manager.areNotificationsEnabled()
        if (changed.isNotEmpty() || enabled != prefs.notificationGlobalSwitch) {
            TrackEventUseCaseImpl(TrackingRepositoryImpl(prefs, RetrofitApiHelperImpl())).trackEventAsync(NotificationSettingChanged(enabled, changed, ""),
                object : TrackEventUseCaseImpl.ApiResponseCallback {
                    override fun onApiResponse(response: ResponseData?) {
                        // Only a true action_status on the first data value saves. Otherwise the
                        // old state stays, and the next run reports the same changes again.
                        if (response?.data?.values?.firstOrNull()?.action_status == true) {
                            prefs.saveNotificationSettingState(channels)
                            prefs.notificationGlobalSwitch = enabled
                        }
                    }
                })
        }
        // Success is returned whether or not anything was sent or saved.
        return Result.success()
    }
}
