package com.zalvara.android.feature.premium_bottom_nav.constants

enum class UserType {
    FREE,
    PREMIUM,
    ABOUT_TO_LAPSE,
    LAPSED;

    companion object {
        /** The user type named by the response's value (any case); null for none or another value. */
        fun fromValue(value: String?): UserType? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
