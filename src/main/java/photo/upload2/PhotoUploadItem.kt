/*
 * Holds the API URL and server path of an uploaded photo, serialized under a fixed type name
 * rather than the class name.
 */
package photo.upload2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.members.member_photo.data.file_upload.repository.model.UploadedFile")
data class PhotoUploadItem(
    val uploadedApiUrl: String,
    val fileServerPath: String,
) {

    // Printed under the serialized type's name.
    override fun toString(): String =
        "UploadedFile(uploadedApiUrl=$uploadedApiUrl, fileServerPath=$fileServerPath)"

}
