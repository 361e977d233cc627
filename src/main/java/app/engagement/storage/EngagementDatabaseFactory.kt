package app.engagement.storage

import android.content.Context
import app.chat2.EngagementDatabase
import fq1.d_2
import db.migration.c_2
import app.commerce.api.DatabaseProvider

/**
 * DatabaseProvider implementation for engagement feature.
 * Creates the driver for the "engagement.db" database.
 */
class EngagementDatabaseFactory(
    private val context: Context
) : DatabaseProvider {

    override fun createDatabase(): c_2 {
        // Each call constructs a new d_2; the name "engagement.db" is the file it opens.
        return d_2(
            EngagementDatabase.Schema,
            context,
            "engagement.db"
        )
    }
}
