package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/** Chat state with a profile as the network sends it: hidden messages and unread counts. */
@Serializable
data class Chat2(
    val hideMessage: Boolean = false,
    val unreadChatCount: Int = 0,
    val unreadMessagesCount: Int = 0,
    val unreadVideoCallCount: Int = 0,
    val displayNameChat: String? = null,
    val hideMessageInWindow: Boolean? = null,
    val receiverFilteredOut: Boolean? = null,
)
