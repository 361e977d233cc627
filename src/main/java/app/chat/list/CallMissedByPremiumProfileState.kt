/*
 * Holds what a missed-call row from a premium profile shows. It has no permissions flag.
 */
package app.chat.list

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * canBlock is a var, so it can change after the state is built.
 */
data class CallMissedByPremiumProfileState(
    override val id: String,
    val message: String,
    val gender: GenderEnum,
    override val time: Long,
    val enableVideoCalling: Boolean,
    override var canBlock: Boolean,
    val callType: CallType,
): BaseMessageState(id, time, canBlock)
