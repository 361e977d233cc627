/*
 * Singleton state posted when the current profile is not gated.
 */
package app.profile.state

object DismissState : ProfileUiState()
