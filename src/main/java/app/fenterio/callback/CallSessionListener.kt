/*
 * Adds call-session start, profile choice and call-end reporting to the retry and close callbacks.
 */
package app.fenterio.callback

interface CallSessionListener : CallEventsListener {
    fun onCallSessionStarted(callSessionId: String)
    fun onProfileSelected(profileName: String)
    fun onCallEnded(callSessionId: String, hasCallConnected: Boolean, autoDisconnect: Boolean)
}
