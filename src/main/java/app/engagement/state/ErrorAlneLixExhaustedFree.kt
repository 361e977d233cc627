/*
 * A UiEvent carrying a profile id, the replenish time left, and the free and premium daily limits.
 */
package app.engagement.state

data class ErrorAlneLixExhaustedFree(
    val profileId: String,
    val replenishTimeLeft: Long,
    val freeDailyLimit: Int,
    val premiumDailyLimit: Int
) : UiEvent()
