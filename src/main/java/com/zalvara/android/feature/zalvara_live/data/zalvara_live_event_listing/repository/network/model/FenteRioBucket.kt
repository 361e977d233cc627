package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * The live event experiment of the config answer ("zalvara_live_event"): its bucket.
 */
data class FenteRioBucket(
    @SerializedName("bucket")
    val bucket: String?
)
