package app.di.experiments2

/**
 * A result state with an error text and a showHelp flag, compared by value because it is a data
 * class.
 */
data class ShowError(val error: String, val showHelp: Boolean) : ResultState()
