/*
 * Base type for one-off events the view model posts to observers.
 */
package connected

sealed class ConnectedEvent
