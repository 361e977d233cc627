/*
 * Screen states: an initial state and a loading state with a visibility flag.
 */
package app.state3

sealed class ScreenState {
    data object Init : ScreenState()
    data class Loading(val shouldShow: Boolean = false) : ScreenState()
}
