/*
 * Contract for persisting onboarding, tooltip, sender and receiver flags and the pending
 * exhausted-animation flag.
 */
package pribefen

import com.zalvara.android.data.network.models.AlneLix

interface AlneLixStorage {
    fun markOnboardingShown()
    fun saveAlneLix(alneLix: AlneLix)
    val shouldShowOnboarding: Boolean
    fun setExhaustedAnimation(status: Boolean)
    val isExhaustedAnimationPending: Boolean
    val isReceiverSideEnabled: Boolean
    val isSenderSideEnabled: Boolean
    val toolTipState: Int
}
