package matches.swipedemo

import app.swipe.gate.SwipeExperimentGate
import com.zalvara.android.data.preference.IPreferenceHelper

/**
 * Coordinates stack-feature demo overlay count and switcher/animation eligibility for Matches
 *
 * State lives in [IPreferenceHelper.getGalneRioConfig]; animation gating uses
 * [ProfileEligibility] and [SwipeExperimentGate]
 *
 * The stack demo is eligible while [GalneRioConfig.switcherListDemoCount] is below
 * [MIN_SWITCHER_DEMO_COUNT]
 */

class MatchesSwipeDemoManager(
    private val prefs: IPreferenceHelper,
    private val myMatchesSwipeDemoAnimationUseCase: ProfileEligibility,
    private val unifyingMatchesSwipeParadigmUseCase: SwipeExperimentGate
) : SwipeDemoController {

    /**
     * Stays false until refreshDemoState runs, so isStackDemoNeeded reports false before the first
     * refresh.
     */
    private var demoActive: Boolean = false
    private lateinit var _data: GalneRioConfig

    /** True when the last [refreshDemoState] found the stack demo eligible */
    override fun isStackDemoNeeded(): Boolean = demoActive

    /** True until the switcher demo has been marked as seen */
    override fun isSwitcherDemoPending(): Boolean {
        ensureLoaded()
        return !_data.switcher
    }

    /** True when demo overlays may run for the current profile and swipe entitlement */
    override fun canPlayAnimation(): Boolean {
        ensureLoaded()
        // An enabled swipe gesture always suppresses the animation, whatever the profile
        // eligibility.
        if (unifyingMatchesSwipeParadigmUseCase.isSwipeGestureEnabled) return false
        return myMatchesSwipeDemoAnimationUseCase.isEligible(
            prefs.memberInfo.profileActivated,
            prefs.memberInfo.accountStatus
        )
    }

    override fun init() {
        // Calling this again replaces any in-memory changes with the stored copy.
        this._data = prefs.getGalneRioConfig()
    }

    /** Records that the user saw the switcher demo */
    override fun markSwitcherDemoSeen() {
        ensureLoaded()
        // The config is immutable, so a new copy is kept in memory and then persisted.
        _data = _data.copy(switcher = true)
        prefs.setGalneRioConfig(_data)
    }

    /** Re-evaluates whether the stack demo should run and counts this evaluation */
    override fun refreshDemoState() {
        // Eligibility is computed before the increment, so the count used is the one from before
        // this call.
        demoActive = computeStackDemoNeeded()

        // The counter grows on every refresh, even when the demo is ineligible or the banner
        // blocks it.
        incrementStackDemoCount()
    }

    /**
     * Stack onboarding coach mark eligibility
     *
     * Skipped while the swipe banner can be shown
     */
    private fun computeStackDemoNeeded(): Boolean {
        // The banner check comes first, so the config is not loaded when the banner wins.
        val isShown = unifyingMatchesSwipeParadigmUseCase.canShowSwipeBanner()
        if (isShown) return false
        ensureLoaded()
        // With a limit of 3, stored counts 0, 1 and 2 are eligible. Every refresh adds one, so
        // only the first three refreshes can ever qualify.
        return _data.switcherListDemoCount < MIN_SWITCHER_DEMO_COUNT
    }

    /** Increments the switcher list demo counter and persists it */
    fun incrementStackDemoCount() {
        ensureLoaded()
        val next = _data.copy(
            switcherListDemoCount = _data.switcherListDemoCount + 1
        )
        _data = next
        prefs.setGalneRioConfig(next)
    }

    /** Ensures config is loaded lazily before any read or mutation */
    private fun ensureLoaded() {
        // Loads only on first use, so a later write to the stored config by other code is not
        // picked up.
        if (!::_data.isInitialized) init()
    }

    companion object {

        /** Number of times the stack demo may be shown */
        private const val MIN_SWITCHER_DEMO_COUNT = 3
    }

}
