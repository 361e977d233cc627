/*
 * Reports a profile-viewed event to a tracking API when a mark-as-viewed event arrives and the
 * viewed profile qualifies. The tracker loads the profile from a local repository and checks
 * eligibility from its account, flags and contact status. It then merges event fields, device
 * headers and an optional entry-point label into one payload. The request runs on the IO
 * dispatcher and yields true only when the API reports success, while any failure other than
 * cancellation yields false.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.android.tracking.TrackableEvent
import app.dispatchers.DispatcherProvider
import app.pagemeta.LabelProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.member.profile.MemberRepository
import app.engagement.cache.ProfileRepository
import tracking.events2.BaseTracker
import tracking.events2.toStringValues
import tracking.events2.toTrackableEvent
import api.track.EventTracker
import app.analytics.event.EventBody

class MarkAsViewedEventTracker(
    iLogger: ILogger,
    private val appCoroutineDispatchers: DispatcherProvider,
    private val memberRepo: MemberRepository,
    private val soaHeaders: () -> SoaHeaders,
    private val profileDataDao: ProfileRepository,
    private val entryPointHolder: LabelProvider,
    private val iTrackApi: EventTracker
) : BaseTracker(iLogger, appCoroutineDispatchers) {

    /**
     * Accepts only MARK_AS_VIEWED events.
     */
    override fun canHandle(data: Map<String, Any?>): Boolean {
        return data.toTrackableEvent() == TrackableEvent.MARK_AS_VIEWED
    }

    override suspend fun trackEvent(data: Map<String, Any?>): Boolean {
        // A missing or null profile_id ends tracking at once with false, before any lookup.
        val profileId = data["profile_id"] as String? ?: return false
        return try {
            // If the profile is not stored yet, look it up once more after a second
            val profile = profileDataDao.getById(profileId) ?: run {
                // The lookup is retried once after a one-second pause; if the profile is still
                // absent, the event is dropped with false.
                delay(1000)
                profileDataDao.getById(profileId)
            } ?: return false

            if (profile.isEligibleForMarkAsViewed()) {
                val trackEventData = data.toStringValues()
                val eventBody = trackEventData.buildMarkAsViewedEvent(profile)
                val response = withContext(appCoroutineDispatchers.io()) {
                    iTrackApi.trackEvent(memberRepo.getMemberLogin(), eventBody)
                }
                // Any response state other than SUCCESS counts as a failed track.
                response.state == State.SUCCESS
            } else false
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being reported as an
            // ordinary tracking failure.
            throw e
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Missing event keys become empty strings, and the contact status comes from the stored
     * profile rather than from the event data.
     */
    private fun Map<String, String>.buildMarkAsViewedEvent(profile: Profile2): EventBody {
        return buildProfileViewedEvent(
            DataHolder(
                this["evt_ref"] ?: "",
                this["evt_loc"] ?: "",
                this["profile_id"] ?: "",
                profile.relationshipActions.contactStatus
            )
        )
    }

    private fun buildProfileViewedEvent(data: DataHolder): EventBody {
        val headers = soaHeaders()
        val entryPoint = entryPointHolder.label
        // The OS version is parsed as an integer, so "14" gives 14, while a null or non-numeric
        // value such as "14.1" gives 0.
        val base = mapOf(
            "profileid" to data.profileId,
            "event_referrer" to data.eventRef,
            "event_loc" to data.eventLoc,
            "device" to headers.deviceConstants.deviceName,
            "device_os" to (headers.deviceConstants.deviceOSVersion?.toIntOrNull() ?: 0),
            "platform" to headers.deviceConstants.platformName,
            "contact_status" to data.contactStatus
        )
        // The entry_point key is added only when the label provider holds a label.
        val entryMap = entryPoint?.let { mapOf("entry_point" to it) } ?: emptyMap()

        val payload = mapOf(
            "type" to arrayOf("profile_viewed"),
            "profile_viewed" to base + entryMap
        )
        return EventBody(payload)
    }

    /**
     * Eligible only when the account is not hidden, the profile is not inactive, flags are absent
     * or not isRvGated, and the contact status is not the MEMBER_BLOCKED name, compared ignoring
     * case.
     */
    private fun Profile2.isEligibleForMarkAsViewed(): Boolean {
        val isHidden = account.hidden
        val acFlag = profileFlags
        return !isHidden
                && !isInactive()
                && (acFlag == null || !acFlag.isRvGated)
                && !RelationshipStatus.MEMBER_BLOCKED.toString().equals(relationshipActions.contactStatus, true)
    }

    data class DataHolder(
        val eventRef: String?,
        val eventLoc: String?,
        val profileId: String?,
        val contactStatus: String?
    )
}
