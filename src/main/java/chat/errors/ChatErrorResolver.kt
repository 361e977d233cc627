/*
 * Contract for turning a chat error request into a message.
 */
package chat.errors

interface ChatErrorResolver {
    suspend fun resolveMessage(requestDTO: RequestDTO): ResponseDTO
}
