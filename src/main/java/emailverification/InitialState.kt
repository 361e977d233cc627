/*
 * First state after opening, carrying the member email read from preferences.
 */
package emailverification

data class InitialState(val email: String) : EmailVerificationState()
