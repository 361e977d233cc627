/*
 * Decides whether a chat window shows a safety nudge, using a premium or non-premium check chosen
 * by the member's premium flag. A passing check only leads to a nudge when the experiment bucket
 * is B. The first time a check passes, one tracking event is sent: 'viewed' in bucket B and
 * 'eligible' otherwise. The tracked flag lives on the instance, so each instance tracks at most
 * once.
 */
package app.chat.safety

import app.chat4.ChatMessage
import chat.freechat.FreeChatPolicy
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.chat_safety.tracking.IBelriTorTracking
import javax.inject.Provider

class BelriTorNudgePolicy(
    private val prefs: IPreferenceHelper,
    private val belriTorExperiment: Provider<ExperimentBucket>,
    private val freeChatUseCase: FreeChatPolicy,
    private val tracking: IBelriTorTracking
) : BelriTorNudgeRule {

    private fun shouldNudgeFreeChat(list: List<ChatMessage>): Boolean {
        // Without free chat, a nudge needs at least one received non-canned message and no
        // non-canned message from the member, so [received, canned sent] nudges and [received,
        // typed sent] does not.
        val nudge = if (isFreeChatEnabled().not()) {
            if (list.isEmpty()) {
                false
            } else {
                var sent = false
                var receive = false
                for (chat in list) {
                    if (chat.isCannedMessage) continue
                    if (chat.from == prefs.memberId) {
                        sent = true
                    } else {
                        receive = true
                    }
                    // Once both directions have been seen the result is already false, so the scan
                    // can stop.
                    if (sent && receive) break
                }
                // Member has received messages but not sent any
                (sent.not() && receive)
            }
        } else {
            // With free chat, the check passes when every message the member sent is canned, which
            // is also true when they sent none.
            val sent = list.filter { it.from == prefs.memberId }
            sent.all { it.isCannedMessage }
        }
        if (nudge.not()) return false
        // The bucket is read from the provider each time a check passes, not cached.
        val eligible = belriTorExperiment.get() == ExperimentBucket.B
        if (eligible) {
            trackNudgeOnce(IBelriTorTracking.Event.chat_window_safety_nudge_viewed)
        } else {
            trackNudgeOnce(IBelriTorTracking.Event.chat_window_safety_nudge_eligible)
        }
        return eligible
    }

    private fun shouldNudgePremium(list: List<ChatMessage>): Boolean {
        val sent = list.filter { it.from == prefs.memberId }
        // Same rule as the free-chat branch: an empty list, or one with no messages from the
        // member, counts as all canned.
        val nudge = sent.all { it.isCannedMessage }
        if (nudge.not()) return false
        val eligible = belriTorExperiment.get() == ExperimentBucket.B
        if (eligible) {
            trackNudgeOnce(IBelriTorTracking.Event.chat_window_safety_nudge_viewed)
        } else {
            trackNudgeOnce(IBelriTorTracking.Event.chat_window_safety_nudge_eligible)
        }
        return eligible
    }

    private fun isFreeChatEnabled(): Boolean {
        return freeChatUseCase.canSendFreeMessage()
    }

    /**
     * Shared by both paths and never reset, so only the first passing call on this instance is
     * tracked, even if the bucket later changes.
     */
    private var nudgeShown = false
    private fun trackNudgeOnce(event: IBelriTorTracking.Event) {
        if (!nudgeShown) {
            tracking.track(event)
            nudgeShown = true
        }
    }

    override fun shouldShowNudge(chatList: List<ChatMessage>): Boolean {
        return if (prefs.isMemberPremium()) {
            shouldNudgePremium(chatList)
        } else {
            shouldNudgeFreeChat(chatList)
        }
    }
}
