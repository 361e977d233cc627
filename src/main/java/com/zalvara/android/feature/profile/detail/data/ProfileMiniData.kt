package com.zalvara.android.feature.profile.detail.data

import com.zalvara.android.data.network.models.MiniProfileData

/**
 * The profile's list form (in no file: written from its callers, the CTA views' chat and sheets), with the fields
 * that they read: its login, name, photo, chat status and whether it takes messages.
 */
fun Profile.toMiniData(): MiniProfileData = MiniProfileData().also {
    it.memberlogin = account.memberlogin
    it.username = basic.username
    it.display_name = basic.displayName
    it.gender = basic.gender
    it.age = briefInfo.age
    it.height = briefInfo.height
    it.caste = briefInfo.caste
    it.religion = briefInfo.religion
    it.occupation = briefInfo.profession
    it.currentresidence = briefInfo.location
    it.photograph_status = photoDetails.status
    it.image_path = photoDetails.displayPicture?.smallImage
    it.photograph_small_img_path = photoDetails.displayPicture?.smallImage
    it.photograph_medium_img_path = photoDetails.displayPicture?.mediumImage
    it.chat_status = chatDetails.icon_status
    it.icon_status = chatDetails.icon_status
    it.lastonlinestatus = chatDetails.lastOnlineText
    it.lastonlinetext = chatDetails.lastOnlineText
    it.contacts_status = relationshipActions.contactStatus
    it.isHideMessage = hideMessage == true
}
