/*
 * Two data-free singleton signals, Idle and Dismissed, compared by identity.
 */
package zalvara.live.events

sealed class Signal {
    object Idle : Signal()
    object Dismissed : Signal()
}
