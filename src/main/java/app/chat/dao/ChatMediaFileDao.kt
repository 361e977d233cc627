/*
 * Wraps three abstract storage hooks with conversions between the media-file storage object and
 * its DAO model. Reads are keyed by message id and return null when no model matches.
 */
package app.chat.dao

import app.chat.mapper2.toMediaFile
import app.chat.mapper2.toMediaFileDaoModel
import app.chat4.ChatMediaFileLocalStorage
import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatMediaFileLocalStorageDaoModel

abstract class ChatMediaFileDao {

    abstract fun insertModel(model: ChatMediaFileLocalStorageDaoModel)

    abstract fun clearAll()

    abstract fun queryModel(messageId: String): ChatMediaFileLocalStorageDaoModel?

    fun saveMediaFile(media: ChatMediaFileLocalStorage) {
        val now = System.currentTimeMillis()
        // orderKey is overwritten with the save time in milliseconds, whatever value the mapped
        // model carried.
        val model = media.toMediaFileDaoModel().copy(orderKey = now)
        insertModel(model)
    }

    fun getMediaFile(messageId: String): ChatMediaFileLocalStorage? {
        return queryModel(messageId)?.toMediaFile()
    }
}
