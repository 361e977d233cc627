package com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model

import kotlinx.serialization.Serializable

/** The answer of saving an uploaded photo to the member. */
@Serializable
class SavePhotoToMemberResponseModel
