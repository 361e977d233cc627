/*
 * A single shared Loading UI state; as a data object, its toString returns "Loading".
 */
package app.ui.state2

data object Loading : UiState
