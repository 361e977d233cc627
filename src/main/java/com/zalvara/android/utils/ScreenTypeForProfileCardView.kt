/*
 * Names the screens on which a profile card view can appear.
 */
package com.zalvara.android.utils

enum class ScreenTypeForProfileCardView {
    ProfileListing,
    ProfileDetails,
    DailyRecommendations
}
