package com.zalvara.android.feature.profile.detail.data.chat

/** Whether the member can meet (call) a profile now: the server's status ("can_meet", "time_mismatch", ...) and preferred time. */
data class AudioVideo(
    val canMeet: Boolean = false,
    val canMeetGamified: Boolean = false,
    val status: String? = null,
    val preferredTime: String? = null,
    val showIcon: Boolean = false,
)
