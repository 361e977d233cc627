/*
 * Declares the suspend operations that a member photo repository offers. Remote calls upload a
 * file, attach it to a member, list photos, delete a photo or make one the profile photo, and each
 * returns a Resource2 result. Alongside these it declares local bookkeeping of uploaded and
 * pending photos, an uploaded-image counter and queries on the upload limit.
 */
package app.memberphoto

import app.network.resource.Resource2
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhotos
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.FileUpload2NetworkModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.MakeProfilePhotoResponse
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoDeleteResponseModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.SavePhotoToMemberResponseModel

interface MemberPhotoRepository{
    suspend fun uploadPhoto(
        filePath: String,
        payload: Map<String, String>,
    ): Resource2<FileUpload2NetworkModel>

    suspend fun savePhotoToMember(payload: Map<String, Any>): Resource2<SavePhotoToMemberResponseModel>

    /**
     * Uploaded and pending photos are kept as separate collections of UploadablePhoto.
     */
    suspend fun addUploadedPhoto(fileData : UploadablePhoto)

    suspend fun getUploadedImageCount() : Int

    suspend fun setUploadedImageCount(value:Int)

    suspend fun addPendingPhoto(fileData : UploadablePhoto)

    suspend fun getPendingPhotos() : List<UploadablePhoto>

    /**
     * A pending photo is removed by its file path rather than by the UploadablePhoto object.
     */
    suspend fun removePendingPhoto(filePath: String)

    suspend fun clearPendingPhotos()

    /**
     * Unlike uploadPhoto, this variant returns only a String inside Resource2, not the full
     * network model.
     */
    suspend fun uploadPhotoAndGetPath(filePath: String, payload: Map<String, String>): Resource2<String>

    suspend fun isUploadAllowed(): Boolean

    suspend fun getMemberPhotos(memberlogin: String): Resource2<MemberPhotos>

    /**
     * Deleting a photo and making it the profile photo both identify it by an Int index, not by a
     * path.
     */
    suspend fun deletePhoto(index: Int): Resource2<PhotoDeleteResponseModel>

    suspend fun makeProfilePhoto(index: Int): Resource2<MakeProfilePhotoResponse>

    suspend fun getUploadedPhotos(): List<UploadablePhoto>

    // Checks if upload limit is reached
    suspend fun isUploadLimitReached(): Boolean

    suspend fun getRemainingUploadCount(): Int

}
