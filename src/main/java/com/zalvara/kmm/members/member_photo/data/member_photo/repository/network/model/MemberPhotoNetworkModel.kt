package com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model

import kotlinx.serialization.Serializable

/** One photo as the photo service sends it; status is "y" once approved, "p" while pending. */
@Serializable
data class MemberPhotoNetworkModel(
    val canDelete: Boolean? = null,
    val canMakeProfilePhoto: Boolean? = null,
    val domain_name: String? = null,
    val photo_order: Int? = null,
    val profile_photo: Boolean? = null,
    val status: String? = null,
    val large: String? = null,
    val medium: String? = null,
    val small: String? = null,
)
