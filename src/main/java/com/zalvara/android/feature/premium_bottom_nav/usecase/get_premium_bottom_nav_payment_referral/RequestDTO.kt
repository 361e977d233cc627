/*
 * The premium tab's referral request: the member's user type and an update flag.
 */
package com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral

import com.zalvara.android.feature.premium_bottom_nav.constants.UserType

data class RequestDTO(
    val userType: UserType?,
    val requiresUpdate: Boolean = false
)
