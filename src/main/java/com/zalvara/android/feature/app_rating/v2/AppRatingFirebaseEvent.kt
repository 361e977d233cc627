package com.zalvara.android.feature.app_rating.v2

/** The steps of the app-rating sheet, sent as the app_rating event's action. */
enum class AppRatingFirebaseEvent {
    WelcomeScreen,
    NotSatisfiedScreen,
    RateNow,
    SubmittedFeedback
}
