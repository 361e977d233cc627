/*
 * Holds a process-wide flag that starts false; enable() only ever sets it true.
 */
package app.flags

import kotlin.jvm.JvmStatic

object LoggingToggle {
    private var enabled = false
    private val TAG = LoggingToggle::class.java.canonicalName

    @JvmStatic
    fun enable() {
        enabled = true
    }

}
