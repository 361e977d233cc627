/*
 * Sends three kinds of analytics events through the Snowplow tracker: notification tracking,
 * profile completion, and a recently-joined connect click. Each method first builds a key/value
 * map, using NotificationSnowPlowBuilder for notifications and ButtonActionTracker for the other
 * two. It wraps the map in a SelfDescribingJson under an Iglu schema URI. It then creates a
 * tracker for the stored member id and tracks the event. Any exception from creating the tracker
 * or tracking is caught and printed, so callers never see a failure.
 */
package com.zalvara.android.utils.snow_plow

import android.os.Build
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.ButtonActionTracker
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import org.json.JSONObject
import app.tracking.snowplow.TrackerFactory

object SnowPlowCall {

    /**
     * Member login and device id come from the preferences. The app version is a fixed string and
     * the OS version is the running SDK level. payload defaults to null, which still writes a null
     * "payload" entry.
     */
    @JvmStatic
    fun snowPlowNotificationTrack(
        appPreferenceHelper: IPreferenceHelper,
        eventType: String?,
        notificationType: String,
        tid: String?,
        payload: JSONObject? = null
    ) {
        StringBuilder().append("TYPE IS:").append(eventType)
            .append("LISTING TYPE: ").append(payload)

        val map = NotificationSnowPlowBuilder.ActionBuilder()
            .memberLogin(appPreferenceHelper.memberId)
            .deviceId(appPreferenceHelper.gaid)
            .eventType(eventType)
            .notificationType(notificationType)
            .platform(AppConstants.OS)
            .appVersion("10.11.2")
            .osVersion(Build.VERSION.SDK_INT)
            .tid(tid)
            .notificationPayload(payload)
            .build()

        // The map becomes the event data under the notification_tracking schema, so its keys have
        // to fit that schema.
        val json = SelfDescribingJson("iglu:com.zalvara/notification_tracking/jsonschema/1-0-0", map);
        // Only tracker creation and tracking are guarded. The map and JSON above are built outside
        // the try.
        try {
            // A tracker is asked for on every call, using the application context and the current
            // member id.
            val tracker = TrackerFactory.createTracker(
                TrackingHelper.getAppilicationContext(),
                appPreferenceHelper.memberId
            )
            tracker.track(SelfDescribing.builder().eventData(json).build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records eventType, listingType and platform under the profile_completion schema. No member
     * or device fields go into the map, and the member id is used only to create the tracker.
     */
    @JvmStatic
    fun snowPlowTrackProfileCompletion(
        eventType: String,
        appPreferenceHelper: IPreferenceHelper,
        listingType: String
    ) {
        StringBuilder().append("TYPE IS:").append(eventType)
            .append("LISTING TYPE: ").append(listingType)

        val map = ButtonActionTracker.ActionBuilder()
            .eventType(eventType)
            .listingType(listingType)
            .platform(AppConstants.OS)
            .build()

        var json: SelfDescribingJson = SelfDescribingJson("iglu:com.zalvara/profile_completion/jsonschema/1-0-0", map)
        StringBuilder().append("is").append(json)

        json = SelfDescribingJson("iglu:com.zalvara/profile_completion/jsonschema/1-0-0", map);
        try {
            val tracker = TrackerFactory.createTracker(
                TrackingHelper.getAppilicationContext(),
                appPreferenceHelper.memberId
            )
            tracker.track(SelfDescribing.builder().eventData(json).build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same builder and the same profile_completion schema as
     * snowPlowTrackProfileCompletion. The two events can be told apart only by the eventType and
     * listingType values that callers pass in.
     */
    @JvmStatic
    fun snowPlowTrackRecentlyJoinedConnectClicked(
        eventType: String,
        appPreferenceHelper: IPreferenceHelper,
        listingType: String
    ) {
        StringBuilder().append("TYPE IS:").append(eventType)
            .append("LISTING TYPE: ").append(listingType)

        val map = ButtonActionTracker.ActionBuilder()
            .eventType(eventType)
            .listingType(listingType)
            .platform(AppConstants.OS)
            .build()

        var json: SelfDescribingJson = SelfDescribingJson("iglu:com.zalvara/profile_completion/jsonschema/1-0-0", map)
        StringBuilder().append("is").append(json)

        json = SelfDescribingJson("iglu:com.zalvara/profile_completion/jsonschema/1-0-0", map);
        try {
            val tracker = TrackerFactory.createTracker(
                TrackingHelper.getAppilicationContext(),
                appPreferenceHelper.memberId
            )
            tracker.track(SelfDescribing.builder().eventData(json).build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
