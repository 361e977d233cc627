package com.zalvara.kmm.members.member_photo.data.member_photo.repository.local.model

import kotlinx.serialization.Serializable

/** A photo waiting to upload, as the pending photo store keeps it. */
@Serializable
data class PendingMemberPhotoDaoModel(val filePath: String, val medium: String, val eventRef: String, val eventLoc: String)
