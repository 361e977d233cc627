package app.fenterio.mapper

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.FenteRioEventDetailsWidgetNetworkModel
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioCallType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import fenterio.event.FenteRioEventDataHolder
import fenterio.event.FenteRioEventDetails
import fenterio.event.FenteRioEventTimingInfo

/**
 * Returns null unless event, member and activityInfo are all present, so a partial widget is never
 * built. The null checks let the compiler treat these three as non-null below, which needs them to
 * be stable vals. eventType is always MostRelevant, whatever the source event was. callType goes
 * through FenteRioCallType.fromValue rather than being copied raw, and every other field is
 * copied across unchanged.
 */
fun FenteRioEventDetailsWidgetNetworkModel.toEventWidget(): FenteRioEventDataHolder? =
    if(event == null || member == null || activityInfo == null) null
    else FenteRioEventDataHolder(
        eventType = FenteRioEventType.MostRelevant.value,
        eventDetails = FenteRioEventDetails(
            eventId = event.id,
            name = event.name,
            description = event.description,
            status = event.status,
            invitationStatus = member.invitationStatus,
            gender = member.gender,
            moderatorSessionLink = event.moderatorSessionLink,
            feedbackUrl = event.feedbackUrl,
            isRegClose = event.isRegClose,
            isRegFull = event.isRegFull,
            isFreeTicket = event.is_free_ticket,
            isMonetization = member.monetization,
            images = activityInfo.images,
            interestedCount = activityInfo.interestedCount,
            interestedDisplayCount = activityInfo.interestedDisplayCount,
            matchesCount = activityInfo.matchesCount,
            fenteRioEventTimingInfo = FenteRioEventTimingInfo(
                datetime = event.datetime,
                endTimeTimestamp = event.endTimeTimestamp,
                dateTimeInfo = event.dateTimeInfo,
                endTime = event.endTime,
                currentDateTime = event.currentDatetime,
                intervalDuration = event.intervalDuration,
                invitationExpireTime = event.invitationExpireTime,
                moderatorEndTime = event.moderatorEndTime,
                startDate = event.startDate,
                startTime = event.startTime,
                cancellationExpireTime = event.cancellationExpireTime
            ),
            callType = FenteRioCallType.fromValue(event.callType),
            joiningDeeplink = event.joiningUrl,
            passStatus = event.passStatus
        )
    )
