/*
 * Base type for the screen states the view model posts as profile ids change.
 */
package connected

sealed class ConnectedState
