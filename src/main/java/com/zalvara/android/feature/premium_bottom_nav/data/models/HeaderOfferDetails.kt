package com.zalvara.android.feature.premium_bottom_nav.data.models

/**
 * The offer shown in the premium tab's header: a ticking timer or a "valid till" text.
 */
data class HeaderOfferDetails(
    val showTicker: Boolean,
    val offerType: DrameVioOfferType
)
