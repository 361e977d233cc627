/*
 * Suspending abstraction for sending the unlock tracking event.
 */
package alnelix

interface AlneLixTracker {
    suspend fun track()
}
