/*
 * Contract that turns a RequestDTO of event data, actions and time context into a ResponseDTO.
 */
package app.event.listing

interface EventStateMapper {

    fun map(requestDTO: RequestDTO): ResponseDTO
}
