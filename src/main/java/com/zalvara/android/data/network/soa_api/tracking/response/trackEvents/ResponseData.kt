/*
 * Models the track-events response: TrackLogin results keyed by string, alongside an error object.
 */
package com.zalvara.android.data.network.soa_api.tracking.response.trackEvents

import java.util.HashMap

data class ResponseData(
        val data: HashMap<String, TrackLogin>,
        val error: Error
)
