/*
 * Extension functions on AppDatabase's class that supply PrivacyOptionsDatabase's schema and build
 * a PrivacyOptionsDatabase.
 */
package app.db.queries

import app.database2.AppDatabase
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass
import privacy.options.PrivacyOptionsAlbumModel

fun KClass<AppDatabase>.getSchema(): SqlDriver.Schema = PrivacyOptionsDatabase.PrivacyOptionsSchema

/**
 * Both the driver and the adapter are passed straight to the PrivacyOptionsDatabase constructor.
 */
fun KClass<AppDatabase>.createDatabase(
  driver: SqlDriver,
  PrivacyOptionsAlbumDaoModelAdapter: PrivacyOptionsAlbumModel.AlbumSettingsAdapters,
): AppDatabase = PrivacyOptionsDatabase(driver, PrivacyOptionsAlbumDaoModelAdapter)
