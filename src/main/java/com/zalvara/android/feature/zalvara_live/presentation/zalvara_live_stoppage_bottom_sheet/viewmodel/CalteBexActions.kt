package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel

/**
 * The member's answer on a stoppage sheet; [value] is sent as the stoppage action's `action` (no file gives the
 * strings: the plain ones that the names imply).
 */
enum class CalteBexActions(val value: String) {
    COUNT_ME_IN("count_me_in"),
    MAYBE_LATER("maybe_later"),
    JOIN_NOW("join_now")
}
