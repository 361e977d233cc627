/*
 * Decides whether a prompt may show by first applying checks shared by all requests, then a rule
 * for each request kind. If a swipe banner can show, or the combined verification check fails,
 * every request is suppressed. After that, counter requests need a specific stored status,
 * first-time requests pass only once until logout, and any other request proceeds.
 */
package matches.prompt

import app.swipe.gate.SwipeExperimentGate
import app.viewconfig2.GetDockStatus
import app.viewconfig2.Status
import app.viewconfig2.ViewConfigUseCase
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.view_config.ViewConfigType
import kotlin.text.equals

class CounterPromptGate(
    private val oldPref: PreferenceUtil,
    private val preferenceHelper: IPreferenceHelper,
    private val getViewConfigStatus: ViewConfigUseCase,
    private val unifyingMatchesSwipeParadigmUseCase: SwipeExperimentGate
) : PromptDecider {

    /**
     * Set by the first FirstTimeRequest that gets past the shared checks, and cleared only by
     * logout.
     */
    private var firstTimeFlag = false // one-time per session

    override fun decide(requestDTO: PromptRequest): PromptResult {

        // These checks run before the when branch, so a suppressed request never uses up the
        // one-time pass.
        if (unifyingMatchesSwipeParadigmUseCase.canShowSwipeBanner()) return Suppress
        if (!shouldShowPrompt()) return Suppress

        return when (requestDTO) {
            is CounterRequest ->  if (canShowCounter()) Proceed else Suppress
            is FirstTimeRequest ->  if (consumeFirstTime()) Proceed else Suppress
            else ->  Proceed
        }
    }

    override fun logout() {
        firstTimeFlag = false
    }

    // ---- private helpers ----
    private fun shouldShowPrompt() = isMobileUnverified() && isPhoneVerified() && isPaNotComplete()

    private fun canShowCounter() = preferenceHelper.getGalraVoStatus() == "CAN_SHOW_COUNTER"

    private fun isPaNotComplete() = preferenceHelper.getGalraVoStatus() != "COMPLETE"

    /**
     * Only a result equal to Status(true) counts as verified; any other status is treated as not
     * verified.
     */
    private fun isPhoneVerified() = getViewConfigStatus.handle(
        GetDockStatus(ViewConfigType.PHONE_VERIFICATION)
    ) == Status(true)

    /**
     * The stored value must exist and equal N, ignoring case; a missing value fails the check.
     */
    private fun isMobileUnverified() = oldPref.getPreference("is_mobile_varified") != null &&
            "N".equals(oldPref.getPreference("is_mobile_varified"), true)

    /**
     * Returns true on the first call and false on every later call until logout resets the flag.
     */
    private fun consumeFirstTime(): Boolean {
        val first = !firstTimeFlag
        if (first) firstTimeFlag = true
        return first
    }
}
