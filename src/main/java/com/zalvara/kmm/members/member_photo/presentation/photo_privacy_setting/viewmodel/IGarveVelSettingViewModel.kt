package com.zalvara.kmm.members.member_photo.presentation.photo_privacy_setting.viewmodel

/**
 * The photo privacy settings' view model, as GarveVelSettingViewModel's messages name it: the header and the body of the
 * message that an update answers with.
 */
interface IGarveVelSettingViewModel {
    enum class Label {
        SETTINGS,
        SETTINGS_UPDATE_SUCCESS,
    }
}
