package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

/**
 * The config answer's "consumption_only_app" block: whether the consumption payment flow is on,
 * and the page it shows.
 */
data class ConsumptionPaymentFlowFlagResponse(
    @SerializedName("enable_consumption_payment")
    val enableConsumptionPayment: Boolean,
    @SerializedName("display_page_name")
    val displayPageName: String?
)
