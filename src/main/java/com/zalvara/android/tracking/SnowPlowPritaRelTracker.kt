/*
 * Implements PritaRelTracker on Snowplow. Each payload is flattened with toMap and passed to the
 * batch tracker under the most_preferred_matches_toggle_tracking schema.
 */
package com.zalvara.android.tracking

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker

class SnowPlowPritaRelTracker(
    private val preferenceHelper: AppPreferenceHelper,
    private val snowPlowBatchTracker: SnowPlowBatchTracker,
    private val snowPlowRealtimeTracker: SnowPlowRealtimeTracker
) : PritaRelTracker {
    /**
     * One call records one event, and its map keys are the Payload property names.
     */
    override fun track(payload: PritaRelTracking.Payload) {
        snowPlowBatchTracker.track(Schema.most_preferred_matches_toggle_tracking, payload.toMap())
    }
}
