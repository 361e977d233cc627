/*
 * Immutable page model for the premium tab, holding membership state, banners, contacts, the offer
 * header and tracking parameters. userType, trackParams, headerOfferDetails and addonsProducts may
 * be null, and addonsProducts and isBlueTikEligible default to null and false when not supplied.
 */
package com.zalvara.android.feature.premium_bottom_nav.data.models

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Benefit
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Contacts
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.MembershipInfo
import com.zalvara.payments.data.api.model.AddonsProducts

/**
 * The premium tab's page data, as DrameVioMapper builds it from the membership-details response.
 */
data class DrameVioData(
    val isPtpApplicable: Boolean,
    val userType: UserType?,
    val membershipType: MembershipType,
    val bannerDetails: List<Benefit>,
    val contacts: Contacts,
    val fgImage: String,
    val isVipRenewalRequested: Boolean,
    val membershipData: MembershipInfo,
    val futureMembershipInfo: List<MembershipInfo>,
    val sequence: List<String>,
    val trackParams: Map<String, String>?,
    val isZalvaraCareDefault: Boolean,
    val refundTooltip: String,
    val autoOpenOrderSummary: Boolean,
    val headerOfferDetails: HeaderOfferDetails?,
    val addonsProducts: AddonsProducts? = null,
    val isBlueTikEligible: Boolean = false
) {
    /**
     * Only mirrors isPtpApplicable, so the two always agree.
     */
    fun isPTP(): Boolean = isPtpApplicable
}
