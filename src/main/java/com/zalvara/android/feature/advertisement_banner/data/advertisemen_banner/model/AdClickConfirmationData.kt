package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

/**
 * The click on a banner that is confirmed to the backend: the screen it was on, the advertiser and
 * the campaign.
 */
data class AdClickConfirmationData(
    val source: String,
    val brand: String,
    val campaign: String
)
