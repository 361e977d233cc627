/*
 * Singleton outcome with isEnabled true, returned by ErrorCaseMapper for any unlisted code.
 */
package app.chat.error

object DefaultErrorCase : ErrorOutcome(isEnabled = true)
