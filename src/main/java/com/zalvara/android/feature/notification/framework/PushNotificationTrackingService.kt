/*
 * Carries a push's tracking payload through a JobIntentService: enqueueWork flattens the payload
 * into intent extras and queues the job, onCreate injects the tracker, and onHandleWork rebuilds
 * the payload from those extras and hands it to NotificationTracker.track. The map overload first
 * builds the payload from an FCM data message, taking the member login from preferences. Both
 * sides read and write the same key constants, so a key changed on one side has to change on the
 * other.
 */
package com.zalvara.android.feature.notification.framework

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import app.di5.InjectorHolder
import app.notify.NotificationTracker
import app.notify.NotificationTrackingPayload
import com.zalvara.android.data.preference.AppPreferenceHelper

/**
 * Reports a push's stage (NotificationTrackingPayload: "1" delivered, "3" displayed) to the notification tracker, off
 * the thread that handles the push.
 */
class PushNotificationTrackingService : JobIntentService() {

    /**
     * Set by the injector in onCreate, which runs before onHandleWork; reading it earlier throws.
     */
    lateinit var tracker: NotificationTracker

    override fun onCreate() {
        super.onCreate()
        InjectorHolder.injector.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        // A missing event becomes an empty string, and amplified stays null unless its extra was
        // put, since absent and false differ.
        tracker.track(
            NotificationTrackingPayload(
                intent.getStringExtra(MEMBER_LOGIN), intent.getStringExtra(EVENT).orEmpty(), intent.getStringExtra(TYPE),
                intent.getStringExtra(EVENT_REF), intent.getStringExtra(TID), intent.getStringExtra(STYLE),
                if (intent.hasExtra(AMPLIFIED)) intent.getBooleanExtra(AMPLIFIED, false) else null
            )
        )
    }

    companion object {
        /**
         * Every enqueue of this service uses this one job id.
         */
        private const val JOB_ID = 365428
        private const val MEMBER_LOGIN = "memberlogin"
        private const val EVENT = "event"
        private const val TYPE = "type"
        private const val EVENT_REF = "evt_ref"
        private const val TID = "tid"
        private const val STYLE = "style"
        private const val AMPLIFIED = "amplified"

        @JvmStatic
        fun enqueueWork(context: Context, payload: NotificationTrackingPayload) {
            val intent = Intent().putExtra(MEMBER_LOGIN, payload.memberlogin).putExtra(EVENT, payload.event)
                .putExtra(TYPE, payload.type).putExtra(EVENT_REF, payload.eventRef).putExtra(TID, payload.tid)
                .putExtra(STYLE, payload.style)
            // Put only when set, so the hasExtra check in onHandleWork turns a null back into null
            // rather than false.
            payload.amplified?.let { intent.putExtra(AMPLIFIED, it) }
            JobIntentService.enqueueWork(context, PushNotificationTrackingService::class.java, JOB_ID, intent)
        }

        /** A data message as FCM hands it over: its delivery is reported when its track flag is "2" (as the old handler's). */
        @JvmStatic
        fun enqueueWork(context: Context, data: Map<String, String>) {
            // A missing track flag fails this check, so nothing is queued.
            if ("2".equals(data[TRACK], ignoreCase = true)) {
                // Amplified text "true" in any case gives true, any other text false, and no entry
                // null.
                enqueueWork(
                    context, NotificationTrackingPayload(
                        AppPreferenceHelper.getInstance(context).memberInfo.memberLogin, "1", data[TYPE], data[EVENT_REF],
                        data[TID], data[STYLE], data[AMPLIFIED]?.toBoolean()
                    )
                )
            }
        }

        private const val TRACK = "track"
    }
}
