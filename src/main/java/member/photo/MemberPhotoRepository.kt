/*
 * Uploads member photos by passing each call unchanged to the file upload API, with no caching,
 * retries or mapping of results.
 */
package member.photo

import app.network.resource.Resource2
import app.upload.FileUploadApi
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import photo.upload2.PhotoUploadItem

/**
 * Concrete implementation of [MemberPhotoDataSource] that delegates to
 * the photo-upload [FileUploadApi].
 */
class MemberPhotoRepository(
    private val api: FileUploadApi,
) : MemberPhotoDataSource {

    override suspend fun uploadPhotos(
        memberLogin: String,
        fileData: List<UploadablePhoto>,
        accessToken: String?,
    ): Resource2<List<PhotoUploadItem>> {
        // Sends the whole list in one API call and returns its result as is.
        return api.uploadPhotos(memberLogin, fileData, accessToken)
    }

    override suspend fun uploadPhotoToServer(
        memberlogin: String,
        fileData: UploadablePhoto,
        accessToken: String?,
    ): Resource2<PhotoUploadItem> {
        // When a caller leaves out accessToken, it takes the null default declared in the
        // interface.
        return api.uploadPhoto(memberlogin, fileData, accessToken)
    }

}
