package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity

/**
 * What opened a stoppage sheet.
 */
enum class Source {
    TAB_SWITCH
}
