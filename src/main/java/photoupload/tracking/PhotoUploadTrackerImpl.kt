/*
 * Sends photo upload page events on the photo upload schema through the Kafka tracker. The payload
 * comes from the project tracking helper, given the event's name and the caller's referrer.
 */
package photoupload.tracking

import com.zalvara.android.tracking.RegPhotoUploadPage1Event
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import projecttracking.PhotoUploadEventDetails

class PhotoUploadTrackerImpl(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: PhotoUploadEventDetails
) : PhotoUploadTracker {

    override fun trackPhotoUploadPage1(eventName: RegPhotoUploadPage1Event, referrer: String) {
        kafkaTracker.track(
            Schema.schema_photo_upload,
            projectTracking.buildTrackingData(eventName.name, referrer = referrer)
        )
    }
}
