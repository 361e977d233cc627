package com.zalvara.kmm.engagement.profile.data.repository.network.decorator

/** The screen a profile's sections are built for: a listing card or the full profile page. */
enum class ScreenType { Listing, Detail }
