/*
 * Sealed root for UI states, so its subclasses must be declared in this module and package.
 */
package ui.state

sealed class UiState
