package com.zalvara.android.feature.profile.detail.data.chat.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface ChatDataDao {

    @Query("UPDATE ChatDataDaoModel SET chatunreadMessagesCount = :count WHERE profileId = :profileId")
    fun updateUnreadMessageCount(profileId: String, count: Int)

    @Query("UPDATE ChatDataDaoModel SET chathideMessageInWindow = :hideMessageInWindow WHERE profileId = :profileId")
    fun updateHideMessageInWindow(profileId: String, hideMessageInWindow: Boolean)

    @Query("UPDATE ChatDataDaoModel SET chatcanShowPhotoUploadIcon = :canShowPhotoUploadIconFlag WHERE profileId = :profileId")
    fun updateCanShowPhotoUploadIconValue(profileId: String, canShowPhotoUploadIconFlag: Boolean)

    @Query("SELECT * FROM ChatDataDaoModel WHERE profileId = :profileId LIMIT 1")
    fun findOne(profileId: String): ChatDataDaoModel?

    @Query("DELETE FROM ChatDataDaoModel")
    fun deleteAll()
}
