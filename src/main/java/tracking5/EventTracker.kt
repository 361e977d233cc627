/*
 * Abstracts sending a named tracking event together with the point that triggered it.
 */
package tracking5

interface EventTracker {
    fun track(eventName:String,trigger:String)
}
