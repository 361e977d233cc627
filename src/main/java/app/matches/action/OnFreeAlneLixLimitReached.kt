/*
 * ProfileAction carrying a replenish time as a Long, plus free and premium counts as Ints.
 */
package app.matches.action

data class OnFreeAlneLixLimitReached(
    val replenishTimeLeft: Long,
    val freeAlneLixCount: Int,
    val premiumAlneLixCount: Int
) : ProfileAction()
