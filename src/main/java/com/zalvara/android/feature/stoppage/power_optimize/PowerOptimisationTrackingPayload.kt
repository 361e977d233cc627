package com.zalvara.android.feature.stoppage.power_optimize

import com.zalvara.android.tracking.BatteryOptimizationTrackingFirebaseEvent

/**
 * One battery-optimisation layer event of a member, in the map form the Snowplow tracker sends.
 */
data class PowerOptimisationTrackingPayload(
    val userID: String?,
    val event: BatteryOptimizationTrackingFirebaseEvent?
) {
    fun toMap(): Map<String, Any> = mapOf(
        "member_login" to (userID ?: ""),
        "event_name" to (event?.name ?: "")
    )
}
