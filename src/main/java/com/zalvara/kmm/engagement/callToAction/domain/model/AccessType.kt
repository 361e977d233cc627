package com.zalvara.kmm.engagement.callToAction.domain.model

/**
 * How a member may reach a profile: freely, after paying, gated, or as one who joined recently.
 */
enum class AccessType {
    DEFAULT,
    FREE_ACCESS,
    PAID_ACCESS,
    CONNECT_GATED,
    RECENTLY_JOINED,
}
