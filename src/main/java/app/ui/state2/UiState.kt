package app.ui.state2

/** A screen state (Loading, Error). */
interface UiState
