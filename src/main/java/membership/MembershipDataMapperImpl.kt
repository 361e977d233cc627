/*
 * Maps raw membership data into the UI state for the membership and contacts card. The flags are
 * derived from the user type and membership type, and the rest of the fields are copied over.
 */
package membership

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.data.models.ProductData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.MembershipAndContactsDataState

class MembershipDataMapperImpl : MembershipDataMapper {

    override fun map(drameVioData: DrameVioData): MembershipAndContactsDataState {
        // Lapsed users get no purchase-premium prompt. They see contact analytics instead, unless
        // they are VIP. The VIP renewal widget needs both a renewal request and VIP membership.
        // The future plan names are joined with ", ": plans "A" and "B" give "A, B", and an empty
        // list gives "No Plan". The future months come from the first plan only, or 0 when there
        // is none.
        return MembershipAndContactsDataState(
            productData = ProductData.map(drameVioData),
            contactsUsed = drameVioData.contacts.used,
            contactCount = drameVioData.contacts.total,
            showPurchasePremium = drameVioData.userType != UserType.LAPSED,
            showContactAnalytics = drameVioData.userType == UserType.LAPSED && drameVioData.membershipType != MembershipType.VIP,
            showSecondSubProduct = drameVioData.membershipType == MembershipType.Other,
            userType = drameVioData.userType,
            membershipType = drameVioData.membershipType,
            showVipRenewalWidget =
                drameVioData.isVipRenewalRequested &&
                    drameVioData.membershipType == MembershipType.VIP,
            renewalDaysRemaining = drameVioData.membershipData.renewalDays,
            futureMembershipName = drameVioData.futureMembershipInfo
                .joinToString(", ") { it.name }
                .let { if (it.isEmpty()) "No Plan" else it },
            validFrom = drameVioData.membershipData.validFrom,
            validTill = drameVioData.membershipData.validTill,
            futureMembershipMonths = drameVioData.futureMembershipInfo.firstOrNull()?.duration ?: 0
        )
    }
}
