/*
 * Callback contract with a single argument-free hook for session events.
 */
package app.call.session

interface CallEventListener {
    fun onSessionEvent()
}
