/*
 * Holds the premium tab's list items, one data class per kind, each naming its key.
 * DrameVioAdapter picks an item's view type by its class and binds its fields, and the key lets
 * the response's sequence place it.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

import app.membership.MembershipStatusData
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Benefit
import com.zalvara.payments.data.api.model.AddonsProducts

/**
 * With used 5 and total 5, the adapter hides the phone and shows the email.
 */
data class ContactsDataState(val used: Int, val total: Int) : DrameVioDisplayableItem {
    override val key = "contacts"
}

data class MembershipDataState(val name: String, val validTill: String, val status: MembershipStatusData) :
    DrameVioDisplayableItem {
    override val key = "membership"
}

data class FutureMembershipDataState(
    val name: String,
    val validFrom: String,
    val validTill: String,
    val status: MembershipStatusData
) :
    DrameVioDisplayableItem {
    override val key = "future_membership"
}

data class AddonsListState(val addonsProducts: AddonsProducts) : DrameVioDisplayableItem {
    override val key = "addons"
}

data class BannersState(val bannerDetails: List<Benefit>) : DrameVioDisplayableItem {
    override val key = "banners"
}

/**
 * The adapter reads only userType here, and PREMIUM sets the premium flag.
 */
data class PremiumAssistState(
    val userType: UserType?,
    val isLapsed: Boolean,
    val membershipType: MembershipType,
    val contactNumber: String
) : DrameVioDisplayableItem {
    override val key = "premium_assist"
}
