/*
 * Base for trackers that send a schema and a payload map as one self-describing event.
 * createSelfDescribingJSON pairs the payload with mapSchema's result for the schema, and each
 * subclass decides how track sends it.
 */
package com.zalvara.android.utils.tracking.snow_plow

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

abstract class BaseSnowPlowTracker {
    protected fun createSelfDescribingJSON(
        schema: Schema,
        payload: Map<String, Any?>
    ): SelfDescribingJson = SelfDescribingJson(mapSchema(schema), payload)

    abstract fun track(schema: Schema, payload: Map<String, Any?>)
}
