/*
 * Sends chat analytics events through the Snowplow Kafka tracker. One path builds a flat map of
 * device, app and member fields for the chat window schema. The other passes a media upload event
 * name to the project tracking helper and sends the resulting payload under the generic project
 * schema.
 */
package chat.tracking

import android.os.Build
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.chat.data.chat_window_tracking.ChatWindowEvents
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import di.factories.TrackingParams

class ChatEventTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val projectTracking: ProjectTracking
) {

    fun trackPrinoVan(
        prinoVan: TrackingParams,
        type: String,
        duration: String = "0",
        profileId: String
    ) {
        // Any exception is printed and swallowed, so a tracking failure never reaches the caller.
        try {
            val fieldsMap = mapOf(
                "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}",
                "device_os" to Build.VERSION.SDK_INT.toString(),
                "app_version" to "10.11.2",
                "platform" to "native-android",
                "memberlogin" to appPreferenceHelper.getMemberLogin(),
                "event_loc" to prinoVan.eventLocation,
                "event_ref" to (prinoVan.eventSource),
                "type" to type,
                "duration" to duration,
                "profile_id" to profileId
            ).filter { !it.value.isEmpty() }

            fieldsMap.toString()

            kafkaTracker.track(Schema.chat_window_tracking,
                fieldsMap)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Unlike trackPrinoVan, this call has no try/catch, so a failure in the payload builder or
     * tracker reaches the caller.
     */
    fun trackChatMediaUpload(event: ChatWindowEvents) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(
                ProjectTracking.ProjectNames.chat_media_sharing_upload,
                event.name
            )
        )
    }

}
