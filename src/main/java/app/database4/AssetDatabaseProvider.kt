/*
 * Builds a Room database builder whose file is first filled from packaged assets through
 * SQLiteAssetHelper, with a shared-preferences flag so the copy step is skipped once it has been
 * marked done. buildDatabase runs prepopulateOnce before creating the builder, so the file is in
 * place when Room first opens it. The builder registers a migration from version 1 to 2 that only
 * logs.
 */
package app.database4

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.preference.PreferenceManager
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper
import timber.log.Timber

internal class AssetDatabaseProvider {

    companion object {

        private val TAG = AssetDatabaseProvider::class.java.simpleName

        @JvmStatic
        @JvmOverloads
        fun <T : RoomDatabase> buildDatabase(context: Context,
                                             klass: Class<T>,
                                             name: String,
                                             storageDirectory: String? = null,
                                             factory: SQLiteDatabase.CursorFactory? = null): RoomDatabase.Builder<T> {
            prepopulateOnce(context, name, storageDirectory, factory)
            // The path joins storageDirectory and name with a slash: for example, "dbs" and
            // "app.db" give "dbs/app.db". With no directory, Room uses the name alone.
            return Room.databaseBuilder(context, klass, if (storageDirectory != null) "$storageDirectory/$name" else name)
                    .addMigrations(AssetMigration(1, 2))
        }

        /**
         * We rely on this to prepopulate the database just once in the app lifetime.
         * */
        private fun prepopulateOnce(context: Context,
                                    name: String,
                                    storageDirectory: String?,
                                    factory: SQLiteDatabase.CursorFactory?) {

            val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val key = "instantiated"
            val isInstantiated = prefs.getBoolean(key, false)

            if (!isInstantiated) {
                val helper: SQLiteAssetHelper = SQLiteAssetHelper(context, name, storageDirectory, factory, 1/*db version*/)
                // Opening a writable database makes the helper copy the asset file. It is closed
                // at once because Room opens its own connection.
                val database: SQLiteDatabase = helper.writableDatabase
                database.close()

                prefs.edit().putBoolean(key, true).apply() // apply() is an asynchronous commit to disk
                Timber.tag(TAG).i( "Prepopulating...")
            }
        }
    }

    private class AssetMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
        /**
         * Only logs, so no schema change runs when moving from version 1 to 2.
         */
        override fun migrate(database: SupportSQLiteDatabase) {
            Timber.tag(TAG).i("Migrating...")
        }
    }
}
