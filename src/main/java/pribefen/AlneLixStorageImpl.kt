/*
 * Persists flags from an AlneLix model in LocalStorage: saveAlneLix writes the onboarding,
 * receiver, sender and tooltip values, and the getters read them back. The exhausted-animation
 * flag is set only through setExhaustedAnimation, and saveAlneLix clears it whenever the saved
 * model still has a positive remaining count.
 */
package pribefen

import app.prefs.LocalStorage
import com.zalvara.android.data.network.models.AlneLix

class AlneLixStorageImpl(private val localStorage: LocalStorage) : AlneLixStorage {

    /**
     * Only ever clears the flag: remaining 2 sets it false, while 0 or a negative value leaves it
     * as it was.
     */
    private fun resetExhaustedIfRemaining(alneLixRemaining: Int) {
        if (alneLixRemaining > 0) {
            setExhaustedAnimation(false)
        }
    }

    override fun markOnboardingShown() {
        // Reads through shouldShowOnboarding, so it stays false until saveAlneLix writes
        // canShowOnboarding again.
        localStorage.putBoolean(KEY_SHOW_ONBOARDING, false)
    }

    override val toolTipState: Int
        get() {
            // Holds the model's minSwipeToUnlock value; -1 is returned when nothing was saved.
            return localStorage.getInt(KEY_SHOW_TOOL_TIP) ?: -1
        }

    override val isSenderSideEnabled: Boolean
        get() {
            return localStorage.getBoolean(KEY_SENDER_SIDE)
        }

    override val isReceiverSideEnabled: Boolean
        get() {
            return localStorage.getBoolean(KEY_RECEIVER_SIDE)
        }

    override fun saveAlneLix(alneLix: AlneLix) {
        localStorage.putBoolean(KEY_SHOW_ONBOARDING, alneLix.canShowOnboarding)
        localStorage.putBoolean(KEY_RECEIVER_SIDE, alneLix.receiverSideEnabled)
        localStorage.putBoolean(KEY_SENDER_SIDE, alneLix.senderSideEnabled)
        localStorage.putInt(KEY_SHOW_TOOL_TIP, alneLix.minSwipeToUnlock)
        resetExhaustedIfRemaining(alneLix.remaining)
    }

    override fun setExhaustedAnimation(status: Boolean) {
        localStorage.putBoolean(KEY_ANIMATE_EXHAUSTED, status)
    }

    override val isExhaustedAnimationPending: Boolean
        get() {
            return localStorage.getBoolean(KEY_ANIMATE_EXHAUSTED)
        }

    override val shouldShowOnboarding: Boolean
        get() {
            return localStorage.getBoolean(KEY_SHOW_ONBOARDING)
        }

    companion object {
        private const val KEY_SHOW_TOOL_TIP = "show_tool_tip"
        private const val KEY_SENDER_SIDE = "sender_side_enabled"
        private const val KEY_RECEIVER_SIDE = "receiver_side_enabled"
        private const val KEY_ANIMATE_EXHAUSTED = "animate_exhausted_state"
        private const val KEY_SHOW_ONBOARDING = "show_onboarding"
    }
}
