package com.zalvara.android.feature.chat.data.chat_profile.repository.network.model

import com.zalvara.android.feature.profile.detail.data.Paginator

/** A page of the member's recent chats (GET api/profiles/{memberlogin}/messages/v1). */
data class ChatProfileListPage(
    val profiles: List<ChatProfile>? = null,
    val paginator: Paginator? = null,
)
