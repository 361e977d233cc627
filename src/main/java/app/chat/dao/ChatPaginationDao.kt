/*
 * Declares abstract storage for per-profile pagination index models, read by profile id and null
 * when absent, with save and clear-all hooks.
 */
package app.chat.dao

import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatsPaginationIndexDaoModel

abstract class ChatPaginationDao {

    private val tag = "IChatPaginationDao"

    abstract fun getPaginationIndex(profileId: String): ChatsPaginationIndexDaoModel?

    abstract fun savePaginationIndex(data: ChatsPaginationIndexDaoModel)

    abstract fun clearPagination()

}
