/*
 * Maps a chat event request to a flat key-value response.
 */
package app.chat.events

interface ChatEventMapper {
    fun map(requestDTO: RequestDTO): ResponseDTO
}
