/*
 * Lets androidx SQLite code obtain the framework-backed open helper by passing the configuration's
 * context, name, callback, no-backup flag and data-loss-on-recovery flag straight through.
 */
package db.sqlite

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

@Suppress("unused")
class FrameworkOpenHelperFactory : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return FrameworkSQLiteOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackup,
            configuration.allowDataLossOnRecovery
        )
    }
}
