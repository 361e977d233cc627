/*
 * First view state, carrying the member email read from preferences.
 */
package emailverification2

data class InitialState(val email: String) : ViewState()
