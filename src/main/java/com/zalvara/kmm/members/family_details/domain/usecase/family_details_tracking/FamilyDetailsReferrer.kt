package com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking

/** The screen that opened the family-details pages; its name is the tracking payload's "referrer" (no file names it). */
enum class FamilyDetailsReferrer(val referrerName: String) {
    EditProfileScreen("edit_profile_screen"),
    GamificationScreen("gamification_screen"),
    PostRegScreen("post_reg_screen")
}
