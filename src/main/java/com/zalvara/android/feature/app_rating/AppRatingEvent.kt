package com.zalvara.android.feature.app_rating

/** Member actions that count towards showing the app-rating prompt (AppRatingLauncher.dispatchEvent). */
enum class AppRatingEvent {
    Accept,
    AcceptReceived,
    Connect
}
