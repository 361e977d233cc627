package com.zalvara.android.feature.matches_listing.usecase

/** The homepage revamp's tracked events (HomepageRevampTracker sends their names). In no file: the values its callers name. */
enum class HomepageRevampTrackingEvents { HOMEPAGE_PROFILE_CLICKED, HOMEPAGE_MATCHES_SEE_ALL_LISTING }
