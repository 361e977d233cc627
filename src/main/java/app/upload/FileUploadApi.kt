/*
 * Declares suspend calls that upload one photo or a list of photos for a member and wrap the
 * uploaded items in Resource2.
 */
package app.upload

import app.network.resource.Resource2
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import photo.upload2.PhotoUploadItem

interface FileUploadApi {

    suspend fun uploadPhotos(memberLogin: String, fileData: List<UploadablePhoto>, accessToken: String?): Resource2<List<PhotoUploadItem>>
    suspend fun uploadPhoto(memberlogin: String, fileData: UploadablePhoto, accessToken: String?): Resource2<PhotoUploadItem>
}
