package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** Whether connecting to a profile is gated. */
data class GatedData(
    @SerializedName("is_connect_gated") val connectGated: Boolean? = false,
)
