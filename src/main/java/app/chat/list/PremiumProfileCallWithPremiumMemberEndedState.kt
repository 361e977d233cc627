package app.chat.list

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * A call that the profile made and that ended, as a premium member sees it (in no file: written from its callers,
 * ChatItemsMapper, which builds it for a premium member's "success_call_profile", and CallBackDelegate, its row with
 * the call back button). The fields are PremiumProfileCallEndedState's, the free member's row of the same call.
 */
data class PremiumProfileCallWithPremiumMemberEndedState(
    override val id: String,
    val message: String,
    val gender: GenderEnum,
    override val time: Long,
    val enableVideoCalling: Boolean,
    override var canBlock: Boolean,
    val duration: String,
    val callType: CallType
) : BaseMessageState(id, time, canBlock)
