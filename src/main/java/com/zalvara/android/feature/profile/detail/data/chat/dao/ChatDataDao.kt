/*
 * Room DAO over ChatDataDaoModel rows keyed by profileId: updates flags and counts, reads one row,
 * clears all.
 */
package com.zalvara.android.feature.profile.detail.data.chat.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface ChatDataDao {

    /**
     * Changes nothing when the profile has no row yet.
     */
    @Query("UPDATE ChatDataDaoModel SET chatunreadMessagesCount = :count WHERE profileId = :profileId")
    fun updateUnreadMessageCount(profileId: String, count: Int)

    // No file inserts the chat's row: the first store of its window flag (the messages API's) makes it, with no unread counts.
    @Query("INSERT INTO ChatDataDaoModel (profileId, chathideMessage, chatunreadChatCount, chatunreadMessagesCount, " +
        "chatunreadVideoCallCount, chathideMessageInWindow) VALUES (:profileId, 0, 0, 0, 0, :hideMessageInWindow) " +
        "ON CONFLICT(profileId) DO UPDATE SET chathideMessageInWindow = excluded.chathideMessageInWindow")
    /**
     * ON CONFLICT needs profileId unique; an existing row keeps its counts, only the window flag
     * changes.
     */
    fun updateHideMessageInWindow(profileId: String, hideMessageInWindow: Boolean)

    /**
     * Also a plain update: no row, no effect.
     */
    @Query("UPDATE ChatDataDaoModel SET chatcanShowPhotoUploadIcon = :canShowPhotoUploadIconFlag WHERE profileId = :profileId")
    fun updateCanShowPhotoUploadIconValue(profileId: String, canShowPhotoUploadIconFlag: Boolean)

    /**
     * Null when the profile has no row.
     */
    @Query("SELECT * FROM ChatDataDaoModel WHERE profileId = :profileId LIMIT 1")
    fun findOne(profileId: String): ChatDataDaoModel?

    @Query("DELETE FROM ChatDataDaoModel")
    fun deleteAll()
}
