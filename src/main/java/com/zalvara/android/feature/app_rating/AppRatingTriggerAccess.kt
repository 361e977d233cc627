package com.zalvara.android.feature.app_rating

/**
 * The app-rating layer's access level, named as the server's config gives it; an unknown or
 * missing one reads as Disabled.
 */
enum class AppRatingTriggerAccess {
    Disabled,
    Enabled
}
