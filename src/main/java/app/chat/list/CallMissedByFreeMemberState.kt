/*
 * Carries a missed-call entry for the chat list. id, time and canBlock are passed to
 * BaseMessageState, and the other fields stay here.
 */
package app.chat.list

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * State representing a missed call by a free member
 */
data class CallMissedByFreeMemberState(
    override val id: String,
    val message: String,
    val gender: GenderEnum,
    override val time: Long,
    override var canBlock: Boolean,
    val callType: CallType,
) : BaseMessageState(id, time, canBlock) {
    /**
     * canBlock is a var, so equals, hashCode and this text all change when it is flipped.
     */
    override fun toString(): String {
        return "CallMissedByFreeMemberState(id=$id, message=$message, gender=$gender, time=$time, canBlock=$canBlock, callType=$callType)"
    }

}
