package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/** The action line under a section or invitation. */
data class Footer(
    @SerializedName("action_display") val actionDisplay: String? = null,
    @SerializedName("action_type") val actionType: String? = null,
    val value: String? = null,
    @SerializedName("action_data") val actionData: Map<String, String>? = null,
    val hint: String? = null,
)
