package registration.validation

import app.convert.RegViewData

/**
 * Use case: validate required fields and set error states when invalid.
 */
interface ValidationUseCase {
    data class RequestDTO(val viewData: RegViewData)
    /**
     * hasValidationErrors is true when any field was marked invalid.
     */
    data class ResponseDTO(val viewData: RegViewData, val hasValidationErrors: Boolean)

    fun validate(request: RequestDTO): ResponseDTO
}
