/*
 * Root view state type shared by InitialState and every ScreenState.
 */
package emailverification2

sealed class ViewState
