/*
 * Turns the current time and offer details into an optional offer header.
 */
package premium.offer

interface OfferHeaderResolver {
    fun resolve(requestDTO: RequestDTO): ResponseDTO
}
