package com.zalvara.kmm.members.member_photo.domain.entity

/** Whether a member's photo has been approved by the photo screening. */
enum class PhotoApprovalStatus {
    APPROVED,
    AWAITING_APPROVAL,
}
