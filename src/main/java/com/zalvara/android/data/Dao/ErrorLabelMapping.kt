package com.zalvara.android.data.Dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The header and message the app shows for one error short code of the backend. */
@Entity
data class ErrorLabelMapping(
    @PrimaryKey val code: String,
    val header: String?,
    val message: String?
)
