package com.zalvara.android.feature.premium_bottom_nav.constants

enum class UserType {
    FREE,
    PREMIUM,
    ABOUT_TO_LAPSE,
    LAPSED,
}
