/*
 * Outcome that carries a message key in errorCode and always has isEnabled false.
 */
package app.chat.error

data class ErrorCase(
    val errorCode: String,
) : ErrorOutcome(isEnabled = false)
