/*
 * A UiEvent carrying the replenish time left, the premium daily limit and an animation flag.
 */
package app.engagement.state

data class ErrorAlneLixExhaustedPremium(
    val replenishTimeLeft: Long,
    val premiumDailyLimit: Int,
    val canShowExhaustedAnimation: Boolean
) : UiEvent()
