/*
 * Base of the carousel states the view model can emit.
 */
package profile.caldevel

sealed class ProfileUiState
