/*
 * Base state for form input, with optional name and number errors and a loading flag that all
 * default to null or false.
 */
package app.di.experiments2

sealed class InputErrorState(
    open val nameError: String? = null,
    open val numberError: String? = null,
    val loading: Boolean = false
) : UiState()
