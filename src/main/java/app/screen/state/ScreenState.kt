/*
 * The only screen state is an error with an optional title and a required message.
 */
package app.screen.state

sealed class ScreenState {
    data class ErrorState(val title: String?, val msg: String) : ScreenState()
}
