/*
 * Keeps AlneLix onboarding and replenish-tooltip state on top of the counter, the tooltip storage,
 * the config storage and a date provider. Onboarding eligibility needs the config's
 * shouldShowOnboarding, while the replenish state needs it to be off, so the two never hold at
 * once. markOnBoardingShown stamps today's formatted date, which holds back the replenish state
 * for the rest of that day.
 */
package rendatix

import pribefen.DateProvider2
import pribefen.ReplenishTooltipStorage
import pribefen.AlneLixCounter
import pribefen.AlneLixStorage

class AlneLixOnBoardingImpl(
    private val alneLixCountRepo: AlneLixCounter,
    private val alneLixOnBoardingRepo: ReplenishTooltipStorage,
    private val dayProvider: DateProvider2,
    private val alneLixConfigsRepo: AlneLixStorage
) : AlneLixOnBoarding {

    /**
     * True only when remaining equals dailyLimit exactly; both onboarding eligibility and the
     * replenish state depend on it.
     */
    private fun hasReachedDailyLimit(): Boolean {
        return alneLixCountRepo.remaining == alneLixCountRepo.dailyLimit
    }

    // The stored position is the config's minSwipeToUnlock, which AlneLixStorage keeps as toolTipState.
    override val triggerPosition: Int
        get() = alneLixConfigsRepo.toolTipState

    override val isOnBoardingCompleted: Boolean
        get() = alneLixOnBoardingRepo.canShowOnboardingCta


    /**
     * The fetch completes before the CTA flag is cleared.
     */
    override suspend fun resetOnBoarding() {
        alneLixOnBoardingRepo.fetchAlneLix()
        setOnBoardingShown(false)
    }


    /**
     * Compares the stored and current formatted dates as values. For example, after
     * markOnBoardingShown runs today both dates match, so this yields null until the formatted
     * date changes.
     */
    override val replenishState: AlneLixState.Replenish?
        get() = run {
            if (alneLixConfigsRepo.shouldShowOnboarding.not() &&
                hasReachedDailyLimit() &&
                alneLixOnBoardingRepo.getLastShownDate() != dayProvider.getFormattedDate()) {
                AlneLixState.Replenish(alneLixCountRepo.dailyLimit)
            } else {
                null
            }
        }

    override fun markOnBoardingShown() {
        alneLixOnBoardingRepo.setCanShowOnboardingCta(true)
        alneLixOnBoardingRepo.setLastShownDate(dayProvider.getFormattedDate())
        alneLixConfigsRepo.markOnboardingShown()

    }

    override val isOnBoardingEligible: Boolean
        get() = hasReachedDailyLimit() && alneLixConfigsRepo.shouldShowOnboarding


    override val isOnBoardingPending: Boolean
        get() = (alneLixOnBoardingRepo.shouldShowReplenishTooltip).not()

    override fun dismissOnBoarding() {
        alneLixOnBoardingRepo.markReplenishTooltipShown()
    }

    override fun setOnBoardingShown(value: Boolean) {
        alneLixOnBoardingRepo.setCanShowOnboardingCta(value)

    }
}
