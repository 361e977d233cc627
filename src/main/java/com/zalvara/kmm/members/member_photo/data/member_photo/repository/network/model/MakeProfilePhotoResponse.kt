package com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model

import kotlinx.serialization.Serializable

/** The answer of making a photo the profile photo. */
@Serializable
class MakeProfilePhotoResponse
