/*
 * Event handler that recognises non-mandatory notification events and forwards them to the Kafka
 * tracker. invoke reshapes the incoming map with MemberLoginTracking.toLoginMap and sends it under
 * Schema.non_mandatory_notification; it does not check canHandle itself.
 */
package app.notify

import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import di.factories.EventHandler
import di.factories.toTrackableEvent

class NonMandatoryNotificationHandler(
    private val kafkaTracker: SnowPlowKafkaTracker
) : EventHandler {
    override fun canHandle(data: Map<String, Any>): Boolean {
        return data.toTrackableEvent() == TrackableEvent.non_mandatory_notification
    }

    override fun invoke(data: Map<String, Any>) {
        val payload = MemberLoginTracking.toLoginMap(data)
        kafkaTracker.track(Schema.non_mandatory_notification, payload)
    }
}
