package com.zalvara.android.feature.profile.detail.data.chat

import com.zalvara.android.feature.profile.detail.data.meet.CanMeetStatus

/** Whether the member can meet (call) a profile now: the server's status ("can_meet", "time_mismatch", ...) and preferred time. */
data class AudioVideo(
    val canMeet: Boolean = false,
    val canMeetGamified: Boolean = false,
    val status: String? = null,
    val preferredTime: String? = null,
    val showIcon: Boolean = false,
) {
    /** The status as one of the meet statuses the chat window offers calls for; null for any other. */
    val canMeetStatus: CanMeetStatus? get() = CanMeetStatus.values().firstOrNull { it.name == status }

    /** The profile takes this call type, but not at this time (its preferred time differs). */
    val isTimMismatch: Boolean get() = status == CanMeetStatus.time_mismatch.name
}
