/*
 * Wraps one Firebase Performance trace named by the tag. startTracking begins it, and either stop
 * method ends it and clears the field. Until the next start, later stop calls do nothing.
 */
package com.evvitix.helpers.performance_tracking

import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.FirebasePerformance

class FirebaseTracker(private val tag: String) : PerformanceTracker {

            private var trace: Trace? = null


            override fun startTracking() {
                trace = FirebasePerformance.startTrace(tag)
            }

            override fun addAttributeAndStop(value: String) {
                trace?.putAttribute("screen_viewed",value)
                stopTracking()
            }

            override fun stopTracking() {
                trace?.stop()
                // Reset the trace for reuse
                trace = null
            }
        }
