/*
 * Pairs the target profile id with the chat code to send.
 */
package chat.code

import com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ChatCode

data class RequestDTO(val profileId : String, val chatCode: ChatCode)
