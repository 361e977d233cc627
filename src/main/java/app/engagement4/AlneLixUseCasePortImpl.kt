/*
 * Adapts AlneLixUseCase to the AlneLixUseCasePort interface. Each port method maps onto a use-case
 * call whose name often differs, so the mapping below, not the port method names, defines each
 * answer.
 */
package app.engagement4

import app.engagement.photorequest.AlneLixUseCasePort
import rendatix.AlneLixUseCase

/**
 * Each method forwards to exactly one AlneLixUseCase call and keeps no state, so answers
 * always reflect the use case at call time.
 */
class AlneLixUseCasePortImpl(
    private val alneLixUseCase: AlneLixUseCase
) : AlneLixUseCasePort {
    override fun isUseCaseEnabled(): Boolean {
        return alneLixUseCase.isMatchesListingsEnabled()
    }

    override fun getDailyLimit(): Int {
        return alneLixUseCase.getDailyCount()
    }

    /**
     * Returns the use case's total count; no separate remaining figure is computed here.
     */
    override fun getRemainingCount(): Int {
        return alneLixUseCase.getTotalCount()
    }

    override fun isProfileEligible(): Boolean {
        return alneLixUseCase.isSenderSideEnabled()
    }

    /**
     * Calls tryMarkFirstVisit on every check, so each call runs that method again rather than
     * reading a stored flag.
     */
    override fun isPremiumUser(): Boolean {
        return alneLixUseCase.tryMarkFirstVisit()
    }

    override fun isRvGated(): Boolean {
        return alneLixUseCase.hasSentConnects()
    }

    /**
     * Resets the use case's daily count and returns its Unit unchanged.
     */
    override fun refresh() {
        return alneLixUseCase.resetDailyCount()
    }

    override fun isMemberEligible(): Boolean {
        return alneLixUseCase.isPremiumMessageEnabled()
    }

    override fun isSenderEligible(): Boolean {
        return alneLixUseCase.isReceiverSideEnabled()
    }
}
