package com.zalvara.android.feature.profile.detail.data

/** How a profile card's border is drawn. */
enum class BorderType {
    BOLD,
}
