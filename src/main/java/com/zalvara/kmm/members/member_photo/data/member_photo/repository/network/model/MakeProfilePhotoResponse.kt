package com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model

/** The answer of making a photo the profile photo. */
class MakeProfilePhotoResponse
