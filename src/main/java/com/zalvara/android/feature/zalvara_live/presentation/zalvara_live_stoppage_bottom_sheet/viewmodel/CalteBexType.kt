package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel

/**
 * Which stoppage sheet an event shows; [stoppageType] is sent with the member's action on it.
 */
enum class CalteBexType(val stoppageType: String) {
    FYI("fyi"),
    JoinNow("join_now"),
    Nothing("")
}
