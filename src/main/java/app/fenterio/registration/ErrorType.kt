package app.fenterio.registration

/**
 * Why registering for (or confirming) a live event failed.
 */
sealed class ErrorType {
    object Unknown : ErrorType()
    object NoBalance : ErrorType()
    object PremiumPitch : ErrorType()
    data class RegistrationFull(val message: String) : ErrorType()
    data class RegistrationClosed(val message: String) : ErrorType()
    data class CancelledEvent(val message: String) : ErrorType()
}
