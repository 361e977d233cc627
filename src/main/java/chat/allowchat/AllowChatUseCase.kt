/*
 * Contract for a blocking check of whether chatting with a profile is permitted.
 */
package chat.allowchat

interface AllowChatUseCase {
    fun check(requestDTO: AllowChatRequest): AllowChatResult
}
