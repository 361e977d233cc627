/*
 * Contract for sending a swipe-related tracking event described by a RequestDTO.
 */
package app.tracking6

interface SwipeTracker {

    fun track(requestDTO: RequestDTO)
}
