/*
 * Contract for validating the qualification page. The response returns the possibly updated view
 * data and whether an error was applied.
 */
package registration.validation4

import app.registration.page2x3.QualificationViewData

interface RegValidationUseCase {

    fun validate(request: RequestDTO): ResponseDTO

    data class RequestDTO(
        val viewData: QualificationViewData,
    )

    data class ResponseDTO(
        val viewData: QualificationViewData,

        //whether validation errors were applied or not
        val hasValidationErrors: Boolean,
    )
}
