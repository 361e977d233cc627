/*
 * Functional interface; a lambda receiving an event type string can implement it.
 */
package app.core2

fun interface EventListener {
    fun onEvent(eventType: String)
}
