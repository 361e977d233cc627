/*
 * Input to allowChat: the profile id sent as the profileid query parameter.
 */
package com.zalvara.android.feature.chat.usecase.allow_chat_api

data class AllowChatRequest(
    val profileId: String
) {
    override fun toString() = "RequestDTO(profileId=$profileId)"
}
