/*
 * Card state whose single flag marks profile options as available.
 */
package app.profile.state

data class ProfileOptionsVisiblityState(val available: Boolean) : ProfileUiState()
