/*
 * Single shared UiState instance that carries no data, used for the empty state.
 */
package ui.state

object UiStateNone : UiState()
