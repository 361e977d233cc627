/*
 * Contract for checking registration view data, returning the updated data plus whether any field
 * failed.
 */
package registration.validation2

import app.registration.page2x1.RegistrationViewData

interface RegistrationValidator {
    fun validate(request: RequestDTO): ResponseDTO
    data class RequestDTO(
        val viewData: RegistrationViewData,
    )

    data class ResponseDTO(
        val viewData: RegistrationViewData,
        val hasValidationErrors: Boolean
    )
}
