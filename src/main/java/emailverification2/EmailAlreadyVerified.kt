/*
 * Screen state carrying the already-verified message, with input left enabled.
 */
package emailverification2

data class EmailAlreadyVerified(override val errorText: String?) : ScreenState(
    errorText = errorText
)
