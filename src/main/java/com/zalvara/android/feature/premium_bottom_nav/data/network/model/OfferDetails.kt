package com.zalvara.android.feature.premium_bottom_nav.data.network.model

/** An offer on the membership page; valid_till is a yyyyMMddHHmmss time stamp. */
data class OfferDetails(
    val type: String,
    val valid_till: String,
    val show_ticker: Boolean
)
