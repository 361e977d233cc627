package app.factory.profile

import com.zalvara.android.feature.profile.detail.data.PhotoStatus

/**
 * Data the match screen shows; both image fields may be null.
 */
data class CalroNoInput(
    val profileId: String,
    val profileName: String,
    val profileImage: String?,
    val memberImage: String?,
    // null where the backend's status names no PhotoStatus (PhotoDetails.photoStatus)
    val photoStatus: PhotoStatus?
)
