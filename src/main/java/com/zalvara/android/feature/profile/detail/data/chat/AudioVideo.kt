package com.zalvara.android.feature.profile.detail.data.chat

import com.zalvara.android.feature.profile.detail.data.meet.CanMeetStatus

/** Whether the member can meet (call) a profile now: the server's status ("can_meet", "time_mismatch", ...) and preferred time. */
data class AudioVideo(
    val canMeet: Boolean = false,
    val canMeetGamified: Boolean = false,
    val status: String? = null,
    val preferredTime: String? = null,
) {
    /** Whether the chat window's call item and the chat row's call button show for this call type: the profile can meet now. */
    val showIcon: Boolean get() = canMeet

    /** The status as one of the meet statuses the chat window offers calls for; null for any other. */
    val canMeetStatus: CanMeetStatus? get() = CanMeetStatus.values().firstOrNull { it.name == status }

    /** The profile takes this call type, but not at this time (its preferred time differs). */
    val isTimMismatch: Boolean get() = status == CanMeetStatus.time_mismatch.name
}
