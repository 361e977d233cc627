/*
 * Exposes the generated database's schema and a factory on the AppDatabase class object, so
 * callers get both without naming AppDatabaseImpl. The factory passes a driver and four column
 * adapters straight through to AppDatabaseImpl.
 */
package app.database

import app.teldetra.db.AppDatabase
import app.teldetra.db.Teldetra2
import app.teldetra.db.ChatMessage
import app.teldetra.db.CoreData
import app.teldetra.db.SessionHistory
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass

/**
 * A getter, so each access reads AppDatabaseImpl.Schema2 again rather than a stored copy.
 */
internal val KClass<AppDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = AppDatabaseImpl.Schema2

/**
 * Arguments are passed by position, so their order here must match AppDatabaseImpl's constructor.
 */
internal fun KClass<AppDatabase>.createDatabase(
  driver: SqlDriver,
  TeldetraAdapter: Teldetra2.TeldetraColumnAdapters,
  ChatMessageAdapter: ChatMessage.ChatMessageAdapter,
  CoreDataAdapter: CoreData.CoreDataAdapter,
  SessionHistoryAdapter: SessionHistory.ColumnAdapters,
): AppDatabase = AppDatabaseImpl(
  driver,
  TeldetraAdapter,
  ChatMessageAdapter,
  CoreDataAdapter,
  SessionHistoryAdapter,
)
