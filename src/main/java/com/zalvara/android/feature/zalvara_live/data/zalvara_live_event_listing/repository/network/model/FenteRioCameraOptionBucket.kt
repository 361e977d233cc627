package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * The live event camera options experiment of the config answer ("zalvara_live_camera_options"):
 * its bucket.
 */
data class FenteRioCameraOptionBucket(
    @SerializedName("bucket")
    val bucket: String?
)
