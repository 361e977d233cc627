package com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model

import kotlinx.serialization.Serializable

/** The photo service's answer for one member (fieldset photos and count). */
@Serializable
data class MemberPhotosNetworkModel(
    val count: Int = 0,
    val photos: List<MemberPhotoNetworkModel> = emptyList(),
    val profileid: String = "",
    val status: String = "",
)
