package app.chat.items

import app.chat4.ChatMessage

/** Chat timeline request payload. */
data class RequestDTO(
    val list: List<ChatMessage>,
    val memberData: MemberData,
    val profileData: ProfileData,
    val permissionGranted: Boolean
)
