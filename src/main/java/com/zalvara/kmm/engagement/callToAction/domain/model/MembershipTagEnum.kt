package com.zalvara.kmm.engagement.callToAction.domain.model

/**
 * The tag a profile card shows for a member's plan.
 */
enum class MembershipTagEnum {
    FREE,
    PREMIUM,
    PREMIUM_PLUS,
    VIP,
    SELECT,
    RECENTLY_JOINED,
}
