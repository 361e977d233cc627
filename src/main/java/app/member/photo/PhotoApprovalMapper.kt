package app.member.photo

import com.zalvara.kmm.members.member_photo.domain.entity.PhotoApprovalStatus

/**
 * Maps the single-char photo-approval string to the [PhotoApprovalStatus] enum.
 *
 * Known values: "y" (approved), "p" (pending); anything else
 * falls through to AWAITING_APPROVAL.
 */
fun toApprovalStatus(status: String): PhotoApprovalStatus =
    when (status.lowercase()) {
        "y" -> PhotoApprovalStatus.APPROVED
        "p" -> PhotoApprovalStatus.AWAITING_APPROVAL
        else -> PhotoApprovalStatus.AWAITING_APPROVAL
    }
