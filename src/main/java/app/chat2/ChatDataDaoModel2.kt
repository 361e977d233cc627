package app.chat2

/** One row of ChatDataDaoModel. */
data class ChatDataDaoModel2(
    val profileId: String,
    val hideMessage: Boolean,
    val unreadChatCount: Int,
    val unreadMessagesCount: Int,
    val unreadVideoCallCount: Int,
    val displayNameChat: String?,
    val hideMessageInWindow: Boolean?,
    val receiverFilteredOut: Boolean?,
)
