/*
 * Contract for sending a chat code request built from a RequestDTO.
 */
package chat.code

interface ChatCodeSender {
    fun send(requestDTO : RequestDTO)
}
