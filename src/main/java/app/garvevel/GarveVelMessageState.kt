/*
 * States for a message area: hidden, or a header label with either a plain-text message or a label
 * message.
 */
package app.garvevel

import com.zalvara.kmm.members.member_photo.presentation.photo_privacy_setting.viewmodel.IGarveVelSettingViewModel.Label

sealed class GarveVelMessageState {
    object Hidden : GarveVelMessageState()
    data class Message(val header: Label, val message: String) : GarveVelMessageState()
    data class MessageEnum(val header: Label, val message: Label) : GarveVelMessageState()

}
