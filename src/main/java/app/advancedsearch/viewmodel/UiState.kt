/*
 * Sealed base for screen states; subclasses must share its module and package.
 */
package app.advancedsearch.viewmodel

sealed class UiState
