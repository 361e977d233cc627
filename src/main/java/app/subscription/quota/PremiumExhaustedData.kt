/*
 * Holds the values that describe an exhausted premium daily quota.
 */
package app.subscription.quota

data class PremiumExhaustedData(
    val replenishTimeLeft: Long,
    val premiumDailyLimit: Int,
    val canShowExhaustedAnimation: Boolean
)
