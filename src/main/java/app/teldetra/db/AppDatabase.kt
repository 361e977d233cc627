/*
 * Declares the database entry point, with one query-set accessor per table plus a schema and a
 * factory that both delegate to extension functions imported from app.database.
 */
package app.teldetra.db

import app.database.createDatabase
import app.database.schema

public interface AppDatabase : app.cash.sqldelight.Transacter {
  public val adBannerQueries: AdBannerQueries

  public val teldetraQueries: TeldetraQueries

  public val coreDataQueries: CoreDataQueries

  public val chatMessageQueries: ChatMessageQueries

  public val reviewRatingsQueries: ReviewRatingsQueries

  public val experimentsQueries: ExperimentsQueries

  public val zalvaraDataQueries: ZalvaraDataQueries

  public val balanceQueries: BalanceQueries

  public val sessionHistoryQueries: SessionHistoryQueries

  public companion object {
    /**
     * A driver uses this schema to create or migrate the tables. It is looked up from
     * AppDatabase::class on every access, since this is a getter and not a stored value.
     */
    public val schema: app.cash.sqldelight.db.SqlSchema<app.cash.sqldelight.db.QueryResult.Value<Unit>>
      get() = AppDatabase::class.schema

    /**
     * One driver plus adapters for Teldetra, ChatMessage, CoreData and SessionHistory, passed on
     * in this fixed order.
     */
    public operator fun invoke(
      driver: app.cash.sqldelight.db.SqlDriver,
      TeldetraAdapter: Teldetra2.TeldetraColumnAdapters,
      ChatMessageAdapter: ChatMessage.ChatMessageAdapter,
      CoreDataAdapter: CoreData.CoreDataAdapter,
      SessionHistoryAdapter: SessionHistory.ColumnAdapters,
    ): AppDatabase =
        AppDatabase::class.createDatabase(
        driver,
        TeldetraAdapter,
        ChatMessageAdapter,
        CoreDataAdapter,
        SessionHistoryAdapter)
  }
}
