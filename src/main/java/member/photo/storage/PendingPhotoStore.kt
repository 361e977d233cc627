/*
 * Keeps pending member photos as a JSON list in LocalStorage under one key. The set is loaded
 * lazily on first access and then held in memory. Each insert, delete or clear changes that set
 * and rewrites the whole list to storage. getAll returns a copy taken from memory without
 * rereading storage.
 */
package member.photo.storage

import app.prefs.LocalStorage
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.local.model.PendingMemberPhotoDaoModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PendingPhotoStore(
    private val localStorage: LocalStorage
) : PendingPhotoDao {

    companion object {
        private const val KEY = "PENDING_PHOTO_UPLOADS"
    }


    /**
     * Missing or undecodable JSON gives an empty set, which the next persist writes over. Because
     * this is a set, equal items are kept only once.
     */
    private val pendingPhotos: MutableSet<PendingMemberPhotoDaoModel> by lazy {
        val jsonString = localStorage.getString(KEY)

        jsonString?.let {
            try {
                Json.decodeFromString<List<PendingMemberPhotoDaoModel>>(it).toMutableSet()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: mutableSetOf()
    }

    private fun getPending(): MutableSet<PendingMemberPhotoDaoModel> {
        return pendingPhotos
    }

    private fun persist() {
        localStorage.putString(
            KEY,
            Json.encodeToString(getPending())
        )
    }

    private val daoName = "PendingMemberPhotoDao"


    override suspend fun getAll(): List<PendingMemberPhotoDaoModel> {
        return getPending().toList()
    }

    override suspend fun insert(item: PendingMemberPhotoDaoModel) {
        getPending().add(item)
        persist()
    }


    override suspend fun deleteByFilePath(filePath: String) {
        getPending().removeAll { it.filePath == filePath }
        persist()
    }

    override suspend fun clearAll() {
        getPending().clear()
        persist()
    }
}
