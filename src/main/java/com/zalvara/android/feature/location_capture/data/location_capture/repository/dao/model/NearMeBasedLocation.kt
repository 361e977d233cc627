package com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model

/**
 * A location the member chose for near-me matches.
 */
data class NearMeBasedLocation(
    val latitude: String,
    val longitude: String,
    val type: String
)
