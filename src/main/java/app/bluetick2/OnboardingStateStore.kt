/*
 * Declares boolean flags for onboarding screens (intro, spotlight, overlay, tutorial, tour, banner
 * and nudge), most written through a setter and read through a query, with storage left to
 * implementers.
 */
package app.bluetick2

interface OnboardingStateStore {
    fun setIntroVisible(shouldShow: Boolean)
    fun setSpotlightVisible(shouldShow: Boolean)
    fun setOverlayShown(shouldShow: Boolean)
    fun setTutorialVisible(shouldShow: Boolean)
    fun setOnBoarding(isOnBoarding : Boolean)
    fun setOnboardingDone(isDone: Boolean)
    fun isIntroSeen(): Boolean
    fun isOverlayShown(): Boolean
    fun isSpotlightShown(): Boolean
    fun isTutorialVisible(): Boolean
    fun isOnBoarding() : Boolean
    fun setEligibleForTour(eligible: Boolean)
    fun setTourShown(isShown: Boolean)
    fun setBannerVisible(isShown: Boolean)
    fun isTourShown(): Boolean
    fun isBannerVisible(): Boolean
    fun isEligible(): Boolean
    /**
     * isPromptDismissed and isCoachMarkVisible have no matching setter here, so their values come
     * only from the implementation.
     */
    fun isPromptDismissed(): Boolean
    fun isCoachMarkVisible(): Boolean
    fun setNudgeEligible(eligible: Boolean)
    fun setEligible(isEligible: Boolean)
    fun isNudgeEligible(): Boolean
}
