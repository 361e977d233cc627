/*
 * Carries one verification's key, medium, photo and optional access token.
 */
package verification.upload

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto

internal data class RequestDTO(
    val randomKey: String,
    val medium: String,
    val fileData: UploadablePhoto,
    val accessToken: String?,
)
