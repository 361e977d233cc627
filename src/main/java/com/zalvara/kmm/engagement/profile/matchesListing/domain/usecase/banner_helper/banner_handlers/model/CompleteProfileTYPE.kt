package com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model

/**
 * The kinds of complete-your-profile card a listing shows.
 */
enum class CompleteProfileTYPE {
    PROFILE_COMPLETE_CARDS,
    PROFILE_EDUCATION_DETAILS,
    PROFILE_EMPLOYER_DETAILS,
    PROFILE_EMPLOYMENT_DETAILS,
    PROFILE_PHOTO_CARD,
}
