package bluetick2

import app.bluetick.eligibility.BlueTickEligibility
import app.bluetick.eligibility.BlueTickEntryChecker
import app.onboarding.storage.ContextualLayerState
import app.tracking.preference.BlueTickTracker
import com.zalvara.android.data.models.relationship.IDateProvider
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberFree
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import lordetor.LordeTorRepository
import javax.inject.Provider

/**
 * A true answer from the contextual API also stamps the postpone timestamp. A further call within
 * a day then returns false at the first gate.
 */
class BlueTickNudgeController(
    private val shouldShowBlueTick: BlueTickEligibility,
    private val shouldShowBlueTickPostConnect: Provider<ExperimentBucket>,
    private val contextualLayerExtraDataHolder: ContextualLayerState,
    private val preferenceHelper: IPreferenceHelper,
    private val dateProvider: IDateProvider,
    private val lordeTorRepo: LordeTorRepository,
    private val blueTickTracker: BlueTickTracker
) : BlueTickEntryChecker {

    companion object {
        /**
         * This is one day in seconds. It is compared directly with the difference of two
         * getCurrentTimestamp values, so those must be in seconds.
         */
        private const val CONTEXTUAL_NUDGE_RESET_DAYS_IN_SECONDS: Long = 86400L
    }

    override val verificationState: ContextualLayerState
        get() = contextualLayerExtraDataHolder

    /**
     * Public method to check eligibility for nudge
     */
    override suspend fun isEligibleFor(entryPoint: BlueTickEntryPoint): Boolean {
        // If not eligible, return false
        if (!isNudgeEligible(
                shouldShowBlueTick.shouldShowVerificationBanner(),
                shouldShowBlueTick.isPremiumMember()
            )) {
            // This gate reads only the bucket, prefs and local state. The API is queried later,
            // and only for matching variants.
            return false
        }

        // Check for FREE members
        if (preferenceHelper.isMemberFree() && checkNudgeVariant(entryPoint)) {
            // A free member who fails the variant check continues on. They are still rejected
            // unless isMemberPremium is also true.
            return true
        }

        // If not a PREMIUM member, return false
        if (!preferenceHelper.isMemberPremium()) {
            return false
        }

        // Apply PREMIUM member specific logic
        return checkPremiumVariant(entryPoint)
    }

    // ===== Core Eligibility Logic =====

    /**
     * Determines if user is eligible for BlueTick nudge
     */
    private fun isNudgeEligible(
        isEligibleForBlueTick: Boolean,
        hasBlueTickVerified: Boolean
    ): Boolean {
        // get() is called on every check, so a changed bucket applies without recreating this
        // controller.
        val isPostConnectBucketB = shouldShowBlueTickPostConnect.get() == ExperimentBucket.B
        // hasBlueTickVerified receives isPremiumMember(), which is true when verified details are
        // stored.
        return isPostConnectBucketB && isPostponeExpired() && !hasBlueTickVerified && isEligibleForBlueTick
    }

    // ===== API Interaction =====

    /**
     * Queries contextual photo API and tracks response
     */
    private suspend fun queryContextualApi(entryPoint: BlueTickEntryPoint): Boolean {
        // "initiated" is always tracked before a response event. If isDigitalIdInterestSent
        // throws, no response event is tracked.
        trackContextualEvent("contextual_api_initiated", entryPoint)
        val result = lordeTorRepo.isDigitalIdInterestSent()

        if (result) {
            trackContextualEvent("contextual_api_responded_true", entryPoint)
        } else {
            trackContextualEvent("contextual_api_responded_false", entryPoint)
        }

        return result
    }

    // ===== Variant Logic =====

    /**
     * Gets current nudge variant based on connect counter
     */
    private fun getNudgeVariant(): Int {
        return contextualLayerExtraDataHolder.getConnectCounter()
    }

    /**
     * Checks if user qualifies for nudge based on their variant
     */
    private suspend fun checkNudgeVariant(entryPoint: BlueTickEntryPoint): Boolean {
        // The connect counter selects the cohort. At 3 the photo layer must not have been shown;
        // at 5 it must have been. Any other count returns false.
        val variant = getNudgeVariant()
        return when (variant) {
            3 -> checkDisabledNudge(entryPoint)
            5 -> checkEnabledNudge(entryPoint)
            else -> false
        }
    }

    /**
     * Checks if premium member qualifies for nudge
     */
    private suspend fun checkPremiumVariant(entryPoint: BlueTickEntryPoint): Boolean {
        val variant = getNudgeVariant()
        // Premium members qualify only at count 5, and their photo-layer state is not checked.
        return if (variant == 5) {
            checkAndMarkNudge(entryPoint)
        } else {
            false
        }
    }

    // ===== Entitlement Checks =====

    /**
     * Checks if at least a day has passed since the nudge was last postponed
     */
    private fun isPostponeExpired(): Boolean {
        val lastShownTimestamp = preferenceHelper.postponedBlueTickDockTimestamp
        val currentTime = dateProvider.getCurrentTimestamp()
        // For example, with a stamp at 1000, the nudge is eligible again from 87400.
        return currentTime - lastShownTimestamp >= CONTEXTUAL_NUDGE_RESET_DAYS_IN_SECONDS
    }

    /**
     * Checks if the contextual photo layer has been shown
     */
    private fun isContextualEnabled(): Boolean {
        return contextualLayerExtraDataHolder.isPhotoLayerShown()
    }

    // ===== Nudge Variant Checks =====

    /**
     * Checks enabled cohort eligibility
     * Eligible if:
     * - The contextual photo layer has been shown and
     * - The contextual API responds true
     */
    private suspend fun checkEnabledNudge(entryPoint: BlueTickEntryPoint): Boolean {
        // The && short-circuits, so when the layer check fails the API is not queried and no
        // events are tracked.
        val result = isContextualEnabled() && queryContextualApi(entryPoint)

        if (result) {
            markNudgeShown()
        }

        return result
    }

    /**
     * Checks and marks nudge as shown
     */
    private suspend fun checkAndMarkNudge(entryPoint: BlueTickEntryPoint): Boolean {
        val result = queryContextualApi(entryPoint)

        if (result) {
            markNudgeShown()
        }

        return result
    }

    /**
     * Checks disabled cohort eligibility
     * Eligible if:
     * - The contextual photo layer has not been shown and
     * - The contextual API responds true
     */
    private suspend fun checkDisabledNudge(entryPoint: BlueTickEntryPoint): Boolean {
        val result = !isContextualEnabled() && queryContextualApi(entryPoint)

        if (result) {
            markNudgeShown()
        }

        return result
    }

    // ===== Helper Methods =====

    /**
     * Tracks contextual entry event
     */
    private fun trackContextualEvent(event: String, entryPoint: BlueTickEntryPoint) {
        blueTickTracker.trackEvent(entryPoint, event, "CONTEXTUAL_NUDGE_SCREEN")
    }

    /**
     * Marks nudge as shown by updating timestamp
     */
    fun markNudgeShown() {
        // This writes the same timestamp that isPostponeExpired reads, which starts the one-day
        // wait.
        preferenceHelper.postponedBlueTickDockTimestamp = dateProvider.getCurrentTimestamp()
    }
}
