package app.teldetra.db

import app.database.createDatabase

public interface AppDatabase : g8.i_2 {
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
     * The getter runs on every read, so the schema is not cached here.
     */
    public val schema: j8.f_2<j8.b_2.d_2<Unit>>
      get() = app.database.schema(AppDatabase::class)

    /**
     * One driver plus adapters for Teldetra, ChatMessage, CoreData and SessionHistory, passed on
     * in this fixed order.
     */
    public operator fun invoke(
      driver: j8.d_2,
      TeldetraAdapter: Teldetra.TeldetraColumnAdapters,
      ChatMessageAdapter: ChatMessage.ChatMessageAdapter,
      CoreDataAdapter: CoreData.CoreDataAdapter,
      SessionHistoryAdapter: SessionHistory.ColumnAdapters,
    ): AppDatabase =
        createDatabase(AppDatabase::class,
        driver,
        TeldetraAdapter,
        ChatMessageAdapter,
        CoreDataAdapter,
        SessionHistoryAdapter)
  }
}
