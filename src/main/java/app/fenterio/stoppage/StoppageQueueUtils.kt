package app.fenterio.stoppage

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageItem

/**
 * Returns true if the top of the queue is neither ZALVARA_LIVE_FYI nor ZALVARA_LIVE_JOIN_NOW.
 */
fun StoppageQueue.isNotFyiOrJoinNow(): Boolean {
    // An empty queue gives null here, so the result is true.
    val top = peek()
    return top != StoppageItem.ZALVARA_LIVE_FYI && top != StoppageItem.ZALVARA_LIVE_JOIN_NOW
}
