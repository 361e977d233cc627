package app.validation

import registration.redesign.events.VerificationViewData

/**
 * Defines a contract for processing validations.
 * Implementers of this interface provide a method to validate incoming requests and
 * return a ResponseDTO.
 */
interface ValidationProcessor {
    fun validate(request: RequestDTO): ResponseDTO

    data class RequestDTO(val viewData: VerificationViewData)
    /**
     * hasValidationErrors is true when any checked field failed; viewData carries each field's
     * error text.
     */
    data class ResponseDTO(val viewData: VerificationViewData, val hasValidationErrors: Boolean)


}
