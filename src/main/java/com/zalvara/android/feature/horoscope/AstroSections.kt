package com.zalvara.android.feature.horoscope

/**
 * The sections of the horoscope page: the display language and astro format (AstroSectionPolicy holds them
 * fixed) and the details that the astro API answers (named as the astro mapper's fields).
 */
enum class AstroSections {
    language_of_display,
    format_of_astro,
    country_of_birth,
    city_of_birth,
    time_of_birth,
    manglik_dosham
}
