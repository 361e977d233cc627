package com.zalvara.android.feature.astro_profile_compatibility.tracking

/**
 * The astro compatibility taps that are tracked.
 */
enum class AstroRevampTrackingEvents {
    EDIT,
    COMPATIBILITY_TOOLTIP,
    PROFILE_CARD_CHIP_NAVIGATION,
    PROFILE_DETAILS_PREFERENCE_NAVIGATION,
    COMPLETE_YOUR_PROFILE_ASTRO_NAVIGATION
}
