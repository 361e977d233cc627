/*
 * Card UI state holding a single integer list position value.
 */
package app.profile.state

data class ListScrolledPosition(val position: Int) : ProfileUiState()
