package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel

/** Which pre-stoppage notification the stoppage view model asks to send. */
enum class FenteRioNotificationType {
    FYI,
    JoinNow
}
