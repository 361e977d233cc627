/*
 * Contract that builds a Fragment from meeting details, profile details and an event id;
 * implementations choose the Fragment type and how those inputs reach it.
 */
package app.live.contracts

import androidx.fragment.app.Fragment
import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model.MeetingDetails
import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model.ProfileDetails

interface MeetingFragmentFactory {
    fun createFragment(
        meetingDetails: MeetingDetails,
        profileDetails: ProfileDetails,
        eventId: String
    ): Fragment
}
