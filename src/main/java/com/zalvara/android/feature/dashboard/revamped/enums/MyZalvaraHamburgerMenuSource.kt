package com.zalvara.android.feature.dashboard.revamped.enums

/** The screen whose toolbar opened the hamburger menu. */
enum class MyZalvaraHamburgerMenuSource { CHAT }
