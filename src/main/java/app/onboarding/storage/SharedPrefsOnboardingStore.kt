/*
 * Maps each OnboardingStateStore getter and setter to one boolean key in a LocalStorage. Only
 * setOnBoarding and isTourShown use inMemoryLocalStorage; every other method uses localStorage.
 * Getters and setters pair up by key rather than by name, so a value written through one method is
 * read back through whichever method uses the same key in the same store. The class keeps no state
 * of its own beyond the two stores.
 */
package app.onboarding.storage

import app.bluetick2.OnboardingStateStore
import app.prefs.LocalStorage

class SharedPrefsOnboardingStore(
    private val localStorage: LocalStorage,
    private val inMemoryLocalStorage: LocalStorage
) : OnboardingStateStore {

    // Intro
    override fun isIntroSeen(): Boolean = localStorage.getBoolean("country_eligible")

    /**
     * Writes should_show_my_zalvara_onboarding, which isTutorialVisible reads back.
     */
    override fun setIntroVisible(shouldShow: Boolean) {
        localStorage.putBoolean("should_show_my_zalvara_onboarding", shouldShow)
    }

    // Spotlight
    override fun isSpotlightShown(): Boolean = localStorage.getBoolean("is_verification_done_in_reg_flow")

    /**
     * Writes should_show_my_zalvara_congratulations, which isEligible reads back.
     */
    override fun setSpotlightVisible(shouldShow: Boolean) {
        localStorage.putBoolean("should_show_my_zalvara_congratulations", shouldShow)
    }

    // Banner
    override fun isBannerVisible(): Boolean = localStorage.getBoolean("should_show_matches_refine_balloon")

    /**
     * Writes the key that isCoachMarkVisible reads back.
     */
    override fun setBannerVisible(shouldShow: Boolean) {
        localStorage.putBoolean("should_refresh_my_zalvara_after_verification_in_reg", shouldShow)
    }

    // Onboarding
    override fun isOnBoarding(): Boolean = localStorage.getBoolean("should_show_popup_offer")

    /**
     * Goes to inMemoryLocalStorage, so only isTourShown reads this value back; setTutorialVisible
     * and isOverlayShown use the same key name in localStorage.
     */
    override fun setOnBoarding(isOnBoarding: Boolean) {
        inMemoryLocalStorage.putBoolean("is_onboarding_session", isOnBoarding)
    }

    /**
     * Writes should_show_popup_offer, which isOnBoarding reads back.
     */
    override fun setOverlayShown(isShown: Boolean) {
        localStorage.putBoolean("should_show_popup_offer", isShown)
    }

    /**
     * Read back by isSpotlightShown.
     */
    override fun setOnboardingDone(isDone: Boolean) {
        localStorage.putBoolean("is_verification_done_in_reg_flow", isDone)
    }

    /**
     * Writes country_eligible, which isIntroSeen reads back.
     */
    override fun setNudgeEligible(eligible: Boolean) {
        localStorage.putBoolean("country_eligible", eligible)
    }

    /**
     * Read back by isBannerVisible.
     */
    override fun setTourShown(isShown: Boolean) {
        localStorage.putBoolean("should_show_matches_refine_balloon", isShown)
    }

    override fun isOverlayShown(): Boolean = localStorage.getBoolean("is_onboarding_session")

    override fun isTourShown(): Boolean = inMemoryLocalStorage.getBoolean("is_onboarding_session")

    /**
     * Writes blue_tick_eligible, which isNudgeEligible reads back.
     */
    override fun setEligibleForTour(eligible: Boolean) {
        localStorage.putBoolean("blue_tick_eligible", eligible)
    }

    override fun isNudgeEligible(): Boolean = localStorage.getBoolean("blue_tick_eligible")

    /**
     * Read back by isPromptDismissed.
     */
    override fun setEligible(isEligible: Boolean) {
        localStorage.putBoolean("is_contact_gating_eligible", isEligible)
    }

    override fun isPromptDismissed(): Boolean = localStorage.getBoolean("is_contact_gating_eligible")

    // Tutorial
    override fun isTutorialVisible(): Boolean = localStorage.getBoolean("should_show_my_zalvara_onboarding")

    /**
     * Writes is_onboarding_session in localStorage, which isOverlayShown reads back.
     */
    override fun setTutorialVisible(shouldShow: Boolean) {
        localStorage.putBoolean("is_onboarding_session", shouldShow)
    }

    // CoachMark
    override fun isCoachMarkVisible(): Boolean = localStorage.getBoolean("should_refresh_my_zalvara_after_verification_in_reg")

    override fun isEligible(): Boolean = localStorage.getBoolean("should_show_my_zalvara_congratulations")

    companion object {
    }
}
