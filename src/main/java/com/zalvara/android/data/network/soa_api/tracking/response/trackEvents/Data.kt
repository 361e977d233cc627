/*
 * Holds a track-events response payload with a single TrackLogin under the track_login key.
 */
package com.zalvara.android.data.network.soa_api.tracking.response.trackEvents

data class Data(
        val track_login: TrackLogin
)
