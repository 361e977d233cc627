package app.bluetick.eligibility

import app.onboarding.storage.ContextualLayerState
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint

/**
 * Eligibility check for the Blue Tick verification flow.
 */
interface BlueTickEntryChecker {
    /**
     * Current verification state.
     */
    val verificationState: ContextualLayerState

    /**
     * Returns `true` if the Blue Tick flow may be shown for the given [entryPoint].
     */
    suspend fun isEligibleFor(entryPoint: BlueTickEntryPoint): Boolean
}
