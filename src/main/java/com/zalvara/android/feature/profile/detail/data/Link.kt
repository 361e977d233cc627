package com.zalvara.android.feature.profile.detail.data

/** A named link, such as a horoscope file. */
data class Link(
    val display: String,
    val url: String,
)
