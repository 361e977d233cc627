/*
 * Item for a large photo cell; data class equality covers both url and status.
 */
package app.memberphoto.adapter

import app.matches.listing.ListItem
import com.zalvara.kmm.members.member_photo.domain.entity.PhotoApprovalStatus

data class LargePhotoState(
    val url: String,
    val status: PhotoApprovalStatus?,
): ListItem
