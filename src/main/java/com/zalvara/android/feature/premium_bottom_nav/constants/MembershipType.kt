/*
 * Membership tiers that the premium tab's page data (DrameVioData) can carry.
 */
package com.zalvara.android.feature.premium_bottom_nav.constants

enum class MembershipType {
    FREE,
    PREMIUM,
    Silver,
    VIP,
    Other,
}
