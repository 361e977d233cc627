/*
 * Singleton ProfileUiState with no data; every reference shares one instance.
 */
package app.profile.state

object ClearState : ProfileUiState()
