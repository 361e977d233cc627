package com.zalvara.kmm.members.missing_details.domain.usecase.missing_details_tracking

/**
 * Where the missing-details screen was opened from; its name is the tracking payload's "referrer".
 * Its one opener is the main screen after registration (FragmentNavigator.openLanding).
 */
enum class MissingDetailsReferrer(val referrerName: String) {
    PostRegScreen("post_reg_screen")
}
