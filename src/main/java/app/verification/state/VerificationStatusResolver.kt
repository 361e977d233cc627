package app.verification.state

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.view_config.ViewConfigType
import app.digitalid.dock.DockPolicy
import app.digitalid.dock.Show
import zendebex.DockDecider
import zendebex.DockShown

/**
 * Produces the verification state once.
 *
 * Takes the first enabled type of the view config read via [IPreferenceHelper] and resolves it
 * through the per-flow policies:
 *   - ViewConfigType.DIGITALID_VERIFICATION -> [DockPolicy]
 *   - ViewConfigType.EMAIL_VERIFICATION     -> [DockDecider]
 *
 * A flow that is disabled yields [NoVerificationState], as does an absent or unknown type.
 *
 * @param appPreferenceHelper source of the view config.
 * @param allowEmailEmailVerification decides whether the email verification flow may run.
 * @param allowIdVerification decides whether the DigitalID flow may run.
 */
class VerificationStatusResolver(
    appPreferenceHelper: IPreferenceHelper,
    private val allowEmailEmailVerification: DockDecider,
    private val allowIdVerification: DockPolicy,
) {

    // Set after the first call; later calls always get NoVerificationState.
    private var consumed = false

    /**
     * Read once at construction, so later changes to the view config are not seen here. Null when
     * no type flag is true.
     */
    private val enabledViewConfigKey: String? =
        appPreferenceHelper.viewConfig.dock.filterValues { it }.keys.firstOrNull()

    fun getCurrentState(): VerificationState {
        val key = enabledViewConfigKey
        val state = if (!consumed && key != null) resolveState(key) else NoVerificationState
        // Set even when nothing resolved, so the policies run at most once and every later call
        // gets NoVerificationState.
        consumed = true
        return state
    }

    /**
     * Only called with a non-null key; each policy is invoked only when its own type is the
     * enabled one.
     */
    private fun resolveState(key: String?): VerificationState = when (key) {
        ViewConfigType.DIGITALID_VERIFICATION.value ->
            if (allowIdVerification() == Show) DigitalIdVerificationState else NoVerificationState
        ViewConfigType.EMAIL_VERIFICATION.value ->
            if (allowEmailEmailVerification() == DockShown) EmailVerificationState else NoVerificationState
        else -> NoVerificationState
    }
}
