/*
 * Declares suspend operations to store an uploaded member photo and to read all stored ones.
 */
package member.photo.storage

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.local.model.UploadedMemberPhotoStorageModel

interface UploadedPhotoDao {

    suspend fun insert(item: UploadedMemberPhotoStorageModel)
    suspend fun getAll(): List<UploadedMemberPhotoStorageModel>
}
