package com.zalvara.android.feature.profile.profile_view_gating.data.remote

import com.google.gson.annotations.SerializedName

/**
 * The config answer's "profile_view_gating" block: whether profile views are gated and the daily
 * limit.
 */
data class VelviRoConfigData(
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("limit") val limit: Limit?
) {
    data class Limit(@SerializedName("global") val global: Int)
}
