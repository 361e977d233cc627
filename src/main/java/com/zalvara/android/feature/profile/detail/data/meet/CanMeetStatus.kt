package com.zalvara.android.feature.profile.detail.data.meet

/**
 * A profile's meet status for a call type, as the server names it in the meet settings' "status" (AudioVideo.status):
 * the chat window's call actions are offered for these three (ChatViewModel, ChatProfileViewModel).
 */
enum class CanMeetStatus {
    can_meet,
    time_mismatch,
    free_member,
}
