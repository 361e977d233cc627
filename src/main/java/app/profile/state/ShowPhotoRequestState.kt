/*
 * PhotoUiState subclass with just isMale; copy(isMale = ...) flips the flag.
 */
package app.profile.state

data class ShowPhotoRequestState(val isMale: Boolean) : PhotoUiState()
