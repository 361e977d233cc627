package com.zalvara.android.feature.matches_stack.usecase.matches_swipe_paradigm_view_tracking

/** The matches swipe paradigm's tracked events (their names are sent as the event name). In no file: the values its callers name. */
enum class Events { swipe_matches_onboarding_completed, swipe_matches_onboarding_viewed }
