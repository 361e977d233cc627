/*
 * Carries a payment page's banner image, header text and layer colour parsed from JSON.
 */
package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * colorCode is nullable and defaults to #e53a41.
 */
data class PaymentPageInfo(
    @SerializedName("banner_img")
    val bannerImage: String,
    @SerializedName("normal_txt")
    val headerText: String,
    @SerializedName("layer_color")
    val colorCode: String? = "#e53a41"
)
