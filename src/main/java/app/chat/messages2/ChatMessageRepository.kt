/*
 * Declares how chat messages between a member and one profile are fetched, optionally limited by a
 * cut-off.
 */
package app.chat.messages2

interface ChatMessageRepository {
    suspend fun getChatMessages(
        memberlogin: String,
        profileId: String,
        cutOff: Long?
    ): app.result.ApiResult<app.chat4.ProfileChatMessages>
}
