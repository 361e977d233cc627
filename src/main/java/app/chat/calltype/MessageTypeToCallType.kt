/*
 * Contract for turning a request's type string into a call-type response.
 */
package app.chat.calltype

interface MessageTypeToCallType {
    fun resolve(requestDTO: RequestDTO): ResponseDTO
}
