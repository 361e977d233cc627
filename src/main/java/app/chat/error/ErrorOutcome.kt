/*
 * Sealed base for outcomes: DefaultErrorCase reports isEnabled true, while ErrorCase and
 * SilentErrorCase report false.
 */
package app.chat.error

sealed class ErrorOutcome(
    private val isEnabled: Boolean,
) {
    fun getIsEnabled(): Boolean {
        return isEnabled
    }
}
