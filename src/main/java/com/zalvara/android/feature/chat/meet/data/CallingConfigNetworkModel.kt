package com.zalvara.android.feature.chat.meet.data

import com.google.gson.annotations.SerializedName

/**
 * The calling SDK's app id and region, as the config answer ("cometchat") gives them.
 */
data class CallingConfigNetworkModel(
    @SerializedName("app_id")
    val appId: String,
    @SerializedName("region")
    val region: String
)
