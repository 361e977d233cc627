/*
 * Singleton outcome with isEnabled false and, unlike ErrorCase, no message key.
 */
package app.chat.error

object SilentErrorCase : ErrorOutcome(isEnabled = false)
