/*
 * Single entry point through which number-verification tracking events are handed to an
 * implementation.
 */
package app.numberverification

import com.zalvara.kmm.members.number_verification.presentation.tracking.NumberVerificationTrackingEvent

interface NumberVerificationEventSink {
    fun track(event: NumberVerificationTrackingEvent)
}
