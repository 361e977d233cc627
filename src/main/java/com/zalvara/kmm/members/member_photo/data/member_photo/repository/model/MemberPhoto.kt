package com.zalvara.kmm.members.member_photo.data.member_photo.repository.model

import com.zalvara.kmm.members.member_photo.domain.entity.PhotoApprovalStatus

/**
 * One of the member's photos: its sizes as paths on domain_name, its place in the album and what
 * the member may do with it. position and isSelected are the photo screens' own.
 */
data class MemberPhoto(
    val canDelete: Boolean? = null,
    val canMakeProfilePhoto: Boolean? = null,
    val domain_name: String? = null,
    val photo_order: Int = 0,
    val profile_photo: Boolean = false,
    val status: PhotoApprovalStatus = PhotoApprovalStatus.AWAITING_APPROVAL,
    val large: String? = null,
    val medium: String? = null,
    val small: String? = null,
    val position: Int = 0,
    val isSelected: Boolean = false,
) {
    fun largeUrl(): String? = large?.let { (domain_name ?: "") + it }

    fun mediumUrl(): String? = medium?.let { (domain_name ?: "") + it }

    fun smallUrl(): String? = small?.let { (domain_name ?: "") + it }
}
