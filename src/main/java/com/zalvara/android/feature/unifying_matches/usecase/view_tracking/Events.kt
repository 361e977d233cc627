package com.zalvara.android.feature.unifying_matches.usecase.view_tracking

/** The unifying-matches view events (their name is the tracked event): the one its callers name. */
enum class Events {
    view_profile_from_photo_click
}
