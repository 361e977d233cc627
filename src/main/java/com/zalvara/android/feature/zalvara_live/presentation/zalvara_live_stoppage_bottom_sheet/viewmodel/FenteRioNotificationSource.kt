package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel

/**
 * Which stoppage notification was opened; [value] is its `sl_notification_source` (no file gives the strings: the
 * names in lower case).
 */
enum class FenteRioNotificationSource(val value: String) {
    FYI_PRE_STOPPAGE("fyi_pre_stoppage"),
    JOIN_NOW_PRE_STOPPAGE("join_now_pre_stoppage"),
    FYI_OPT_IN_CLICK("fyi_opt_in_click"),
    FYI_OPT_OUT_CLICK("fyi_opt_out_click"),
    JOIN_NOW_OPT_OUT_CLICK("join_now_opt_out_click")
}
