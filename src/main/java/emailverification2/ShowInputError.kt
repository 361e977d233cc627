/*
 * Validation error state showing the validator's message while keeping input enabled.
 */
package emailverification2

data class ShowInputError(override val errorText: String?) : ScreenState(
    errorText
)
