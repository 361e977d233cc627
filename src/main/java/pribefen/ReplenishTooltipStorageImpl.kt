/*
 * Stores replenish-tooltip and onboarding CTA state as simple LocalStorage entries, and delegates
 * fetchAlneLix to the tracker's track call.
 */
package pribefen

import app.prefs.LocalStorage
import alnelix.AlneLixTracker

class ReplenishTooltipStorageImpl(
    private val alneLixAPI: AlneLixTracker,
    private val localStorage: LocalStorage
) : ReplenishTooltipStorage {
    override suspend fun fetchAlneLix() {
        // Suspends until track returns; any exception it throws reaches the caller.
        alneLixAPI.track()
    }

    override fun markReplenishTooltipShown() {
        localStorage.putBoolean(KEY_SHOW_REPLENISH_TOOLTIP, true)
    }

    override val shouldShowReplenishTooltip: Boolean
        get() {
            // Reads the same key that markReplenishTooltipShown writes true to.
            return localStorage.getBoolean(KEY_SHOW_REPLENISH_TOOLTIP)
        }

    override fun setLastShownDate(date: String) {
        // Any string is stored as given, with no format check.
        localStorage.putString(KEY_LAST_SHOWN_DATE_FOR_REPLENISH_TOOLTIP, date)
    }

    override fun getLastShownDate(): String {
        // Returns an empty string when no date was ever saved, so callers need no null check.
        return localStorage.getString(KEY_LAST_SHOWN_DATE_FOR_REPLENISH_TOOLTIP) ?: ""
    }

    /**
     * Stored independently of the onboarding flag kept by AlneLixStorage.
     */
    override fun setCanShowOnboardingCta(value: Boolean) {
        localStorage.putBoolean(KEY_CAN_SHOW_ONBOARDING_CTA, value)
    }

    override val canShowOnboardingCta: Boolean
        get() {
            return localStorage.getBoolean(KEY_CAN_SHOW_ONBOARDING_CTA)
        }

    companion object {
        private const val KEY_SHOW_REPLENISH_TOOLTIP = "can_show_replenish_tooltip"
        private const val KEY_LAST_SHOWN_DATE_FOR_REPLENISH_TOOLTIP =
            "last_shown_date_for_replenish_tooltip"

        private const val KEY_CAN_SHOW_ONBOARDING_CTA = "can_show_onboarding_cta"
    }
}
