/*
 * A contract for starting a measurement and ending it, optionally with one attribute.
 */
package com.evvitix.helpers.performance_tracking

interface PerformanceTracker {
    /**
     * Start tracking performance metrics.
     */
    fun startTracking()

    fun addAttributeAndStop(value: String)

    fun stopTracking()
}
