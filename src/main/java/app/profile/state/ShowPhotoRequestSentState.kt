/*
 * PhotoUiState with a single isMale Boolean; instances match when flags match.
 */
package app.profile.state

data class ShowPhotoRequestSentState(val isMale: Boolean) : PhotoUiState()
