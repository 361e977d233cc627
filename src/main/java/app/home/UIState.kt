package app.home

/**
 * loading defaults to false, so UIState() is the idle state.
 */
data class UIState (
    val loading: Boolean = false,
)
