/*
 * Contract for suspendable validators of AboutMeViewData: the request wraps the view data, and the
 * response returns the possibly modified view data with a flag saying whether errors were found.
 */
package registration.validation5

import app.registration.page2x32.AboutMeViewData

interface ValidationInteractor {

    suspend fun validate(request: ValidationRequest): ValidationResponse

    data class ValidationRequest(val viewData: AboutMeViewData) {
        override fun toString(): String = "RequestDTO(viewData=$viewData)"
    }

    data class ValidationResponse(
            val viewData: AboutMeViewData,
            val hasValidationErrors: Boolean) {
        override fun toString(): String =
                "ResponseDTO(viewData=$viewData, hasValidationErrors=$hasValidationErrors)"
    }
}
