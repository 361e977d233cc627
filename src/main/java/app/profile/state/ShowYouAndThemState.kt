/*
 * Card state pairing a gender string with a list of match strings.
 */
package app.profile.state

data class ShowYouAndThemState(val gender: String,
                               val matches: List<String>) : ProfileUiState()
