/*
 * Exposes each chat DAO from the RoomAppDatabase passed in. Each method only delegates to the
 * matching database getter, so every DAO works on that same database instance.
 */
package app.di.chat

import app.chat.dao.ChatMediaFileDao
import app.chat.dao.ChatMessageDao
import app.chat.dao.ChatPaginationDao
import app.profile.ProfileDetailRepository
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao

class ChatDaoModule {
    fun provideChatDataDao(db: RoomAppDatabase): ChatDataDao {
        return db.chatDataDao()
    }

    fun provideChatMessageDao(db: RoomAppDatabase): ChatMessageDao {
        return db.chatMessageDao()
    }

    fun provideChatMediaStorageDao(db: RoomAppDatabase): ChatMediaFileDao {
        return db.chatMediaStorageDao()
    }

    fun provideChatsPaginationIndexDao(db: RoomAppDatabase): ChatPaginationDao {
        return db.chatsPaginationIndexDao()
    }

    /**
     * The ProfileDetailRepository returned here comes from the database's chatProfileDao getter,
     * not from a separate repository class.
     */
    fun provideChatProfileDao(db: RoomAppDatabase): ProfileDetailRepository {
        return db.chatProfileDao()
    }

}
