/*
 * Holds what a missed-call row from a premium member shows. It passes id, time and canBlock to
 * BaseMessageState.
 */
package app.chat.list

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * Unlike CallMissedByPremiumProfileState, it also carries permissionsGranted.
 */
data class CallMissedByPremiumMemberState(
    override val id: String,
    val message: String,
    val gender: GenderEnum,
    override val time: Long,
    val enableVideoCalling: Boolean,
    val permissionsGranted: Boolean,
    override var canBlock: Boolean,
    val callType: CallType,
):BaseMessageState(id, time, canBlock)
