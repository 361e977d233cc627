/*
 * Mirrors the reply as nested plain classes. listData counts events per list, data holds one
 * EventItem per event, paginator gives the total count, and quota gives the balance and total.
 * Each EventItem bundles an Event with its Member and ActivityInfo parts, the same parts the
 * widget answer reuses one by one.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.model

// The meet-event invitation list answer (GET /api/meetevent/{memberlogin}?type=meet_event_invitation_list), written
// from the listing mapper (toEventListing) and the widget mapper (toEventWidget). No file gives the JSON keys: they are
// the field names.
class FenteRioEventListingNetworkModel(
    val listData: ListData,
    val data: List<EventItem>,
    val paginator: Paginator,
    val quota: Quota,
) {
    class ListData(val upcoming: Int, val confirmed: Int, val expired: Int, val future: Int)

    class Paginator(val totalCount: Int)

    /**
     * Both quota values are nullable, so a reader must handle a missing balance or total.
     */
    class Quota(val balance: Int?, val total: Int?)

    class EventItem(val event: Event, val member: Member, val activityInfo: ActivityInfo)

    /**
     * Times come both as Long values and as preformatted strings; callType and passStatus are the
     * only nullable fields here.
     */
    class Event(
        val id: Int,
        val name: String,
        val description: String,
        val status: String,
        val moderatorSessionLink: String,
        val feedbackUrl: String,
        val isRegClose: Boolean,
        val isRegFull: Boolean,
        val is_free_ticket: Boolean,
        val datetime: Long,
        val endTimeTimestamp: Long,
        val dateTimeInfo: String,
        val endTime: String,
        val currentDatetime: Long,
        val intervalDuration: String,
        val invitationExpireTime: Long,
        val moderatorEndTime: Long,
        val startDate: String,
        val startTime: String,
        val cancellationExpireTime: Long,
        val callType: String?,
        val joiningUrl: String,
        val passStatus: String?,
    )

    class Member(val invitationStatus: String, val gender: String, val monetization: Boolean)

    class ActivityInfo(
        val images: List<String>,
        val interestedCount: Int,
        val interestedDisplayCount: Int,
        val matchesCount: Int,
    )
}
