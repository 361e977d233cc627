/*
 * Countdown result: the mapper builds DaysLeft only for counts above zero, and NoDaysLeft
 * otherwise.
 */
package com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state

sealed class TimeLeft {
    data class DaysLeft(val days: Int) : TimeLeft()

    object NoDaysLeft : TimeLeft()
}
