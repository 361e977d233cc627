/*
 * Passes its overridden error texts up to InputErrorState, while loading keeps its default of
 * false.
 */
package app.di.experiments2

data class ShowInputError(
    override val nameError: String? = null,
    override val numberError: String? = null,
    val showHelp: Boolean
) : InputErrorState(nameError, numberError)
