/*
 * Contract for marking a profile's pending chat messages as read.
 */
package app.chat.read

interface MarkMessagesReadUseCase {
    fun execute(requestDTO: RequestDTO):ResponseDTO
}
