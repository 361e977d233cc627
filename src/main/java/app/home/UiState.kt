package app.home

/**
 * loading defaults to false, so UiState() is the idle state.
 */
data class UiState (
    val loading: Boolean = false,
)
