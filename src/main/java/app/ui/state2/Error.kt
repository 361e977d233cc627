/*
 * An error UI state that carries a message; two instances are equal when their messages match.
 */
package app.ui.state2

data class Error(val message: String): UiState
