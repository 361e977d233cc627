/*
 * Converts a network event listing into the FenteRioEventsDataHolder used by the app. It combines
 * three pieces: summary counts, a paginated list of events, and an optional ticket quota. The
 * caller's eventType is copied onto every event. Each event's details are built from three parts
 * of a network entry: the event itself, the member's invitation and monetization data, and
 * activity info such as images and interest counts.
 */
package fenterio.event.mapper

import fenterio.event.FenteRioEventDataHolder
import fenterio.event.FenteRioEventDetails
import fenterio.event.FenteRioEventTimingInfo
import fenterio.event.FenteRioEventsDataHolder
import fenterio.event.FenteRioQuota
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioEventCounts
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioCallType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.model.FenteRioEventListingNetworkModel
import com.zalvara.android.repo.profile.data.PaginatedList

fun FenteRioEventListingNetworkModel.toEventListing(eventType: String): FenteRioEventsDataHolder {
    // The network count names differ from the app's. Confirmed maps to attending and expired maps
    // to past, while upcoming and future keep their names.
    return FenteRioEventsDataHolder(
        countsData = FenteRioEventCounts(
            upcoming = listData.upcoming,
            attending = listData.confirmed,
            past = listData.expired,
            future = listData.future
        ),
        eventsListing = PaginatedList(
            data = data.map {
                // One holder is created per network entry, in the same order. The event's timing
                // fields are grouped into a FenteRioEventTimingInfo, and the raw callType is
                // turned into a FenteRioCallType through fromValue.
                FenteRioEventDataHolder(
                    eventType = eventType,
                    eventDetails = FenteRioEventDetails(
                        eventId = it.event.id,
                        name = it.event.name,
                        description = it.event.description,
                        status = it.event.status,
                        invitationStatus = it.member.invitationStatus,
                        gender = it.member.gender,
                        moderatorSessionLink = it.event.moderatorSessionLink,
                        feedbackUrl = it.event.feedbackUrl,
                        isRegClose = it.event.isRegClose,
                        isRegFull = it.event.isRegFull,
                        isFreeTicket = it.event.is_free_ticket,
                        isMonetization = it.member.monetization,
                        images = it.activityInfo.images,
                        interestedCount = it.activityInfo.interestedCount,
                        interestedDisplayCount = it.activityInfo.interestedDisplayCount,
                        matchesCount = it.activityInfo.matchesCount,
                        fenteRioEventTimingInfo = FenteRioEventTimingInfo(
                            datetime = it.event.datetime,
                            endTimeTimestamp = it.event.endTimeTimestamp,
                            dateTimeInfo = it.event.dateTimeInfo,
                            endTime = it.event.endTime,
                            currentDateTime = it.event.currentDatetime,
                            intervalDuration = it.event.intervalDuration,
                            invitationExpireTime = it.event.invitationExpireTime,
                            moderatorEndTime = it.event.moderatorEndTime,
                            startDate = it.event.startDate,
                            startTime = it.event.startTime,
                            cancellationExpireTime = it.event.cancellationExpireTime
                        ),
                        callType = FenteRioCallType.fromValue(it.event.callType),
                        joiningDeeplink = it.event.joiningUrl,
                        passStatus = it.event.passStatus
                    )
                )
            },
            totalItemsAvailable = paginator.totalCount
        ),
        quota = if (quota.balance != null && quota.total != null) {
            // A quota is built only when both total and balance are non-null, otherwise the quota
            // is null. The constructor takes total first and balance second, so a total of 5 and a
            // balance of 2 give FenteRioQuota(5, 2).
            FenteRioQuota(quota.total!!, quota.balance!!)
        } else {
            null
        }
    )
}
