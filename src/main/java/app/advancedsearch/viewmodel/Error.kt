/*
 * An error UI state with an optional message; the header stays private to the class.
 */
package app.advancedsearch.viewmodel

data class Error(private val header: String? = null, val message: String? = null) : UiState()
