package app.fenterio.registration

/**
 * Result of register: errorType stays null on success and is set on every failure path.
 */
data class ResponseDTO(
    val success: Boolean,
    val errorType: ErrorType? = null
)
