package app.database3

import android.content.Context
import app.database2.AppDatabase
import data.list.ContentSource
import com.squareup.sqldelight.db.SqlDriver

class AndroidDatabaseDriver(private val context: Context) : ContentSource {

    /**
     * This is a getter, not a stored value, so every read builds a new DatabaseConfig for the same
     * file.
     */
    override val source: SqlDriver
        get() = DatabaseConfig(
            schema = AppDatabase.Schema,
            context = context,
            name = "master.db"
        )
}
