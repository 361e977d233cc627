/*
 * Sealed event type for broadcast flows; only a hidden event.
 */
package app.banner.helper

sealed class BroadcastEvent {
    object Hidden : BroadcastEvent()
}
