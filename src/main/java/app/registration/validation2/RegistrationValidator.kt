/*
 * Defines a suspending check that takes professional-details view data and returns it with a flag
 * telling whether any check failed.
 */
package app.registration.validation2

import app.mapper2.ProfessionalDetailsViewData

interface RegistrationValidator {
    suspend fun validate(request: RequestDTO): ResponseDTO

    data class RequestDTO(
        val viewData: ProfessionalDetailsViewData
    )

    data class ResponseDTO(
        val viewData: ProfessionalDetailsViewData,
        val hasValidationErrors: Boolean
    )
}
