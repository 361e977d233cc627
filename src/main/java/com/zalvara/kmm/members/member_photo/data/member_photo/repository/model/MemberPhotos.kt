package com.zalvara.kmm.members.member_photo.data.member_photo.repository.model

/** The member's photos as the photo service lists them. */
class MemberPhotos
