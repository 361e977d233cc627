/*
 * Declares a single no-argument callback that implementers receive through onAnrDetected.
 */
package anr.listener

interface AnrListener {
    fun onAnrDetected()
}
