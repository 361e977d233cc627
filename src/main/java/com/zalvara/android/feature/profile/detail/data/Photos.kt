package com.zalvara.android.feature.profile.detail.data

/** A list of a profile's photos. */
data class Photos(
    val photos: List<Photo>,
)
