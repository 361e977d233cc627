package com.zalvara.kmm.members.member_photo.data.member_photo.repository.local.model

import kotlinx.serialization.Serializable

/** A photo already uploaded, as the uploaded photo store keeps it. */
@Serializable
data class UploadedMemberPhotoStorageModel(val filePath: String, val medium: String, val eventRef: String, val eventLoc: String)
