package com.zalvara.android.data.Dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The header and message shown for one server error code.
 */
@Entity
data class ErrorLabelMapping(
    @PrimaryKey val code: String,
    val header: String?,
    val message: String?
)
