/*
 * Turns one event listing, plus the request's current time, time zone and actions, into a single
 * UI state for that event, or a null state when no case matches. map first works out shared
 * display values: a formatted start time and time range, the day of month and short month name,
 * the label before the first comma, and two day-relative values from the private helpers. It then
 * picks a state from the event status and the member's invitation status, comparing the current
 * time in seconds with the start, moderator-end and invitation-expiry timestamps. The
 * reason-submission checker is consulted only on one closed-or-expired path. The when branches are
 * tested top to bottom, so earlier status checks hide later ones.
 */
package com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state

import com.zalvara.android.utils.DateUtil
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import app.feedback.reason.EventId
import app.feedback.reason.ReasonSubmissionChecker
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.event.listing.EventStateMapper
import app.event.listing.RequestDTO
import app.event.listing.ResponseDTO
import org.threeten.bp.format.TextStyle

/**
 * The injected checker is the mapper's only dependency and only state. map calls it at most once
 * per mapping, only for closed or expired events whose invitation status is accepted or
 * not_confirmed, so no other listing touches it.
 */
internal class EventListingToUiStateMapper(
    private val hasSubmittedMissedEventReason: ReasonSubmissionChecker
) : EventStateMapper {

    // Classifies dayTimeStamp against the start of the event's calendar day:
    // between that start and the event time is TODAY, the preceding day is TOMORROW.
    private fun resolveEventDay(
        dayTimeStamp: Long,
        eventTimeStamp: Long
    ): EventDay {
        // Starts from the event instant (seconds scaled to millis) and sets hour, minute and
        // second to zero in the device's default time zone, giving the millis of the midnight that
        // opens the event's calendar day. Milliseconds stay zero because the input was whole
        // seconds.
        val currentDay = Calendar.getInstance().apply {
            timeInMillis = TimeUnit.SECONDS.toMillis(eventTimeStamp)
            set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), 0, 0, 0)
        }.timeInMillis

        // Both inputs are epoch seconds while currentDay is in millis, so each is scaled by 1000
        // before comparing.
        val dayTimeStampInMillis = dayTimeStamp * 1000

        // Example with an event at 18:00: a dayTimeStamp at 10:00 that day lies between midnight
        // and 18:00, giving TODAY. 20:00 on the previous day lies within the 86,400,000 ms (24 h)
        // before midnight, giving TOMORROW. 19:00 on the event day is after the event, giving
        // OTHER. Exactly midnight fits both ranges and resolves to TODAY, because that test runs
        // first.
        return if (currentDay <= dayTimeStampInMillis && dayTimeStampInMillis <= eventTimeStamp * 1000) EventDay.TODAY
        else if ((currentDay - 86400000) <= dayTimeStampInMillis && dayTimeStampInMillis <= currentDay) EventDay.TOMORROW
        else EventDay.OTHER
    }

    /**
     * Returns true when both epoch-second timestamps fall on the same year, month and day of month
     * in the device's default time zone. Time of day is ignored, so 00:05 and 23:55 of one date
     * match, while 23:59 and 00:01 of the next day do not.
     */
    private fun isSameDay(dayTimeStamp: Long, eventTimeStamp: Long): Boolean {
        val calendar1 = Calendar.getInstance().apply { timeInMillis = dayTimeStamp * 1000 }
        val calendar2 = Calendar.getInstance().apply { timeInMillis = eventTimeStamp * 1000 }
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Always returns a ResponseDTO. Its state is null for an unknown event status, for a moderator
     * event past moderatorEndTime, and for a closed or expired event with an invitation status not
     * handled in that branch.
     */
    override fun map(requestDTO: RequestDTO): ResponseDTO {
        // Every timestamp read from fenteRioEventTimingInfo below is in epoch seconds. Those used
        // in branch decisions are compared with secondsWithCurrentTime, and those that are
        // formatted are first scaled to millis.
        val eventDetails = requestDTO.fenteRioListingEventData.eventDetails

        // Converts the request's current time from millis to whole seconds, truncating, so it can
        // be compared directly with the listing's epoch-second timestamps.
        val secondsWithCurrentTime = TimeUnit.MILLISECONDS.toSeconds(requestDTO.currentTime)
        // The day of month and month name shown come from this Asia/Kolkata view of the start
        // instant. The hour strings below use the request's time zone, and the two day helpers use
        // the device default zone.
        val eventTime = ZonedDateTime.ofInstant(
            Instant.ofEpochSecond(eventDetails.fenteRioEventTimingInfo.datetime),
            ZoneId.of("Asia/Kolkata")
        )

        // Keeps the text before the first comma of dateTimeInfo. split always yields at least one
        // element, so a string without a comma is kept whole and first() cannot throw.
        val eventDay = eventDetails.fenteRioEventTimingInfo.dateTimeInfo.split(",").first()
        val eventTimeStampInMillis = eventDetails.fenteRioEventTimingInfo.datetime * 1000
        // Formats the start as hour, minute and am/pm in the request's time zone, then lowercases
        // it. Any exception from formatting falls back to the server-provided startTime string,
        // unchanged.
        val startTime =
            try {
                DateUtil.convertTSToYYDDFormat(
                    eventTimeStampInMillis,
                    requestDTO.timeZone.id,
                    "h:mm a"
                ).lowercase(Locale.getDefault())
            } catch (ex: Exception) {
                eventDetails.fenteRioEventTimingInfo.startTime
            }

        // The day of month is 1 to 31. The month is an English three-letter name such as "Mar",
        // whatever the device locale.
        val eventDate = eventTime.dayOfMonth
        val eventMonth: String =
            eventTime.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
        // moderatorEndTime is passed through to every state, and it is also the cutoff of the live
        // window in the moderator branch.
        val moderatorSessionTimeStamp =
            eventDetails.fenteRioEventTimingInfo.moderatorEndTime
        val isFreeTicket = eventDetails.isFreeTicket
        // True only when the listing's currentDateTime and the event start fall on the same
        // calendar date. It is passed only to the attending states.
        val eventToday = isSameDay(
            eventDetails.fenteRioEventTimingInfo.currentDateTime,
            eventDetails.fenteRioEventTimingInfo.datetime
        )
        // Sorts the same two timestamps into TODAY, TOMORROW or OTHER. The result is likewise used
        // only by the attending states.
        val eventDay2 = resolveEventDay(
            eventDetails.fenteRioEventTimingInfo.currentDateTime,
            eventDetails.fenteRioEventTimingInfo.datetime
        )
        // Builds "start - end" from the start and end timestamps, each scaled to millis and
        // formatted like startTime. If either formatting call throws, both halves switch to the
        // raw startTime and endTime strings, so the two sides never mix sources.
        val eventTimings = try {
            "${
                DateUtil.convertTSToYYDDFormat(
                    eventTimeStampInMillis,
                    requestDTO.timeZone.id,
                    "h:mm a"
                ).lowercase(Locale.getDefault())
            } - ${
                DateUtil.convertTSToYYDDFormat(
                    eventDetails.fenteRioEventTimingInfo.endTimeTimestamp * 1000,
                    requestDTO.timeZone.id,
                    "h:mm a"
                ).lowercase(Locale.getDefault())
            }"
        } catch (err: java.lang.Exception) {
            "${eventDetails.fenteRioEventTimingInfo.startTime} - ${eventDetails.fenteRioEventTimingInfo.endTime}"
        }

        // The first matching branch wins. A cancelled event status beats everything. Expired
        // events whose invitation is cancelled or invited are caught here before the
        // closed-or-expired branch, so that later branch sees those two invitation statuses only
        // when the event status is closed.
        val finalEventState = when {
            eventDetails.status == "cancelled" -> {
                // Every state built below derives passStatus the same way: a null passStatus
                // becomes an empty string, which fromStatus maps to DEFAULT.
                EventUiState.FenteRioEventGenericInfoState(
                    eventId = eventDetails.eventId,
                    eventName = eventDetails.name,
                    eventDescription = eventDetails.description,
                    eventTimingDetails = eventTimings,
                    eventTimeStamp = eventDetails.fenteRioEventTimingInfo.datetime,
                    eventDay = eventDate,
                    eventMonth = eventMonth,
                    sendAction = requestDTO.actions,
                    message = "Event has been Cancelled.",
                    showMorePadding = true,
                    isFreeTicket = isFreeTicket,
                    eventStatus = eventDetails.status,
                    memberInvitationStatus = eventDetails.invitationStatus,
                    eventTime = startTime,
                    moderatorSessionEndTimeStamp = moderatorSessionTimeStamp,
                    joiningDeeplink = eventDetails.joiningDeeplink,
                    passStatus = PassStatus.fromStatus(eventDetails.passStatus ?: "")
                )
            }

            // Expired events where the member never got past cancelled or invited show a missed
            // message here. Without this branch, expired plus cancelled would reach the null case
            // of the closed-or-expired branch.
            eventDetails.status == "expired" &&
                    eventDetails.invitationStatus in listOf(
                "cancelled",
                "invited"
            ) -> {
                EventUiState.FenteRioEventGenericInfoState(
                    eventId = eventDetails.eventId,
                    eventName = eventDetails.name,
                    eventDescription = eventDetails.description,
                    eventTimingDetails = eventTimings,
                    eventTimeStamp = eventDetails.fenteRioEventTimingInfo.datetime,
                    eventDay = eventDate,
                    eventMonth = eventMonth,
                    sendAction = requestDTO.actions,
                    message = "You missed the event",
                    showMorePadding = true,
                    isFreeTicket = isFreeTicket,
                    eventStatus = eventDetails.status,
                    memberInvitationStatus = eventDetails.invitationStatus,
                    eventTime = startTime,
                    moderatorSessionEndTimeStamp = moderatorSessionTimeStamp,
                    joiningDeeplink = eventDetails.joiningDeeplink,
                    passStatus = PassStatus.fromStatus(eventDetails.passStatus ?: "")
                )
            }

            // Moderator events are split by the current time. Before the start they get the
            // attending card with a countdown. From the start until moderatorEndTime they get the
            // live card with the moderator link. From moderatorEndTime onward they get no state.
            eventDetails.status == "moderator" -> {
                if (secondsWithCurrentTime < eventDetails.fenteRioEventTimingInfo.datetime) {
                    // Counts whole days until the start, truncated. A 90,000 s gap (25 h) gives 1
                    // and DaysLeft(1), while 80,000 s (about 22 h) gives 0 and NoDaysLeft.
                    val daysLeft = (TimeUnit.SECONDS.toDays(
                        eventDetails.fenteRioEventTimingInfo.datetime - secondsWithCurrentTime
                    )).toInt()
                    EventUiState.FenteRioEventAttending(
                        eventId = eventDetails.eventId,
                        eventName = eventDetails.name,
                        eventDescription = eventDetails.description,
                        eventTimingDetails = eventTimings,
                        eventTimeStamp = eventDetails.fenteRioEventTimingInfo.datetime,
                        eventDay = eventDate,
                        eventMonth = eventMonth,
                        moderatorSessionEndTimeStamp = moderatorSessionTimeStamp,
                        imagesList = eventDetails.images,
                        interestedCount = eventDetails.interestedCount,
                        countdownType =
                        if (daysLeft > 0) TimeLeft.DaysLeft(daysLeft) else TimeLeft.NoDaysLeft,
                        eventStatus = eventDetails.status,
                        memberInvitationStatus = eventDetails.invitationStatus,
                        isFreeTicket = isFreeTicket,
                        eventTime = startTime,
                        monetization = eventDetails.isMonetization,
                        sendAction = requestDTO.actions,
                        isEventToday = eventToday,
                        exactEventDay = eventDay2,
                        dateInfo = eventDay,
                        joiningDeeplink = eventDetails.joiningDeeplink,
                        passStatus = PassStatus.fromStatus(eventDetails.passStatus ?: "")
                    )
                } else if (
                    eventDetails.fenteRioEventTimingInfo.datetime <= secondsWithCurrentTime &&
                    secondsWithCurrentTime < eventDetails.fenteRioEventTimingInfo.moderatorEndTime
                ) {
                    // The lower bound is inclusive and the upper exclusive. At exactly the start
                    // second the event is already live; at exactly moderatorEndTime it falls to
                    // null.
                    EventUiState.FenteRioEventLive(
                        eventId = eventDetails.eventId,
                        eventName = eventDetails.name,
                        eventDescription = eventDetails.description,
                        eventTimingDetails = eventTimings,
                        eventTimeStamp = eventDetails.fenteRioEventTimingInfo.datetime,
                        eventDay = eventDate,
                        eventMonth = eventMonth,
                        eventTime = startTime,
                        moderatorSessionLink = eventDetails.moderatorSessionLink,
                        moderatorSessionEndTimeStamp = moderatorSessionTimeStamp,
                        eventStatus = eventDetails.status,
                        memberInvitationStatus = eventDetails.invitationStatus,
                        isFreeTicket = isFreeTicket,
                        monetization = eventDetails.isMonetization,
                        callType = eventDetails.callType,
                        sendAction = requestDTO.actions,
                        joiningDeeplink = eventDetails.joiningDeeplink,
                        passStatus = PassStatus.fromStatus(eventDetails.passStatus ?: "")
                    )
                } else {
                    null
                }
            }

            // In scheduled events, both the blocking messages and the countdowns depend on where
            // the current time sits relative to invitationExpireTime and the start.
            eventDetails.status == "scheduled" -> {
                // True when now lies in the closed range from invitationExpireTime to the event
                // start, both in epoch seconds. With expiry at 1,000 and start at 5,000, now =
                // 3,000 qualifies but 6,000 does not. If expiry comes after the start, it is never
                // true.
                val todayEvent = eventDetails.fenteRioEventTimingInfo.invitationExpireTime <= secondsWithCurrentTime && secondsWithCurrentTime <= eventDetails.fenteRioEventTimingInfo.datetime
                // Members still at cancelled or invited get a blocking message or an invitation
                // card. Every other invitation status on a scheduled event is treated as
                // attending.
                when (eventDetails.invitationStatus) {
                    "cancelled",
                    "invited" -> {
                        // Order matters here. Closed registration blocks only inside the
                        // expiry-to-start window; otherwise it falls through. A full event blocks
                        // only before the start. Once the start has passed, the missed message
                        // applies. Whatever remains gets the invitation card.
                        when {
                            eventDetails.isRegClose && todayEvent -> {
                                // The two registration messages use showMorePadding false, whereas
                                // every other generic message in this mapper uses true.
                                EventUiState.FenteRioEventGenericInfoState(
                                    eventId = eventDetails.eventId,
                                    eventName = eventDetails.name,
                                    eventDescription = eventDetails.description,
                                    eventTimingDetails = eventTimings,
                                    eventTimeStamp = eventDetails.fenteRioEventTimingInfo.datetime,
                                    eventDay = eventDate,
                                    eventMonth = eventMonth,
                                    sendAction = requestDTO.actions,
                                    message = "Sorry! You missed out, as registrations for this event have been closed. Check out other upcoming events.",
                                    showMorePadding = false,
                                    isFreeTicket = isFreeTicket,
                                    eventStatus = eventDetails.status,
                                    memberInvitationStatus = eventDetails.invitationStatus,
                                    eventTime = startTime,
                                    moderatorSessionEndTimeStamp = moderatorSessionTimeStamp,
                                    joiningDeeplink = eventDetails.joiningDeeplink,
                                    passStatus = PassStatus.fromStatus(eventDetails.passStatus ?: "")
                                )
                            }

                            eventDetails.isRegFull && secondsWithCurrentTime < eventDetails.fenteRioEventTimingInfo.datetime -> {
                                EventUiState.FenteRioEventGenericInfoState(
                                    eventId = eventDetails.eventId,
                                    eventName = eventDetails.name,
                                    eventDescription = eventDetails.description,
                                    eventTimingDetails = eventTimings,
                                    eventTimeStamp = eventDetails.fenteRioEventTimingInfo.datetime,
                                    eventDay = eventDate,
                                    eventMonth = eventMonth,
                                    sendAction = requestDTO.actions,
                                    message = "Sorry! You missed out, as all seats for this event have been booked. Check out other upcoming events.",
                                    showMorePadding = false,
                                    isFreeTicket = isFreeTicket,
                                    eventStatus = eventDetails.status,
                                    memberInvitationStatus = eventDetails.invitationStatus,
                                    eventTime = startTime,
                                    moderatorSessionEndTimeStamp = moderatorSessionTimeStamp,
                                    joiningDeeplink = eventDetails.joiningDeeplink,
                                    passStatus = PassStatus.fromStatus(eventDetails.passStatus ?: "")
                                )
                            }

                            // Reached when registration is neither closed inside the window nor
                            // full before the start, and the start second has arrived or passed.
                            secondsWithCurrentTime >= eventDetails.fenteRioEventTimingInfo.datetime -> {
                                EventUiState.FenteRioEventGenericInfoState(
                                    eventId = eventDetails.eventId,
                                    eventName = eventDetails.name,
                                    eventDescription = eventDetails.description,
                                    eventTimingDetails = eventTimings,
                                    eventTimeStamp = eventDetails.fenteRioEventTimingInfo.datetime,
                                    eventDay = eventDate,
                                    eventMonth = eventMonth,
                                    sendAction = requestDTO.actions,
                                    message = "You Missed the event",
                                    showMorePadding = true,
                                    isFreeTicket = isFreeTicket,
                                    eventStatus = eventDetails.status,
                                    memberInvitationStatus = eventDetails.invitationStatus,
                                    eventTime = startTime,
                                    moderatorSessionEndTimeStamp = moderatorSessionTimeStamp,
                                    joiningDeeplink = eventDetails.joiningDeeplink,
                                    passStatus = PassStatus.fromStatus(eventDetails.passStatus ?: "")
                                )
                            }

                            else -> {
                                // Now is strictly before the start here, because the previous case
                                // caught the start or later. The gap is therefore positive and
                                // daysLeft is at least zero.
                                val daysLeft = (TimeUnit.SECONDS.toDays(
                                    eventDetails.fenteRioEventTimingInfo.datetime - secondsWithCurrentTime
                                )).toInt()
                                // Among the states built here, only this one receives
                                // invitationExpireTime.
                                EventUiState.FenteRioEventInvitedState(
                                    eventId = eventDetails.eventId,
                                    eventName = eventDetails.name,
                                    eventDescription = eventDetails.description,
                                    eventTimeStamp = eventDetails.fenteRioEventTimingInfo.datetime,
                                    eventDay = eventDate,
                                    eventMonth = eventMonth,
                                    eventTimingDetails = eventTimings,
                                    imagesList = eventDetails.images,
                                    interestedCount = eventDetails.interestedCount,
                                    invitationExpiryTime = eventDetails.fenteRioEventTimingInfo.invitationExpireTime,
                                    countdownType =
                                    if (daysLeft > 0) TimeLeft.DaysLeft(daysLeft) else TimeLeft.NoDaysLeft,
                                    eventStatus = eventDetails.status,
                                    memberInvitationStatus = eventDetails.invitationStatus,
                                    isFreeTicket = isFreeTicket,
                                    sendAction = requestDTO.actions,
                                    eventTime = startTime,
                                    moderatorSessionEndTimeStamp = moderatorSessionTimeStamp,
                                    joiningDeeplink = eventDetails.joiningDeeplink,
                                    passStatus = PassStatus.fromStatus(eventDetails.passStatus ?: "")
                                )
                            }
                        }
                    }

                    else -> {
                        // Unlike the invited path, this runs even after the start. A negative gap
                        // truncates toward zero, so -90,000 s gives -1. That is not above zero, so
                        // the countdown becomes NoDaysLeft.
                        val daysLeft = (TimeUnit.SECONDS.toDays(
                            eventDetails.fenteRioEventTimingInfo.datetime - secondsWithCurrentTime
                        )).toInt()
                        EventUiState.FenteRioEventAttending(
                            eventId = eventDetails.eventId,
                            eventName = eventDetails.name,
                            eventDescription = eventDetails.description,
                            eventTimingDetails = eventTimings,
                            eventTimeStamp = eventDetails.fenteRioEventTimingInfo.datetime,
                            eventDay = eventDate,
                            eventTime = startTime,
                            eventMonth = eventMonth,
                            moderatorSessionEndTimeStamp = moderatorSessionTimeStamp,
                            imagesList = eventDetails.images,
                            interestedCount = eventDetails.interestedCount,
                            countdownType =
                            if (daysLeft > 0) TimeLeft.DaysLeft(daysLeft) else TimeLeft.NoDaysLeft,
                            eventStatus = eventDetails.status,
                            memberInvitationStatus = eventDetails.invitationStatus,
                            isFreeTicket = isFreeTicket,
                            monetization = eventDetails.isMonetization,
                            sendAction = requestDTO.actions,
                            isEventToday = eventToday,
                            exactEventDay = eventDay2,
                            dateInfo = eventDay,
                            joiningDeeplink = eventDetails.joiningDeeplink,
                            passStatus = PassStatus.fromStatus(eventDetails.passStatus ?: "")
                        )
                    }
                }
            }

            // Closed and expired events are resolved by how far the member's invitation got.
            // Expired events with cancelled or invited status never arrive here, because the
            // earlier branch matched them first.
            eventDetails.status == "closed" ||
                    eventDetails.status == "expired" -> {
                when (eventDetails.invitationStatus) {
                    "accepted",
                    "not_confirmed" -> {
                        // Calls the checker synchronously on every mapping of such an event, keyed
                        // by the event id wrapped in EventId. Its hasSubmitted flag is copied into
                        // hasSubmittedReason.
                        val reasonAlreadySubmitted = hasSubmittedMissedEventReason.checkSubmitted(
                            EventId(eventDetails.eventId),
                        ).hasSubmitted

                        EventUiState.FenteRioEventDidntAttend(
                            eventId = eventDetails.eventId,
                            eventName = eventDetails.name,
                            eventDescription = eventDetails.description,
                            eventTimingDetails = eventTimings,
                            eventTimeStamp = eventDetails.fenteRioEventTimingInfo.datetime,
                            eventDay = eventDate,
                            eventMonth = eventMonth,
                            hasSubmittedReason = reasonAlreadySubmitted,
                            eventStatus = eventDetails.status,
                            memberInvitationStatus = eventDetails.invitationStatus,
                            isFreeTicket = isFreeTicket,
                            sendAction = requestDTO.actions,
                            eventTime = startTime,
                            moderatorSessionEndTimeStamp = moderatorSessionTimeStamp,
                            joiningDeeplink = eventDetails.joiningDeeplink,
                            passStatus = PassStatus.fromStatus(eventDetails.passStatus ?: "")
                        )
                    }

                    "confirmed" -> {
                        // Any positive matchesCount selects the post-event card, which carries the
                        // count, the feedback URL and the startDate string. A count of zero or
                        // less selects the zero-interaction card.
                        if (eventDetails.matchesCount > 0) {
                            EventUiState.FenteRioPostEvent(
                                eventId = eventDetails.eventId,
                                eventName = eventDetails.name,
                                eventDescription = eventDetails.description,
                                eventTimingDetails = eventTimings,
                                eventTimeStamp = eventDetails.fenteRioEventTimingInfo.datetime,
                                startDateString = eventDetails.fenteRioEventTimingInfo.startDate,
                                eventDay = eventDate,
                                eventMonth = eventMonth,
                                matchesCount = eventDetails.matchesCount,
                                feedbackUrl = eventDetails.feedbackUrl,
                                eventStatus = eventDetails.status,
                                memberInvitationStatus = eventDetails.invitationStatus,
                                isFreeTicket = isFreeTicket,
                                sendAction = requestDTO.actions,
                                eventTime = startTime,
                                moderatorSessionEndTimeStamp = moderatorSessionTimeStamp,
                                joiningDeeplink = eventDetails.joiningDeeplink,
                                passStatus = PassStatus.fromStatus(eventDetails.passStatus ?: "")
                            )
                        } else {
                            EventUiState.FenteRioZeroInteractionPostEvent(
                                eventId = eventDetails.eventId,
                                eventName = eventDetails.name,
                                eventDescription = eventDetails.description,
                                eventTimingDetails = eventTimings,
                                eventTimeStamp = eventDetails.fenteRioEventTimingInfo.datetime,
                                eventDay = eventDate,
                                eventMonth = eventMonth,
                                eventStatus = eventDetails.status,
                                memberInvitationStatus = eventDetails.invitationStatus,
                                isFreeTicket = isFreeTicket,
                                sendAction = requestDTO.actions,
                                eventTime = startTime,
                                moderatorSessionEndTimeStamp = moderatorSessionTimeStamp,
                                joiningDeeplink = eventDetails.joiningDeeplink,
                                passStatus = PassStatus.fromStatus(eventDetails.passStatus ?: "")
                            )
                        }
                    }

                    "free_pool_threshold_exceeded" -> {
                        // Members over the free-pool threshold get a fixed seats-taken message,
                        // whether the event is closed or expired.
                        EventUiState.FenteRioEventGenericInfoState(
                            eventId = eventDetails.eventId,
                            eventName = eventDetails.name,
                            eventDescription = eventDetails.description,
                            eventTimingDetails = eventTimings,
                            eventTimeStamp = eventDetails.fenteRioEventTimingInfo.datetime,
                            eventDay = eventDate,
                            eventMonth = eventMonth,
                            sendAction = requestDTO.actions,
                            message = "Thanks for showing interest! All seats for this event were taken. Check out our list of upcoming events—we hope to see you at the next one!",
                            showMorePadding = true,
                            isFreeTicket = isFreeTicket,
                            eventStatus = eventDetails.status,
                            memberInvitationStatus = eventDetails.invitationStatus,
                            eventTime = startTime,
                            moderatorSessionEndTimeStamp = moderatorSessionTimeStamp,
                            joiningDeeplink = eventDetails.joiningDeeplink,
                            passStatus = PassStatus.fromStatus(eventDetails.passStatus ?: "")
                        )
                    }

                    "invited" -> {
                        // Reached only with event status closed, since expired plus invited was
                        // handled by the earlier branch.
                        EventUiState.FenteRioEventGenericInfoState(
                            eventId = eventDetails.eventId,
                            eventName = eventDetails.name,
                            eventDescription = eventDetails.description,
                            eventTimingDetails = eventTimings,
                            eventTimeStamp = eventDetails.fenteRioEventTimingInfo.datetime,
                            eventDay = eventDate,
                            eventMonth = eventMonth,
                            sendAction = requestDTO.actions,
                            message = "You Missed the event",
                            showMorePadding = true,
                            isFreeTicket = isFreeTicket,
                            eventStatus = eventDetails.status,
                            memberInvitationStatus = eventDetails.invitationStatus,
                            eventTime = startTime,
                            moderatorSessionEndTimeStamp = moderatorSessionTimeStamp,
                            joiningDeeplink = eventDetails.joiningDeeplink,
                            passStatus = PassStatus.fromStatus(eventDetails.passStatus ?: "")
                        )
                    }

                    else -> {
                        // Any other invitation status, including cancelled on a closed event,
                        // produces no state.
                        null
                    }
                }
            }

            else -> {
                // Statuses are compared as exact strings, so an empty, unknown or differently
                // cased status ends here with a null state.
                null
            }
        }

        // The state is wrapped as is, so a response may carry a null state.
        return ResponseDTO(
            finalEventState
        )
    }
}
