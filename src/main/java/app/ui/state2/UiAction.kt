package app.ui.state2

/** A user or start-up action on a screen (Initialize). */
interface UiAction
