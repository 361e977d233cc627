/*
 * Holds an ended-call entry for the chat list. It keeps the call duration as text alongside
 * message, gender, video flag and callType, and passes id, time and canBlock to BaseMessageState.
 */
package app.chat.list

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * State representing a premium profile call with a free member
 */
data class PremiumProfileCallEndedState(
    override val id: String,
    val message: String,
    val gender: GenderEnum,
    override val time: Long,
    val enableVideoCalling: Boolean,
    override var canBlock: Boolean,
    val duration: String,
    val callType: CallType
) : BaseMessageState(id, time, canBlock) {
    /**
     * The printed name is PremiumProfileCallWithFreeMemberEndedState, not the class name, so log
     * searches must use that text.
     */
    override fun toString(): String {
        return "PremiumProfileCallWithFreeMemberEndedState(id=$id, message=$message, gender=$gender, time=$time, enableVideoCalling=$enableVideoCalling, canBlock=$canBlock, duration=$duration, callType=$callType)"
    }
}
