package com.zalvara.android.feature.dashboard.revamped.data.local

/** The kinds of row in the My Zalvara hamburger menu, in the order the menu shows them. */
enum class MyZalvaraContentType {
    HEADER,
    MENU_OPTIONS_AND_SETTINGS,
    FOOTER
}
