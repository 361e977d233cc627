/*
 * Holds the display data for one profile header: identity, gender, call icon choice and type, chat
 * status, presence, profession, age with city, and blue tick.
 */
package app.chat.message

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class ProfileInfoState(
    override val displayPicture: String?,
    override val fullName: String,
    override val gender: GenderEnum,
    val showCallIcon: Boolean,
    val iconType: CallType,
    val chatStatus: ChatStatus,
    val presence: String,
    val profession: String,
    val ageAndCity: String,
    override val cometChatTypeImage:Boolean,
    override val cometChatTypeFile:Boolean,
    override val hasBlueTick: Boolean

) : ProfileInfo {
    /**
     * Defers to the interface default, so this state always reports not typing; no constructor
     * field can change that.
     */
    override val isTyping: Boolean
        get() = super.isTyping
}
