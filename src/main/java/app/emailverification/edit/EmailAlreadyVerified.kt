/*
 * State for an already-verified result, carrying the edit port's message as error text.
 */
package app.emailverification.edit

data class EmailAlreadyVerified(override val errorText: String?) : EmailVerificationState(errorText)
