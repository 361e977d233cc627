package com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model

/** The member's last captured device location, as LocationCaptureRepository.saveUserLocation stores it. */
data class UserLocation(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val altitude: Double,
    val provider: String,
    val time: Long
)
