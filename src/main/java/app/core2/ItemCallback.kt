/*
 * Functional interface; CrossPlatformEventTracker implements it to forward event names and
 * triggers.
 */
package app.core2

fun interface ItemCallback {
    fun trackEvent(eventName: String, trigger: String)
}
