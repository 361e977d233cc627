/*
 * Declares the InboxData table's two writes: a batch insert that replaces rows sharing a profile
 * id, and a full wipe.
 */
package com.zalvara.android.feature.profile.detail.data.inbox.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface InboxDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<InboxData>)

    @Query("DELETE FROM InboxData")
    fun deleteAll()
}
