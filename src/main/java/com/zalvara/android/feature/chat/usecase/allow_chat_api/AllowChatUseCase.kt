/*
 * A single call that returns chat permission for a profile, wrapped in a Resource.
 */
package com.zalvara.android.feature.chat.usecase.allow_chat_api

import com.zalvara.android.data.retrofitwrapper.Resource

interface AllowChatUseCase {
    fun allowChat(requestDTO: AllowChatRequest): Resource<AllowChatResponse>
}
