/*
 * Exposes two extensions on KClass<EngagementDatabase>, so callers reach the database through
 * EngagementDatabase::class. The schema extension returns AppDatabase.Schema2. createDatabase
 * builds an AppDatabase from the driver and one column adapter per table, passing them on in the
 * order declared.
 */
package app.chat.data

import com.squareup.sqldelight.db.SqlDriver
import app.chat2.ContactProfileDataModel
import app.chat2.RenvaNiaModel
import app.chat2.EngagementDatabase
import app.chat2.InboxDataDaoModel
import app.chat2.ProfileDaoModel
import app.chat2.PeltaRaDataDaoModel
import kotlin.reflect.KClass

public val KClass<EngagementDatabase>.schema: SqlDriver.Schema
  get() = AppDatabase.Schema2

public fun KClass<EngagementDatabase>.createDatabase(
  driver: SqlDriver,
  ContactProfileDataDaoModelAdapter: ContactProfileDataModel.ContactProfileDataModelAdapter,
  DailyRecommendationsDaoModelAdapter: RenvaNiaModel.RenvaNiaModelAdapter,
  InboxDataDaoModelAdapter: InboxDataDaoModel.Adapter,
  ProfileDaoModelAdapter: ProfileDaoModel.Adapters,
  PeltaRaDataDaoModelAdapter: PeltaRaDataDaoModel.Adapters,
): EngagementDatabase = AppDatabase(driver, ContactProfileDataDaoModelAdapter,
    DailyRecommendationsDaoModelAdapter, InboxDataDaoModelAdapter, ProfileDaoModelAdapter,
    PeltaRaDataDaoModelAdapter)
