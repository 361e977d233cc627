package com.zalvara.android.feature.relationship

/**
 * How a member may reach a profile: freely, gated, or as one who joined recently.
 */
enum class AccessType {
    DEFAULT,
    FREE_ACCESS,
    CONNECT_GATED,
    RECENTLY_JOINED,
}
