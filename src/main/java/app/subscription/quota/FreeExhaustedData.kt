/*
 * Holds the values that describe an exhausted free daily quota for a profile.
 */
package app.subscription.quota

data class FreeExhaustedData(
    val profileId: String,
    val replenishTimeLeft: Long,
    val freeDailyLimit: Int,
    val premiumDailyLimit: Int
)
