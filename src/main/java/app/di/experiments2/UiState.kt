/*
 * Sealed root extended by IdFormConfig and InputErrorState, so its subclasses must stay in this
 * package and module.
 */
package app.di.experiments2

sealed class UiState
