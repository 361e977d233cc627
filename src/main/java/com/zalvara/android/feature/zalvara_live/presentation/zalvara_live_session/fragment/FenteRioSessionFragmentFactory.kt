/*
 * Builds the video-call fragment for a live-event meeting. It assembles CallDetails from the
 * logged-in member's data and the other person's profile, then uses the camera-option experiment
 * bucket to choose between two fragment classes that take identical arguments. The member
 * repository must already hold data, or creation fails.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.fragment

import androidx.fragment.app.Fragment
import app.live.contracts.MeetingFragmentFactory
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.data.MemberCallDetails
import com.zalvara.android.feature.chat.meet.data.ProfileCallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model.MeetingDetails
import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model.ProfileDetails
import org.threeten.bp.LocalDateTime
import member.flow.MemberRepository
import org.threeten.bp.format.DateTimeFormatter

/**
 * Takes the member repository and a fixed experiment bucket; the bucket decides which fragment
 * class every call creates.
 */
internal class FenteRioSessionFragmentFactory(
    private val memberRepo: MemberRepository,
    private val fenteRioCameraOptionBucket: ExperimentBucket,
) : MeetingFragmentFactory {

    /**
     * Gives the device-zone local time as 14 digits with no separators, covering year through
     * seconds.
     */
    private fun formatTimestamp(): String {
        return LocalDateTime
            .now()
            .format(
                DateTimeFormatter.ofPattern("yyyyMMddHHmmss"),
            )
    }

    /**
     * Only "male" in any letter case maps to MALE, so any other value, including an empty string
     * or one with spaces, maps to FEMALE.
     */
    private fun String.toGenderEnum() = if (this.equals("male", ignoreCase = true)) {
        GenderEnum.MALE
    } else {
        GenderEnum.FEMALE
    }

    /**
     * Mirrors toGenderEnum; the profile's gender is taken from the member's gender and not from
     * the profile data.
     */
    private fun String.toOppositeGenderEnum() = if (this.equals("male", ignoreCase = true)) {
        GenderEnum.FEMALE
    } else {
        GenderEnum.MALE
    }

    override fun createFragment(
        meetingDetails: MeetingDetails,
        profileDetails: ProfileDetails,
        eventId: String,
    ): Fragment {
        // requireNotNull throws IllegalArgumentException with this message when no member data is
        // loaded.
        val memberData = requireNotNull(memberRepo.data) { "MemberData should not be null" }
        // The state is INCOMING even when isCaller is true, and the profile's display name serves
        // as both its name and first name.
        val videoCallDetails = CallDetails(
            isCaller = meetingDetails.initiateCall,
            sessionId = meetingDetails.cometChatSessionId,
            initiatedAt = formatTimestamp(),
            state = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.INCOMING,
            memberDetails = MemberCallDetails(
                id = memberData.account.memberlogin,
                gender = memberData.basic.gender.toGenderEnum(),
                imageUrl = memberData.photoDetails.displayPicture?.mediumImage,
                largeImageUrl = memberData.photoDetails.displayPicture?.semiLargeImage,
                name = memberData.basic.displayName,
            ),
            profileDetails = ProfileCallDetails(
                id = profileDetails.id,
                name = profileDetails.displayName,
                firstName = profileDetails.displayName,
                imageUrl = profileDetails.image,
                largeImageUrl = profileDetails.image,
                gender = memberData.basic.gender.toOppositeGenderEnum(),
            ),
            isAutomaticFlow = false,
            context = CallContext.FenteRio,
            data = CallType.Video,
        )

        // Only bucket B selects the new fragment; every other bucket falls through to the migrated
        // one.
        return if (fenteRioCameraOptionBucket == ExperimentBucket.B) {
            // The meeting's endTime is passed unchanged as the reconnect timeout in seconds.
            FenteRioNewCallSessionFragment.newInstance(
                callDetails = videoCallDetails,
                reconnectTimeoutSeconds = meetingDetails.endTime,
                vendorSessionId = meetingDetails.vendorSessionId,
                eventId = eventId,
                endStateReferrer = if (meetingDetails.initiateCall) {
                    // The initiating side gets no referrer, and the receiving side is tagged
                    // "Incoming".
                    null
                } else {
                    "Incoming"
                },
            )
        } else {
            // Receives exactly the same arguments as the bucket B branch.
            FenteRioMigratedCallSessionFragment.newInstance(
                callDetails = videoCallDetails,
                reconnectTimeoutSeconds = meetingDetails.endTime,
                vendorSessionId = meetingDetails.vendorSessionId,
                eventId = eventId,
                endStateReferrer = if (meetingDetails.initiateCall) {
                    null
                } else {
                    "Incoming"
                },
            )
        }
    }
}
