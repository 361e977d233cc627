package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** Remaining profile flags: hidden reason, name lock, border and match tag. */
data class Other(
    val se: String,
    val hidden_reason: String? = null,
    val is_name_lock: Boolean = false,
    val maskNewProfile: Boolean = false,
    @SerializedName("border_type") val borderType: BorderType? = null,
    @SerializedName("match_tag") val matchTag: String? = null,
)
