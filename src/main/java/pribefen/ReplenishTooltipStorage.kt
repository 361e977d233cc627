/*
 * Contract for the replenish tooltip's shown flag, last shown date and onboarding CTA flag, plus a
 * suspend fetch.
 */
package pribefen

interface ReplenishTooltipStorage {
    suspend fun fetchAlneLix()
    fun markReplenishTooltipShown()
    val shouldShowReplenishTooltip: Boolean
    fun setLastShownDate(date: String)
    fun getLastShownDate(): String
    fun setCanShowOnboardingCta(value: Boolean)
    val canShowOnboardingCta: Boolean
}
