/*
 * Sends events through a tracker created per call by TrackerFactory for the member login. The
 * public emit takes a String-to-String HashMap and retries once on failure. track reads the member
 * id from preferences and forwards to a private emit overload for Any? payloads, which tries only
 * once. Both paths turn the payload into a self-describing event with the inherited
 * createSelfDescribingJSON. Neither path throws to its caller.
 */
package com.zalvara.android.utils.tracking.snow_plow

import app.tracking.snowplow.TrackerFactory
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

open class SnowPlowBatchTracker(
    val preferenceHelper: IPreferenceHelper
) : BaseSnowPlowTracker() {

    private fun createSelfDescribingJSONTrueView(
        schema: Schema,
        eventMap: Map<String, String>
    ): SelfDescribingJson = SelfDescribingJson(mapSchema(schema), eventMap)

    /**
     * Emit batched events for snowplow
     *
     * @param schema        snowplow schema types
     * @param memberlogin   memberId
     * @param eventMap      event map that needs to emitted
     */
    fun emit(schema: Schema, memberlogin: String?, eventMap: HashMap<String, String>) {
        val eventMapStr = eventMap.toString()
        try {
            // A new tracker is requested from TrackerFactory on every emit; no tracker is kept in
            // a field.
            val tracker =
                TrackerFactory.createTracker(
                    TrackingHelper.getAppilicationContext(),
                    memberlogin
                )

            tracker.track(
                SelfDescribing.builder()
                    .eventData(createSelfDescribingJSON(schema, eventMap))
                    .build()
            )
        } catch (e: Exception) {
            // If the first attempt throws, the same creation and track call is repeated once with
            // identical arguments; an exception from the second attempt is printed and dropped, so
            // callers never see a failure.
            try {
                val tracker =
                    TrackerFactory.createTracker(
                        TrackingHelper.getAppilicationContext(),
                        memberlogin
                    )

                tracker.track(
                    SelfDescribing.builder()
                        .eventData(createSelfDescribingJSON(schema, eventMap))
                        .build()
                )
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    /**
     * The member id is read from preferences on every call, so a login change takes effect on the
     * next event.
     */
    override fun track(schema: Schema, payload: Map<String, Any?>) {
        // The named arguments memberLogin and payload match only the private Map<String, Any?>
        // overload, so this call never reaches the retrying public emit.
        emit(
            schema = schema,
            memberLogin = preferenceHelper.getMemberId(),
            payload = payload
        )
    }

    private fun emit(schema: Schema, memberLogin: String?, payload: Map<String, Any?>) {
        payload.toString()
        try {
            val tracker = TrackerFactory.createTracker(
                TrackingHelper.getAppilicationContext(),
                memberLogin
            )
            tracker.track(
                SelfDescribing.builder().eventData(createSelfDescribingJSON(schema, payload))
                    .build()
            )
        } catch (e: Exception) {
            // Unlike the public emit, this path does not retry; a failure is only printed.
            e.printStackTrace()

        }
    }
}
