package com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking

/** The screen that opened the family-details pages. */
enum class FamilyDetailsReferrer {
    EditProfileScreen,
    GamificationScreen,
    PostRegScreen
}
