package app.database3

import android.content.Context
import app.database2.AppDatabase
import data.list.ContentSource
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver

class AndroidDatabaseDriver(private val context: Context) : ContentSource {

    /**
     * Not a stored value: every call builds a new driver for the same file.
     */
    override fun getSource(): SqlDriver =
        AndroidSqliteDriver(
            schema = AppDatabase.schema,
            context = context,
            name = "master.db"
        )
}
