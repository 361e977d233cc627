/*
 * Card state carrying a list of proof strings for verification.
 */
package app.profile.state

data class ShowVerificationPopupState(val proofs:List<String>) : ProfileUiState()
