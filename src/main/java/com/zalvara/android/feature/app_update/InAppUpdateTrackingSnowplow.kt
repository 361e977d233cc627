package com.zalvara.android.feature.app_update

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/** Sends an in-app update step to Snowplow, under the battery_optimization schema its payload names. */
class InAppUpdateTrackingSnowplow(prefs: IPreferenceHelper) : SnowPlowKafkaTracker(prefs) {
    operator fun invoke(data: Map<String, String>) = track(Schema.battery_optimization, data)
}
