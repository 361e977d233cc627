/*
 * Maps each listed PhotoStatus to a fixed display label. Any other status falls to the else branch
 * and yields an empty string.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

fun PhotoStatus.toDisplayText(): String {
    return when (this) {
        PhotoStatus.PHOTO_REQUEST -> "No Photo Added"
        PhotoStatus.ONLY_WHEN_I_CONTACT -> "Visible On Accept"
        PhotoStatus.WHEN_I_CONTACT -> "Visible To Premium"
        PhotoStatus.PHOTO_REQUEST_SENT -> "Photo Request Sent"
        PhotoStatus.COMING_SOON -> "Coming Soon"
        else -> ""
    }
}
