/*
 * Defines a suspending check that takes page 24 view data and returns it, possibly updated,
 * together with a flag for validation errors.
 */
package app.missingdetails.validation

import registration.page24.viewmodel.Page24ViewData

interface MissingDetailsValidator {

    data class RequestDTO(
        val viewData: Page24ViewData,
    )

    data class ResponseDTO(
        val viewData: Page24ViewData,
        val hasValidationErrors: Boolean,
    )

    suspend fun validate(
        request: RequestDTO,
    ): ResponseDTO
}
