/*
 * Sealed root of the result outcomes, which does not extend UiState.
 */
package app.di.experiments2

sealed class ResultState
