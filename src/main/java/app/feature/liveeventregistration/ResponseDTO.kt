package app.feature.liveeventregistration

import app.fenterio.registration.ErrorType

/**
 * In FenteRioRegistrarImpl, errorType is null only on success and set on every failure.
 */
data class ResponseDTO(
    val success: Boolean,
    val errorType: ErrorType? = null
)
