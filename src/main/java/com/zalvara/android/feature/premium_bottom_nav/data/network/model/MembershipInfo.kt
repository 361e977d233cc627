package com.zalvara.android.feature.premium_bottom_nav.data.network.model

/** A membership plan: the current one, or one bought to start later (duration in months). */
data class MembershipInfo(
    val name: String = "",
    val currency: String = "",
    val discountCode: String = "",
    val renewalDays: Int = 0,
    val validFrom: String = "",
    val validTill: String = "",
    val duration: Int = 0
)
