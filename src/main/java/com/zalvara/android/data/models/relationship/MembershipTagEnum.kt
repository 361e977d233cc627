package com.zalvara.android.data.models.relationship

/**
 * The tag of a profile's plan in the older profile models (the kmm models carry
 * com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum).
 */
enum class MembershipTagEnum {
    PREMIUM,
    PREMIUM_PLUS,
    VIP,
    SELECT,
    RECENTLY_JOINED,
}
