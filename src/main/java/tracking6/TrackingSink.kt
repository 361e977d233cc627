/*
 * Destination that receives each finished tracking payload.
 */
package tracking6

interface TrackingSink {
    fun send(payload: RegPage1TrackingPayload)
}
