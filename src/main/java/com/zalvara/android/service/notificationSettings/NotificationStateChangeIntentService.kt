/*
 * Reports the user's notification settings to a tracking backend while briefly running as a
 * foreground service. Each run merges channel states taken from preferences with the system's
 * notification channels, keeps only the channels whose state differs from the last saved snapshot,
 * and sends them together with the current global enabled flag in one event. When the response
 * reports success, the merged channel map and the global flag become the new saved snapshot, so
 * the next run reports only later changes. The tracking use case and the notification manager are
 * created lazily on first use.
 */
package com.zalvara.android.service.notificationSettings

import android.app.IntentService
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import com.zalvara.android.data.network.soa_api.tracking.RetrofitApiHelperImpl
import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.ChannelInfo
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import app.fcm.injection.NotificationFactory
import app.analytics.events.NotificationSettingChanged
import app.analytics.events.TrackEventUseCaseImpl
import app.analytics.events.TrackingRepositoryImpl
import java.util.Random

class NotificationStateChangeIntentService : IntentService("NotificationStateChangeIntentService") {

    private val notificationManagerLazy = lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
    /**
     * Built on first access from its own helper instances rather than through injection;
     * applicationContext is ready by then because the property is first read inside
     * onHandleIntent.
     */
    private val settingsRepositoryLazy = lazy {
        val preferenceHelper = AppPreferenceHelper.getInstance(applicationContext)
        val retrofitApiHelper = RetrofitApiHelperImpl()
        val trackingRepository = TrackingRepositoryImpl(preferenceHelper, retrofitApiHelper)

        return@lazy TrackEventUseCaseImpl(trackingRepository)
    }

    /**
     * Maps preference keys to the channel names reported to the backend and is filled in init; for
     * example, eoi becomes interest.
     */
    private val channelNameMap = HashMap<String, String>()
    /**
     * Channels with these ids are skipped during the system channel scan.
     */
    private val ignoredChannelIds = listOf("chuck", "Zalvara")

    init {
        channelNameMap["rv"] = "recent_visitor"
        channelNameMap["eoi"] = "interest"
        channelNameMap["acc"] = "acceptance"
        channelNameMap["pm"] = "premium_matches"
        channelNameMap["nm"] = "new_matches"
        channelNameMap["dr"] = "daily_recommendations"
        channelNameMap["sh"] = "shortlist"
        channelNameMap["pi"] = "pending_interest"
    }

    enum class CHANNELS {
        recent_visitor,
        interest,
        acceptance,
        premium_matches,
        new_matches,
        daily_recommendations,
        shortlist,
        pending_interest
    }

    /**
     * Declared in the same order as the NotificationManager importance constants 0 to 5, so an
     * importance value can index values() directly.
     */
    enum class PRIORITY {
        IMPORTANCE_NONE,
        IMPORTANCE_MIN,
        IMPORTANCE_LOW,
        IMPORTANCE_DEFAULT,
        IMPORTANCE_HIGH,
        IMPORTANCE_MAX,
    }

    /**
     * A stored preference of exactly Y reports IMPORTANCE_HIGH, and any other value, including a
     * missing one, reports IMPORTANCE_NONE.
     */
    private fun getImportanceName(notification: String): String {
        return when (PreferenceUtil.getInstance(applicationContext).getPreference(notification)) {
            "Y" -> "IMPORTANCE_HIGH"
            else -> "IMPORTANCE_NONE"
        }
    }

    private val settingsRepository: TrackEventUseCaseImpl
        get() = settingsRepositoryLazy.value

    private val notificationManager: NotificationManager
        get() = notificationManagerLazy.value

    private val notificationsEnabled: Boolean get() = notificationManager.areNotificationsEnabled()

    override fun onHandleIntent(intent: Intent?) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val notificationManager =
                    applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                val notification = NotificationFactory
                    .createNotification(
                        "Setting notification", notificationManager, applicationContext
                    )
                //Run as a foreground service until the settings are reported
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                    startForeground(Random().nextInt(), notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
                }else{
                    startForeground(Random().nextInt(), notification)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Send specific channel preference
        var channelMap = addSystemChannels(getChannelPreferences())
        val channelInfoMap = buildChannelInfoMap(channelMap)

        val previousNotificationState = notificationsEnabled

        val currentNotificationState = notificationsEnabled
        val settingChangedEvent = NotificationSettingChanged(
            currentNotificationState, channelInfoMap, ""
        )

        // An event is sent when at least one channel changed or the current global enabled state
        // differs from the stored global switch; otherwise nothing is sent.
        if (channelInfoMap.isNotEmpty() || previousNotificationState != AppPreferenceHelper.getInstance(
                applicationContext
            ).notificationGlobalSwitch
        ) {

            // The callback runs once the tracking call responds; the snapshot is saved only when
            // the first entry of the response data has action_status true, but the foreground
            // state is left on every response on Android O and above.
            settingsRepository.trackEventAsync(settingChangedEvent,
                object : TrackEventUseCaseImpl.ApiResponseCallback {
                    override fun onApiResponse(response: ResponseData?) {
                        response?.let { data ->
                            data.data?.let { trackLoginMap ->
                                if (trackLoginMap.values.firstOrNull()?.action_status == true) {
                                    // The whole merged map is saved, not only the changed entries,
                                    // so the snapshot read by buildChannelInfoMap covers every
                                    // channel.
                                    AppPreferenceHelper.getInstance(applicationContext)
                                        .saveNotificationSettingState(channelMap)
                                    AppPreferenceHelper.getInstance(
                                        applicationContext
                                    ).notificationGlobalSwitch = previousNotificationState
                                }
                            }
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            try {
                                stopForeground(true)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }

                })
        }
    }

    /**
     * A channel is included when there is no snapshot, when the snapshot lacks its key, or when
     * the saved priority differs: a saved interest=IMPORTANCE_HIGH against a new
     * interest=IMPORTANCE_NONE yields interest with priority IMPORTANCE_NONE, while an unchanged
     * value is left out.
     */
    fun buildChannelInfoMap(channelList: HashMap<String, String>): Map<String, ChannelInfo> {
        val channelInfoMap = HashMap<String, ChannelInfo>()

        val channelStates =
            AppPreferenceHelper.getInstance(applicationContext).notificationSettingState

        channelList.forEach { channelData ->
            val changeEventRequire = if (null != channelStates && channelStates.containsKey(
                    channelData.key
                )
            ) {
                // old State != New State
                channelStates[channelData.key] != channelData.value
            } else {
                true
            }

            if (changeEventRequire) {
                val channelInfo = ChannelInfo()
                channelInfo.priority = channelData.value
                channelInfoMap[channelData.key] = channelInfo
            }
        }

        return channelInfoMap
    }

    /**
     * Adds or overwrites entries with each system channel's importance name, so a channel id equal
     * to a preference-based name takes the system value, and importance 4 becomes IMPORTANCE_HIGH.
     * The passed map is changed in place and returned; below Android O, or after an exception, it
     * keeps only what was added before.
     */
    fun addSystemChannels(channelList: HashMap<String, String>): HashMap<String, String> {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            try {
                val notificationChannelList = notificationManager.notificationChannels
                notificationChannelList.forEach { notificationChannel ->
                    if (!ignoredChannelIds.contains(notificationChannel.id))
                        channelList[notificationChannel.id] =
                            PRIORITY.values()[notificationChannel.importance].name
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return channelList
    }

    /**
     * Produces one entry for each entry of channelNameMap, keyed by channel name, giving eight
     * entries that each hold IMPORTANCE_HIGH or IMPORTANCE_NONE.
     */
    fun getChannelPreferences(): HashMap<String, String> {
        val channelPreferences = HashMap<String, String>()
        channelNameMap.forEach {
            channelPreferences[it.value] = getImportanceName(it.key)
        }
        return channelPreferences
    }

}
