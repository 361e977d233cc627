/*
 * CountDownTimerScheduler invokes onTimeout() from its timer's onFinish once the delay has
 * elapsed.
 */
package app.actions

interface TimeoutCallback {
    fun onTimeout()
}
