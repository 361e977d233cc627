package com.zalvara.android.utils.tracking.kafka_tracking

/**
 * Payload to track kafka tracking events. This becomes request body when sending event to BE service.
 *
 * @property tags required to track an event.
 * @property memberlogin current user memberlogin for which kafka event is being tracked.
 * @property event name of the kafka event being tracked.
 * @property event_type type of the kafka event being tracked.
 */
data class KafkaTrackingPayload(
    val tags: Tags,
    val memberlogin: String,
    val event: String,
    val event_type: String = "Counter"
){
    /**
     * @property platform platform from which the event is sent.
     * @property device device model name of the particular user device.
     */
    data class Tags(
        val platform: String,
        val device: String,
    )
}
