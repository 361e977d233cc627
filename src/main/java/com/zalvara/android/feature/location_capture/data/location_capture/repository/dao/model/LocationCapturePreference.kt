/*
 * Holds the location-capture settings and round-trips the whole object through Gson as JSON.
 */
package com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model

import com.google.gson.Gson

/**
 * The location capture config that the preference helper stores as JSON.
 */
data class LocationCapturePreference(
    val isLocationCaptureEnabled: Boolean = false,
    val nearMeBasedLocation: NearMeBasedLocation? = null,
    val isUserLocationSaved: Boolean = false,
    val userLocation: UserLocation? = null
) {
    fun toJson(): String = Gson().toJson(this)

    companion object {
        // Malformed JSON or a type mismatch gives null instead of an exception, so callers must
        // handle a missing preference.
        fun fromJson(json: String): LocationCapturePreference? =
            runCatching { Gson().fromJson(json, LocationCapturePreference::class.java) }.getOrNull()
    }
}
