package com.zalvara.kmm.engagement.profile.data.repository.network.model

/** Where the near-me listing searches: "true" when it is the device's current location. */
data class LocationNearMeData(
    val isCurrentAppLocation: String,
    val latitude: String,
    val longitude: String,
    val locality: String = ""
)
