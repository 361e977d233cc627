package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** A profile's photos and how they may be shown. */
data class PhotoDetails(
    @SerializedName("display_status") val displayStatus: String,
    val photos: List<Photo>,
    val status: String,
    val count: Int? = null,
    @SerializedName("album_status") val albumStatus: String? = null,
) {
    /** The status as a PhotoStatus; null when the backend sends a name that is not one. */
    val photoStatus: PhotoStatus? get() = PhotoStatus.values().firstOrNull { it.name == status }

    /** The photo flagged as the profile photo; null when none is. */
    val displayPicture: Photo? get() = photos.firstOrNull { it.isProfilePhoto }
}
