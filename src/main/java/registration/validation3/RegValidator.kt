package registration.validation3

import app.registration.page2x2.Page2ViewData

/**
 * Contract for validating registration data.
 */
interface RegValidator {

    /**
     * Executes validation logic based on the provided request.
     */
    fun validate(request: RequestDTO): ResponseDTO

    data class RequestDTO(
        val viewData: Page2ViewData,
    )

    /**
     * viewData is returned whether or not errors were found. hasValidationErrors tells which case
     * applies.
     */
    data class ResponseDTO(
        val viewData: Page2ViewData,
        val hasValidationErrors: Boolean,
    )
}
