/*
 * Profile action carrying a replenish time, a count and an exhausting-state flag.
 */
package app.matches.action

data class OnPremiumAlneLixLimitReached(
    val replenishTimeLeft: Long,
    val premiumAlneLixCount: Int,
    val canShowExhaustingState: Boolean,
) : ProfileAction()
