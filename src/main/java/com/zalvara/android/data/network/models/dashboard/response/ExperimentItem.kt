package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * One experiment of the config answer: the bucket the member falls in.
 */
data class ExperimentItem(
    @SerializedName("bucket")
    val bucket: String?
)
