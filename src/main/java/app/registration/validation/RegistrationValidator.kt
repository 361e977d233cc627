package app.registration.validation

import app.registration.redesign.Page2_3ViewData

/**
 * To provide interface and validation request and response
 */
interface RegistrationValidator {
    suspend fun validate(request: RequestDTO): ResponseDTO

    data class RequestDTO(val viewData: Page2_3ViewData)
    /**
     * hasValidationErrors is true when at least one field in viewData was flagged.
     */
    data class ResponseDTO(
        val viewData: Page2_3ViewData,
        val hasValidationErrors: Boolean
    )
}
