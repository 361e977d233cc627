package com.zalvara.android.feature.premium_bottom_nav.data.network.model

/**
 * The membership-details page's data; every field may be absent (DrameVioMapper gives defaults).
 */
data class Data(
    val status_code: Int? = null,
    val ptp_applicable: Boolean? = null,
    val userType: String? = null,
    val showOrderSummary: Boolean? = null,
    val isVip: Boolean? = null,
    val bannerDetails: List<Benefit>? = null,
    val contacts: Contacts? = null,
    val fgImage: String? = null,
    val isVipRenewalRequested: Boolean? = null,
    val membershipInfo: MembershipInfo? = null,
    val futureMembershipInfo: List<MembershipInfo>? = null,
    val sequence: List<String>? = null,
    val trackParams: Map<String, String>? = null,
    val isZalvaraCareDefault: Boolean? = null,
    val refundTooltip: String? = null,
    val auto_open_order_summary: Boolean? = null,
    val current_time: String? = null,
    val offer_details: List<OfferDetails>? = null
)
