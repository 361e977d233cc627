/*
 * Holds an event's passes left, total passes and quota type; the counts default to null, the type
 * defaults to Free, and toString prints all three.
 */
package app.fenterio.eventdetails3

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.viewmodel.EventQuotaType

data class EventQuotaData(
    val eventPassesLeft: Int? = null,
    val eventTotalPasses: Int? = null,
    val quotaType: EventQuotaType = EventQuotaType.Free
) {
    override fun toString(): String {
        return "EventQuotaData(eventPassesLeft=$eventPassesLeft, eventTotalPasses=$eventTotalPasses, quotaType=$quotaType)"
    }
}
