/*
 * Sealed base for profile UI states, letting a when cover every subclass.
 */
package app.profile.state

sealed class ProfileUiState
