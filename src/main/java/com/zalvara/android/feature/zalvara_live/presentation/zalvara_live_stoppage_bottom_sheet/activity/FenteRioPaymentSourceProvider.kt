package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity

/**
 * Where a live event payment was started from; [value] goes with the payment as its source.
 */
enum class FenteRioPaymentSourceProvider(val value: String) {
    WIDGET("widget"),
    BANNER("banner"),
    FYI_STOPPAGE("fyi_stoppage"),
    JOIN_NOW_STOPPAGE("join_now_stoppage"),
    LISTING("listing"),
    RENEW_UPGRADE("renew_upgrade")
}
