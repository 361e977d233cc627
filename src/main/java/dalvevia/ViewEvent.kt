/*
 * Sealed root for posted view events, of which DismissEvent is one.
 */
package dalvevia

sealed class ViewEvent
