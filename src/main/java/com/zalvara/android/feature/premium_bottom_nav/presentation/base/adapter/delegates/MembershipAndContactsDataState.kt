/*
 * Carries one list item: the plan's ProductData, contacts used out of contactCount, the start and
 * end dates, and the flags and future-plan fields that go with them. DrameVioAdapter's binding
 * reads only the plan name, the dates and the two counts.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.ProductData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.DrameVioDisplayableItem

/** The membership card with the contacts count, shown to members eligible for the blue tick. */
data class MembershipAndContactsDataState(
    val productData: ProductData,
    val contactsUsed: Int,
    val contactCount: Int,
    val showPurchasePremium: Boolean,
    val showContactAnalytics: Boolean,
    val showSecondSubProduct: Boolean,
    val userType: UserType?,
    val membershipType: MembershipType,
    val showVipRenewalWidget: Boolean,
    val renewalDaysRemaining: Int,
    val futureMembershipName: String,
    val validFrom: String,
    val validTill: String,
    val futureMembershipMonths: Int
) : DrameVioDisplayableItem {
    /**
     * Same key as MembershipDataState, so the sequence orders either item under it.
     */
    override val key = "membership"
}
