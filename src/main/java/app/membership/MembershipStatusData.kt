/*
 * Carries a user's membership state: user type, membership type, days left and the VIP renewal
 * flag, with isFutureMembership false unless given.
 */
package app.membership

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType

data class MembershipStatusData(
    val userType: UserType,
    val daysLeftValue: Int,
    val membershipType: MembershipType,
    val isVipRenewalRequested: Boolean,
    val isFutureMembership: Boolean = false,
)
