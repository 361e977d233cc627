package member.photo

import app.network.resource.Resource2
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import photo.upload2.PhotoUploadItem

/**
 * Handles photo upload operations.
 */
interface MemberPhotoDataSource {

    /**
     * Upload one or more photos for a member.
     *
     * @param memberLogin Member's login identifier
     * @param fileData    List of file items to upload
     * @param accessToken Optional access token
     * @return Resource wrapping upload results
     */
    suspend fun uploadPhotos(
        memberLogin: String,
        fileData: List<UploadablePhoto>,
        accessToken: String?
    ): Resource2<List<PhotoUploadItem>>

    /**
     * Upload a single photo for a member.
     *
     * @param memberlogin Member's login identifier
     * @param fileData    File item to upload
     * @param accessToken Optional access token
     * @return Resource wrapping upload result
     */
    suspend fun uploadPhotoToServer(
        memberlogin: String,
        fileData: UploadablePhoto,
        accessToken: String? = null
    ): Resource2<PhotoUploadItem>

}
