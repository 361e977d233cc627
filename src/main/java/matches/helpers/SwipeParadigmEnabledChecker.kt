package matches.helpers

import app.banner.helper.UnifyingMatchesExperiment
import app.swipe.gate.SwipeExperimentGate

/**
 * [UnifyingMatchesExperiment] that reports whether the swipe paradigm is enabled, as decided by
 * [SwipeExperimentGate].
 */
class SwipeParadigmEnabledChecker(
    private val unifyingMatchesSwipeParadigmUseCase: SwipeExperimentGate,
) : UnifyingMatchesExperiment {
    override fun isEnabled(): Boolean {
        return unifyingMatchesSwipeParadigmUseCase.canShowSwipeBanner()
    }
}
