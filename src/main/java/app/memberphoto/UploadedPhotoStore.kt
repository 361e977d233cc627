/*
 * Keeps uploaded member photo records in an in-memory set that is mirrored to local storage as a
 * JSON list under one key. The set is read and decoded lazily on first access. insert adds an item
 * and rewrites the whole stored list, and getAll returns a list copy of the set.
 */
package app.memberphoto

import app.prefs.LocalStorage
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.local.model.UploadedMemberPhotoStorageModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import member.photo.storage.UploadedPhotoDao

class UploadedPhotoStore(
    private val localStorage: LocalStorage
) : UploadedPhotoDao {
    companion object {
        private const val storageKey = "UPLOADED_PHOTO_UPLOADS"
    }

    // Loaded from local storage on first access; falls back to an empty set
    private val uploadedPhotoSet: MutableSet<UploadedMemberPhotoStorageModel> by lazy {
        val jsonData = localStorage.getString(storageKey)
        // A missing key and unparseable JSON both fall back to an empty linked set, so a corrupt
        // stored value is overwritten on the next insert.
        return@lazy try {
            jsonData?.let {
                val serializer : KSerializer<List<UploadedMemberPhotoStorageModel>> =  ListSerializer(UploadedMemberPhotoStorageModel.serializer())
                val data = Json.decodeFromString(serializer, it)
                data.toMutableSet()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: linkedSetOf()
    }

    private val tag = "UploadedMemberPhotoDao"

    private fun persistUploadedPhotos() {
        localStorage.putString(storageKey, Json.encodeToString(uploadedPhotoSet))
    }

    override suspend fun insert(item: UploadedMemberPhotoStorageModel) {
        // If the set already holds an equal item, the set stays unchanged, but storage is still
        // rewritten.
        uploadedPhotoSet.add(item)
        persistUploadedPhotos()
    }

    override suspend fun getAll(): List<UploadedMemberPhotoStorageModel> {
        return uploadedPhotoSet.toList()
    }
}
