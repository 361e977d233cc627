package com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model

/** The answer of saving an uploaded photo to the member. */
class SavePhotoToMemberResponseModel
