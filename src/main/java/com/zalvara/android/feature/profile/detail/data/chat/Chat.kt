package com.zalvara.android.feature.profile.detail.data.chat

/** Chat state with a profile: hidden messages and unread counts. */
data class Chat(
    val hideMessage: Boolean = false,
    val unreadChatCount: Int = 0,
    val unreadMessagesCount: Int = 0,
    val unreadVideoCallCount: Int = 0,
    val displayNameChat: String? = null,
    val hideMessageInWindow: Boolean? = null,
    val receiverFilteredOut: Boolean? = null,
    val canShowPhotoUploadIcon: Boolean? = null,
)
