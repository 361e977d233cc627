package com.zalvara.kmm.members.member_photo.data.member_photo.repository.model

/** The member's photos as the photo service lists them: the photos, how many count and the album's status. */
data class MemberPhotos(
    val count: Int,
    val photos: List<MemberPhoto>,
    val profileid: String,
    val status: String,
)
