package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Whether and when a profile can meet (video or audio), filled by assignment after construction. */
@Serializable
class MeetSettings2 {
    @SerialName("status") var status: String? = null
    @SerialName("preferred_time") var preferredTime: String? = null
    @SerialName("can_meet") var isCanMeet: Boolean = false
    @SerialName("can_meet_gamified") var isCanMeetGamified: Boolean = false
}
