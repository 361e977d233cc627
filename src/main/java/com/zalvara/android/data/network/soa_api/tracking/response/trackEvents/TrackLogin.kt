/*
 * Holds the action_status flag that a track-events response returns for each entry.
 */
package com.zalvara.android.data.network.soa_api.tracking.response.trackEvents

data class TrackLogin(
        val action_status: Boolean
)
