/*
 * Singleton state posted when the current profile cannot be contacted.
 */
package app.profile.state

object NoActionState : ProfileUiState()
