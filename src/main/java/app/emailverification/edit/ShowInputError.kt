/*
 * State for failed validation, carrying the validator's error text with input still enabled.
 */
package app.emailverification.edit

data class ShowInputError(override val errorText: String?) : EmailVerificationState(errorText)
