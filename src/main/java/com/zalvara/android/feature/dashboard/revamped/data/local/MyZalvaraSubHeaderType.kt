package com.zalvara.android.feature.dashboard.revamped.data.local

/** The sub-header over a section of the My Zalvara hamburger menu. */
enum class MyZalvaraSubHeaderType {
    NO_HEADER,
    DISCOVER_YOUR_MATCHES,
    OPTIONS_AND_SETTING
}
