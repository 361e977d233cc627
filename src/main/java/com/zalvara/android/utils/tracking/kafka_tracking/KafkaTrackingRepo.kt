package com.zalvara.android.utils.tracking.kafka_tracking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KafkaTrackingRepo(
    private val kafkaTrackingClient: KafkaTrackingClient
) {
    /**
     * Returns at once. The Resource result is dropped, so callers never see failures.
     */
    fun track(accessToken: String, memberlogin: String, payload: KafkaTrackingPayload){
        // run it in background thread. No need to wait to get response.
        CoroutineScope(Dispatchers.IO).launch {
           kafkaTrackingClient.track(accessToken, memberlogin, payload)
        }
    }
}
