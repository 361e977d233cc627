/*
 * Validates registration view data and returns the updated view data with a flag for any field
 * error.
 */
package validation

import registration.events.ViewData

interface ValidateFieldUseCase {
    data class RequestDTO(val viewData: ViewData)
    data class ResponseDTO(
        val viewData: ViewData,
        val hasValidationErrors: Boolean
    )

    suspend fun validate(request: RequestDTO): ResponseDTO
}
