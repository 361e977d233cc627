package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity

/**
 * A stoppage waiting in StoppageQueue. The queue's head is the lowest in declaration order: a
 * local stoppage (app rating, a CTA's stoppage) comes before the live event's, which then waits.
 */
enum class StoppageItem {
    LOCAL_STOPPAGES,
    ZALVARA_LIVE_JOIN_NOW,
    ZALVARA_LIVE_FYI
}
