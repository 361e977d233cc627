/*
 * Error state with an optional title and a required message.
 */
package app.profile.state

data class ErrorState(val title: String?, val msg: String) : ProfileUiState()
