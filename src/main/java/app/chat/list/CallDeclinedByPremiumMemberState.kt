/*
 * Holds the data for a declined-call entry in the chat list. id, time and canBlock go to
 * BaseMessageState; message, gender, video flag and callType stay on this data class.
 */
package app.chat.list

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * State representing a declined call by premium member
 */
data class CallDeclinedByPremiumMemberState(
    override val id: String,
    val message: String,
    val gender: GenderEnum,
    override val time: Long,
    val enableVideoCalling: Boolean,
    override var canBlock: Boolean,
    val callType:CallType
) : BaseMessageState(id, time, canBlock) {
    override fun toString(): String {
        return "CallDeclinedByPremiumMemberState(id=$id, message=$message, gender=$gender, time=$time, enableVideoCalling=$enableVideoCalling, canBlock=$canBlock, callType=$callType)"
    }
}
