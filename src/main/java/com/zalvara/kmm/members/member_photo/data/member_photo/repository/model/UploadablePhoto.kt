package com.zalvara.kmm.members.member_photo.data.member_photo.repository.model

/** A photo picked for upload. */
class UploadablePhoto
