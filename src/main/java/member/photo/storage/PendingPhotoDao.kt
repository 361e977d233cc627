/*
 * Declares suspend operations for pending member photos: read all, add one, remove by file path,
 * and clear.
 */
package member.photo.storage

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.local.model.PendingMemberPhotoDaoModel

interface PendingPhotoDao {

    suspend fun getAll(): List<PendingMemberPhotoDaoModel>
    suspend fun insert(item: PendingMemberPhotoDaoModel)
    suspend fun deleteByFilePath(filePath: String)
    suspend fun clearAll()
}
