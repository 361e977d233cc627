/*
 * Sends one tracking event. track builds a payload from the request, merges in base data from the
 * provider, and passes the map to the event callback under the injected schema's name. Any
 * exception, including reading an uninjected schema, is recorded to Crashlytics and printed
 * instead of propagating to the caller.
 */
package injection.viewmodel

import app.events2.EventCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import javax.inject.Provider
import tracking.base.BaseTrackingData

class Router(
    private val tracker: EventCallback,
    private val baseTrackingData: Provider<BaseTrackingData>
) {
    @Inject
    lateinit var fenteRioSchema: FenteRioSchema

    fun track(requestDTO: RequestDTO) {
        try {
            with(requestDTO) {
                // Only the referrer's value enters the payload. A null referrer stays null and is
                // dropped from the map.
                val payload = FenteRioTrackingPayload(eventName, eventId, referrer?.value)
                val payloadMap = payload.toPayloadMap(baseTrackingData.get())
                payloadMap.toString()
                tracker.onEvent(payloadMap, fenteRioSchema.getName())
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.stackTraceToString()
            e.printStackTrace()
        }
    }

    companion object {
        private const val TAG = "FenteRioModuleTracking"
    }
}
