package app.engagement.storage

import android.content.Context
import app.chat2.EngagementDatabase
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import app.commerce.api.DatabaseProvider

/**
 * DatabaseProvider implementation for engagement feature.
 * Creates the driver for the "engagement.db" database.
 */
class EngagementDatabaseFactory(
    private val context: Context
) : DatabaseProvider {

    override fun getSource(): SqlDriver {
        // Each call constructs a new AndroidSqliteDriver; the name "engagement.db" is the file it opens.
        return AndroidSqliteDriver(
            EngagementDatabase.schema,
            context,
            "engagement.db"
        )
    }
}
