package com.zalvara.android.feature.stoppage.power_optimize

import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * Sends a battery-optimisation layer event under its Snowplow schema.
 */
class PowerOptimisationTrackingSnowplow(private val kafkaTracker: SnowPlowKafkaTracker) {
    operator fun invoke(data: Map<String, Any>) = kafkaTracker.track(Schema.battery_optimization, data)
}
