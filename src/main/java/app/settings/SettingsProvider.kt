package app.settings

/**
 * The matches swipe stack's settings. In no file: SwipeMatchesViewModelFactory hands it to the stack's view model, and
 * nothing built calls a member of it.
 */
interface SettingsProvider
