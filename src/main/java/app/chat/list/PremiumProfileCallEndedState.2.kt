package app.chat.list

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class PremiumProfileCallEndedState(
        override val id: String,
        val message: String,
        val gender: GenderEnum,
        override val time: Long,
        val enableVideoCalling: Boolean,
        override var canBlock:Boolean,
        val duration:String,
        val callType: CallType
    ) : BaseMessageState(id = id, time=time, canBlock=canBlock)
