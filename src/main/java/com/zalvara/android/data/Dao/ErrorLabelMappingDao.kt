package com.zalvara.android.data.Dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ErrorLabelMappingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<ErrorLabelMapping>)

    @Query("Select * FROM ErrorLabelMapping WHERE code = :code COLLATE NOCASE")
    fun findById(code: String): ErrorLabelMapping?
}
