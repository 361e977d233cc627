/*
 * Builds the app's SQLDelight database object. The constructor hands one SqlDriver to nine
 * generated query objects and inherits transaction handling from TransacterImpl. The nested
 * Schema2 object reports the current schema version and builds the whole schema on an empty
 * database in create. It brings an older database forward in migrate. migrate runs the numbered
 * blocks of applyMigrations in ascending order and stops at each AfterVersion callback, so the
 * callback sees the schema exactly as it stood after its version. create and applyMigrations
 * repeat the same statements, so both must be edited together whenever the schema changes.
 */
package app.database

import app.teldetra.db.AdBannerQueries
import app.teldetra.db.Teldetra2
import app.teldetra.db.TeldetraQueries
import app.teldetra.db.BalanceQueries
import app.teldetra.db.ChatMessage
import app.teldetra.db.ChatMessageQueries
import app.teldetra.db.CoreData
import app.teldetra.db.CoreDataQueries
import app.teldetra.db.ExperimentsQueries
import app.teldetra.db.ReviewRatingsQueries
import app.teldetra.db.SessionHistory
import app.teldetra.db.SessionHistoryQueries
import app.teldetra.db.ZalvaraDataQueries
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/**
 * Every query object shares this one driver and transaction handling. Only the Teldetra,
 * ChatMessage, CoreData and SessionHistory queries get column adapters, so only those tables have
 * columns that need conversion.
 */
internal class AppDatabaseImpl(
    driver: SqlDriver,
    TeldetraAdapter: Teldetra2.TeldetraColumnAdapters,
    ChatMessageAdapter: ChatMessage.ChatMessageAdapter,
    CoreDataAdapter: CoreData.CoreDataAdapter,
    SessionHistoryAdapter: SessionHistory.ColumnAdapters
): TransacterImpl(driver), app.teldetra.db.AppDatabase {
    /**
     * Each query property is built once, while the database object is constructed, from the same
     * driver passed to TransacterImpl. Queries and transactions started through this object
     * therefore all run against that one driver.
     */
    override val balanceQueries: BalanceQueries = BalanceQueries(driver)
    override val adBannerQueries: AdBannerQueries = AdBannerQueries(driver)
    override val teldetraQueries: TeldetraQueries = TeldetraQueries(driver, TeldetraAdapter)
    override val chatMessageQueries: ChatMessageQueries = ChatMessageQueries(driver, ChatMessageAdapter)
    override val coreDataQueries: CoreDataQueries = CoreDataQueries(driver, CoreDataAdapter)
    override val experimentsQueries: ExperimentsQueries = ExperimentsQueries(driver)
    override val reviewRatingsQueries: ReviewRatingsQueries = ReviewRatingsQueries(driver)
    override val sessionHistoryQueries: SessionHistoryQueries = SessionHistoryQueries(driver, SessionHistoryAdapter)
    override val zalvaraDataQueries: ZalvaraDataQueries = ZalvaraDataQueries(driver)

    /**
     * Schema2 keeps no state. version, create and migrate read nothing but their arguments, so
     * this one shared object can serve any driver it is handed.
     */
    public object Schema2 : SqlSchema<QueryResult.Value<Unit>> {
        // Migration block k upgrades version k to k+1. The highest block is 7, so the current
        // version is 8. When a block is added this must be raised with it, or the new block never
        // runs on upgrade.
        public override val version: Long
            get() = 8

        // Runs the statements of blocks 1 through 7 in the same order, so a fresh database ends up
        // with the same tables and column order as one that was upgraded step by step.
        public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // Each statement passes a null identifier, so the driver does not cache it, and 0
            // bound parameters, since the SQL has no placeholders. IF NOT EXISTS lets a create
            // statement meet an existing table of that name without failing.
            driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS AdBanner (
            |    page TEXT NOT NULL PRIMARY KEY ,
            |    image TEXT NOT NULL,
            |    link TEXT NOT NULL,
            |    thirdPartyName TEXT NOT NULL,
            |    type TEXT NOT NULL,
            |    campaign TEXT NOT NULL,
            |    nativeLink TEXT NOT NULL,
            |    redirectionApprovalTitle TEXT NOT NULL,
            |    redirectionApprovalMessage TEXT NOT NULL
            |)
            """.trimMargin(), 0)
            driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS Teldetra (
            |      astro_id TEXT NOT NULL PRIMARY KEY ,
            |      details TEXT NOT NULL,
            |      presence TEXT NOT NULL,
            |      rating TEXT NOT NULL,
            |      totalOrders INTEGER NOT NULL,
            |      waitTime INTEGER NOT NULL,
            |      timeStamp INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
            // This first ChatMessage shape, without conversationId, has to exist here. The DROP
            // TABLE further down has no IF EXISTS and would fail on a missing table.
            driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS ChatMessage (
            |    localMessageId TEXT PRIMARY KEY NOT NULL,
            |    cometChatMessageId INTEGER UNIQUE,
            |    tag TEXT NOT NULL ,
            |    channel TEXT NOT NULL ,
            |    senderId TEXT NOT NULL,
            |    receiptId TEXT NOT NULL,
            |    packetId TEXT NOT NULL,
            |    sendTimestamp INTEGER NOT NULL,
            |    receivedTimestamp INTEGER,
            |    deliveredTimestamp INTEGER,
            |    message TEXT NOT NULL,
            |    messageState TEXT NOT NULL,
            |    serverTimestamp INTEGER,
            |    isChatMessageFromMember INTEGER NOT NULL,
            |    teldetraId TEXT NOT NULL,
            |    duration INTEGER NOT NULL,
            |    memberId TEXT NOT NULL
            |)
            """.trimMargin(), 0)
            driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS ReviewRatings (
            |      review_id TEXT NOT NULL PRIMARY KEY ,
            |      approvalStatus TEXT NOT NULL,
            |      astroId TEXT  NOT NULL,
            |      comments TEXT  NOT NULL,
            |      orderId TEXT NOT NULL,
            |      rating TEXT NOT NULL,
            |      recordDate TEXT NOT NULL,
            |      remarks TEXT NOT NULL,
            |      userId TEXT NOT NULL,
            |      userName TEXT NOT NULL,
            |      timeStamp INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
            // SessionHistory starts with eight columns. Its five message-state columns are added
            // by ALTER below, so they sit after timeStamp, in the same order as in an upgraded
            // file.
            driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS SessionHistory (
            |      conversationId TEXT NOT NULL PRIMARY KEY ,
            |      teldetraId TEXT NOT NULL,
            |      teldetraName TEXT NOT NULL,
            |      teldetraImageUrl TEXT  NOT NULL,
            |      lastMessage TEXT  NOT NULL,
            |      icon INTEGER  NOT NULL,
            |      metadata TEXT NOT NULL,
            |      timeStamp INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
            driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS ZalvaraData (
            | id TEXT NOT NULL UNIQUE PRIMARY KEY ,
            |    imagePath TEXT NOT NULL DEFAULT "",
            |    campaign TEXT NOT NULL DEFAULT ""
            |)
            """.trimMargin(), 0)
            driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS WalletBalance (
            |    id TEXT NOT NULL PRIMARY KEY,
            |    balanceAmount REAL NOT NULL,
            |    formattedBalanceAmount TEXT NOT NULL,
            |    currency TEXT NOT NULL
            |)
            """.trimMargin(), 0)
            // CoreData is created with its block-1 columns only. Every later CoreData column comes
            // from an ALTER below, which appends it at the end of the table in the order shown.
            driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS CoreData (
            |    appId TEXT NOT NULL UNIQUE PRIMARY KEY ,
            |    region TEXT NOT NULL DEFAULT "",
            |    autoTimeoutDuration INTEGER NOT NULL DEFAULT 0,
            |    bufferDuration INTEGER NOT NULL DEFAULT 0,
            |    defaultDuration INTEGER NOT NULL DEFAULT 0 ,
            |    freeSessionCount INTEGER NOT NULL DEFAULT 0 ,
            |    heartbeatDuration INTEGER NOT NULL DEFAULT 0 ,
            |    mappings TEXT NOT NULL DEFAULT 0 ,
            |    pollingDuration INTEGER NOT NULL DEFAULT 0 ,
            |    imagePath TEXT NOT NULL DEFAULT "",
            |    campaign TEXT NOT NULL DEFAULT "",
            |    tncUrl TEXT NOT NULL DEFAULT ""
            |)
            """.trimMargin(), 0)
            // SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given. So every
            // NOT NULL column added here carries a DEFAULT, which also fills rows that already
            // exist; astroListSize gets 10 rather than 0.
            driver.execute(null, "ALTER TABLE CoreData ADD COLUMN astroListSize INTEGER NOT NULL DEFAULT 10", 0)
            // The single quotes make the default an SQL string literal. The escaped double quotes
            // belong to the JSON text itself, whose text, price and currency fields are all empty.
            driver.execute(null, "ALTER TABLE CoreData ADD COLUMN freeSessionEnd TEXT NOT NULL DEFAULT '{\"text\": \"\",\"price\": \"\",\"currency\": \"\" }'", 0)
            // session is left nullable, as are experiments, myConfig and bannerConfig below. These
            // four are the only CoreData additions without NOT NULL, so anything reading CoreData
            // must accept NULL in them.
            driver.execute(null, "ALTER TABLE CoreData ADD COLUMN session TEXT", 0)
            driver.execute(null, "ALTER TABLE CoreData ADD COLUMN sessionType TEXT NOT NULL DEFAULT \"\"", 0)
            driver.execute(null, "ALTER TABLE CoreData ADD COLUMN displayImage TEXT NOT NULL DEFAULT \"\"", 0)
            // Dropping and re-creating ChatMessage with conversationId mirrors block 3. On a fresh
            // database the table is still empty, so no rows are lost, and the final column order
            // matches a migrated file.
            driver.execute(null, "DROP TABLE ChatMessage", 0)
            driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS ChatMessage (
            |    localMessageId TEXT PRIMARY KEY NOT NULL,
            |    cometChatMessageId INTEGER UNIQUE,
            |    tag TEXT NOT NULL ,
            |    channel TEXT NOT NULL ,
            |    senderId TEXT NOT NULL,
            |    receiptId TEXT NOT NULL,
            |    packetId TEXT NOT NULL,
            |    sendTimestamp INTEGER NOT NULL,
            |    receivedTimestamp INTEGER,
            |    deliveredTimestamp INTEGER,
            |    message TEXT NOT NULL,
            |    messageState TEXT NOT NULL,
            |    serverTimestamp INTEGER,
            |    isChatMessageFromMember INTEGER NOT NULL,
            |    teldetraId TEXT NOT NULL,
            |    duration INTEGER NOT NULL,
            |    memberId TEXT NOT NULL,
            |    conversationId TEXT NOT NULL DEFAULT ""
            |)
            """.trimMargin(), 0)
            // These five SessionHistory columns follow the ChatMessage rebuild because both belong
            // to migration block 3. The order matches that block, and the counters start at 0 on
            // existing rows.
            driver.execute(null, "ALTER TABLE SessionHistory ADD COLUMN messageState TEXT", 0)
            driver.execute(null, "ALTER TABLE SessionHistory ADD COLUMN sentAt INTEGER NOT NULL DEFAULT 0", 0)
            driver.execute(null, "ALTER TABLE SessionHistory ADD COLUMN deliveredAt INTEGER NOT NULL DEFAULT 0", 0)
            driver.execute(null, "ALTER TABLE SessionHistory ADD COLUMN readAt INTEGER NOT NULL DEFAULT 0", 0)
            driver.execute(null, "ALTER TABLE SessionHistory ADD COLUMN unreadMessageCount INTEGER NOT NULL DEFAULT 0", 0)
            // Block 4 adds only this nullable column.
            driver.execute(null, "ALTER TABLE CoreData ADD COLUMN experiments TEXT", 0)
            // Block 5 adds three NOT NULL columns with empty-string or 0 defaults.
            driver.execute(null, "ALTER TABLE CoreData ADD COLUMN audioCallType TEXT NOT NULL DEFAULT \"\"", 0)
            driver.execute(null, "ALTER TABLE CoreData ADD COLUMN knowlarityCliNumber TEXT NOT NULL DEFAULT \"\"", 0)
            driver.execute(null, "ALTER TABLE CoreData ADD COLUMN autoGsmTimeoutDuration INTEGER NOT NULL DEFAULT 0", 0)
            // Block 6 starts here. An ExperimentsData row inserted without a bucket gets the value
            // A.
            driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS ExperimentsData (
            |    campaignId TEXT NOT NULL UNIQUE PRIMARY KEY ,
            |    bucket TEXT NOT NULL DEFAULT "A"
            |)
            """.trimMargin(), 0)
            // SQLite accepts ADD without the COLUMN keyword, with the same effect as ADD COLUMN.
            driver.execute(null, "ALTER TABLE CoreData ADD myConfig TEXT", 0)
            driver.execute(null, "ALTER TABLE CoreData ADD privacyPolicyUrl TEXT NOT NULL DEFAULT \"\"", 0)
            // Block 7 is the last statement, so a fresh database ends at version 8 with
            // bannerConfig as the final CoreData column.
            driver.execute(null, "ALTER TABLE CoreData ADD COLUMN bannerConfig TEXT", 0)
            // QueryResult.Unit is the synchronous Value<Unit> result that the schema's type
            // parameter calls for.
            return QueryResult.Unit
        }

        // Applies every block from oldVersion up to newVersion and pauses for callbacks on the
        // way. Example: oldVersion 3, newVersion 8 and one callback with afterVersion 5.
        // applyMigrations(3, 6) runs blocks 3, 4 and 5, then the callback runs and lastVersion
        // becomes 6. The final applyMigrations(6, 8) runs blocks 6 and 7. With no callbacks, the
        // whole upgrade is a single applyMigrations(oldVersion, newVersion).
        public override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> {
            // lastVersion is the first block not yet applied. It only moves forward.
            var lastVersion = oldVersion
            // A callback is kept only if its afterVersion falls in the range from oldVersion up to
            // but not including newVersion. One below oldVersion, or at newVersion or above, is
            // skipped because this upgrade never crosses that version. Sorting puts the pauses in
            // ascending order.
            callbacks
                .filter { oldVersion <= it.afterVersion && it.afterVersion < newVersion }
                .sortedWith(VersionComparator())
                .forEach {
                    // Runs the blocks from lastVersion through afterVersion. When two callbacks
                    // share an afterVersion, the second call gets the range (6, 6) in the example
                    // above and runs no block.
                    applyMigrations(driver, lastVersion, it.afterVersion + 1)
                    // The callback runs after its own version's block and before any later block.
                    // Its driver therefore sees the schema of version afterVersion + 1.
                    it.block(driver)
                    lastVersion = it.afterVersion + 1
                }

            // Covers the blocks after the last callback, or all blocks when no callback matched.
            // It is skipped when the last callback already brought lastVersion to newVersion.
            if (lastVersion < newVersion) {
                applyMigrations(driver, lastVersion, newVersion)
            }
            return QueryResult.Unit
        }

        // Block k runs when oldVersion <= k < newVersion, so the two arguments name a half-open
        // range of versions to leave. Example: applyMigrations(2, 5) runs blocks 2, 3 and 4 and
        // skips 1, 5, 6 and 7. Blocks are checked in ascending order, which matters because later
        // blocks alter tables that earlier blocks create.
        private fun applyMigrations(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
        ): QueryResult.Value<Unit> {
            // Block 1 creates all eight starting tables. IF NOT EXISTS keeps it from failing where
            // a table already exists, but an existing table keeps its own columns.
            if (oldVersion <= 1 && newVersion > 1) {
                driver.execute(null, """
                    |CREATE TABLE IF NOT EXISTS AdBanner (
                    |    page TEXT NOT NULL PRIMARY KEY ,
                    |    image TEXT NOT NULL,
                    |    link TEXT NOT NULL,
                    |    thirdPartyName TEXT NOT NULL,
                    |    type TEXT NOT NULL,
                    |    campaign TEXT NOT NULL,
                    |    nativeLink TEXT NOT NULL,
                    |    redirectionApprovalTitle TEXT NOT NULL,
                    |    redirectionApprovalMessage TEXT NOT NULL
                    |)
                    """.trimMargin(), 0,)
                driver.execute(null, """
                    |CREATE TABLE IF NOT EXISTS Teldetra (
                    |      astro_id TEXT NOT NULL PRIMARY KEY ,
                    |      details TEXT NOT NULL,
                    |      presence TEXT NOT NULL,
                    |      rating TEXT NOT NULL,
                    |      totalOrders INTEGER NOT NULL,
                    |      waitTime INTEGER NOT NULL,
                    |      timeStamp INTEGER NOT NULL
                    |)
                    """.trimMargin(), 0,)
                driver.execute(null, """
                    |CREATE TABLE IF NOT EXISTS ChatMessage (
                    |    localMessageId TEXT PRIMARY KEY NOT NULL,
                    |    cometChatMessageId INTEGER UNIQUE,
                    |    tag TEXT NOT NULL ,
                    |    channel TEXT NOT NULL ,
                    |    senderId TEXT NOT NULL,
                    |    receiptId TEXT NOT NULL,
                    |    packetId TEXT NOT NULL,
                    |    sendTimestamp INTEGER NOT NULL,
                    |    receivedTimestamp INTEGER,
                    |    deliveredTimestamp INTEGER,
                    |    message TEXT NOT NULL,
                    |    messageState TEXT NOT NULL,
                    |    serverTimestamp INTEGER,
                    |    isChatMessageFromMember INTEGER NOT NULL,
                    |    teldetraId TEXT NOT NULL,
                    |    duration INTEGER NOT NULL,
                    |    memberId TEXT NOT NULL
                    |)
                    """.trimMargin(), 0,)
                driver.execute(null, """
                    |CREATE TABLE IF NOT EXISTS ReviewRatings (
                    |      review_id TEXT NOT NULL PRIMARY KEY ,
                    |      approvalStatus TEXT NOT NULL,
                    |      astroId TEXT  NOT NULL,
                    |      comments TEXT  NOT NULL,
                    |      orderId TEXT NOT NULL,
                    |      rating TEXT NOT NULL,
                    |      recordDate TEXT NOT NULL,
                    |      remarks TEXT NOT NULL,
                    |      userId TEXT NOT NULL,
                    |      userName TEXT NOT NULL,
                    |      timeStamp INTEGER NOT NULL
                    |)
                    """.trimMargin(), 0,)
                driver.execute(null, """
                    |CREATE TABLE IF NOT EXISTS SessionHistory (
                    |      conversationId TEXT NOT NULL PRIMARY KEY ,
                    |      teldetraId TEXT NOT NULL,
                    |      teldetraName TEXT NOT NULL,
                    |      teldetraImageUrl TEXT  NOT NULL,
                    |      lastMessage TEXT  NOT NULL,
                    |      icon INTEGER  NOT NULL,
                    |      metadata TEXT NOT NULL,
                    |      timeStamp INTEGER NOT NULL
                    |)
                    """.trimMargin(), 0,)
                driver.execute(null, """
                    |CREATE TABLE IF NOT EXISTS ZalvaraData (
                    | id TEXT NOT NULL UNIQUE PRIMARY KEY ,
                    |    imagePath TEXT NOT NULL DEFAULT "",
                    |    campaign TEXT NOT NULL DEFAULT ""
                    |)
                    """.trimMargin(), 0,)
                driver.execute(null, """
                    |CREATE TABLE IF NOT EXISTS WalletBalance (
                    |    id TEXT NOT NULL PRIMARY KEY,
                    |    balanceAmount REAL NOT NULL,
                    |    formattedBalanceAmount TEXT NOT NULL,
                    |    currency TEXT NOT NULL
                    |)
                    """.trimMargin(), 0,)
                driver.execute(null, """
                    |CREATE TABLE IF NOT EXISTS CoreData (
                    |    appId TEXT NOT NULL UNIQUE PRIMARY KEY ,
                    |    region TEXT NOT NULL DEFAULT "",
                    |    autoTimeoutDuration INTEGER NOT NULL DEFAULT 0,
                    |    bufferDuration INTEGER NOT NULL DEFAULT 0,
                    |    defaultDuration INTEGER NOT NULL DEFAULT 0 ,
                    |    freeSessionCount INTEGER NOT NULL DEFAULT 0 ,
                    |    heartbeatDuration INTEGER NOT NULL DEFAULT 0 ,
                    |    mappings TEXT NOT NULL DEFAULT 0 ,
                    |    pollingDuration INTEGER NOT NULL DEFAULT 0 ,
                    |    imagePath TEXT NOT NULL DEFAULT "",
                    |    campaign TEXT NOT NULL DEFAULT "",
                    |    tncUrl TEXT NOT NULL DEFAULT ""
                    |)
                    """.trimMargin(), 0,)
            }
            // Block 2 adds two NOT NULL CoreData columns with defaults, so rows already stored
            // still satisfy the constraint.
            if (oldVersion <= 2 && newVersion > 2) {
                driver.execute(
                    null,
                    "ALTER TABLE CoreData ADD COLUMN astroListSize INTEGER NOT NULL DEFAULT 10",
                    0,
                )
                driver.execute(
                    null,
                    "ALTER TABLE CoreData ADD COLUMN freeSessionEnd TEXT NOT NULL DEFAULT '{\"text\": \"\",\"price\": \"\",\"currency\": \"\" }'",
                    0,
                )
            }
            // Block 3 is the largest: three CoreData columns, a ChatMessage rebuild and five
            // SessionHistory columns, run in that order.
            if (oldVersion <= 3 && newVersion > 3) {
                driver.execute(null, "ALTER TABLE CoreData ADD COLUMN session TEXT", 0,)
                driver.execute(
                    null,
                    "ALTER TABLE CoreData ADD COLUMN sessionType TEXT NOT NULL DEFAULT \"\"",
                    0,
                )
                driver.execute(
                    null,
                    "ALTER TABLE CoreData ADD COLUMN displayImage TEXT NOT NULL DEFAULT \"\"",
                    0,
                )
                // BEGIN and COMMIT are sent as plain statements around the drop and re-create, so
                // those two steps commit together. The ALTER statements before and after this pair
                // are outside it.
                driver.execute(null, "BEGIN TRANSACTION", 0)
                // Every chat row stored before this block is deleted with the table. The new table
                // adds conversationId, and rows inserted later without it get the empty default.
                driver.execute(null, "DROP TABLE ChatMessage", 0,)
                driver.execute(null, """
                    |CREATE TABLE IF NOT EXISTS ChatMessage (
                    |    localMessageId TEXT PRIMARY KEY NOT NULL,
                    |    cometChatMessageId INTEGER UNIQUE,
                    |    tag TEXT NOT NULL ,
                    |    channel TEXT NOT NULL ,
                    |    senderId TEXT NOT NULL,
                    |    receiptId TEXT NOT NULL,
                    |    packetId TEXT NOT NULL,
                    |    sendTimestamp INTEGER NOT NULL,
                    |    receivedTimestamp INTEGER,
                    |    deliveredTimestamp INTEGER,
                    |    message TEXT NOT NULL,
                    |    messageState TEXT NOT NULL,
                    |    serverTimestamp INTEGER,
                    |    isChatMessageFromMember INTEGER NOT NULL,
                    |    teldetraId TEXT NOT NULL,
                    |    duration INTEGER NOT NULL,
                    |    memberId TEXT NOT NULL,
                    |    conversationId TEXT NOT NULL DEFAULT ""
                    |)
                    """.trimMargin(), 0,)
                driver.execute(null, "COMMIT", 0)
                driver.execute(
                    null,
                    "ALTER TABLE SessionHistory ADD COLUMN messageState TEXT",
                    0,
                )
                driver.execute(
                    null,
                    "ALTER TABLE SessionHistory ADD COLUMN sentAt INTEGER NOT NULL DEFAULT 0",
                    0,
                )
                driver.execute(
                    null,
                    "ALTER TABLE SessionHistory ADD COLUMN deliveredAt INTEGER NOT NULL DEFAULT 0",
                    0,
                )
                driver.execute(
                    null,
                    "ALTER TABLE SessionHistory ADD COLUMN readAt INTEGER NOT NULL DEFAULT 0",
                    0,
                )
                driver.execute(null, "ALTER TABLE SessionHistory ADD COLUMN unreadMessageCount INTEGER NOT NULL DEFAULT 0", 0)
            }
            // Block 4 upgrades version 4 to 5 and is the same statement create runs.
            if(oldVersion <= 4 && newVersion > 4){
                driver.execute(null, "ALTER TABLE CoreData ADD COLUMN experiments TEXT", 0)
            }
            // Block 5 adds three CoreData columns, all NOT NULL with defaults.
            if(oldVersion <= 5 && newVersion > 5){
                driver.execute(null, "ALTER TABLE CoreData ADD COLUMN audioCallType TEXT NOT NULL DEFAULT \"\"", 0)
                driver.execute(null, "ALTER TABLE CoreData ADD COLUMN knowlarityCliNumber TEXT NOT NULL DEFAULT \"\"", 0)
                driver.execute(null, "ALTER TABLE CoreData ADD COLUMN autoGsmTimeoutDuration INTEGER NOT NULL DEFAULT 0", 0)
            }
            // Block 6 creates ExperimentsData and then widens CoreData. Both statements also
            // appear, in the same order, near the end of create.
            if(oldVersion <= 6 && newVersion > 6){
                driver.execute(null, """
                    |CREATE TABLE IF NOT EXISTS ExperimentsData (
                    |    campaignId TEXT NOT NULL UNIQUE PRIMARY KEY ,
                    |    bucket TEXT NOT NULL DEFAULT "A"
                    |)
                    """.trimMargin(), 0)
                driver.execute(null, "ALTER TABLE CoreData ADD myConfig TEXT", 0)
                driver.execute(null, "ALTER TABLE CoreData ADD privacyPolicyUrl TEXT NOT NULL DEFAULT \"\"", 0)
            }
            // A new block would follow this one with the test oldVersion <= 8 && newVersion > 8.
            // Its statements must also be appended at the end of create so that fresh and upgraded
            // files match.
            if(oldVersion <= 7 && newVersion > 7){
                // The banner popup's limits (ConfigData.bannerConfig); existing rows read NULL.
                driver.execute(null, "ALTER TABLE CoreData ADD COLUMN bannerConfig TEXT", 0)
            }
            return QueryResult.Unit
        }

        // Orders callbacks by afterVersion alone. Callbacks with the same afterVersion compare as
        // 0, and Kotlin's sortedWith is stable, so they keep the order they were passed in.
        private class VersionComparator : Comparator<AfterVersion> {
            public override fun compare(o1: AfterVersion, o2: AfterVersion): Int {
                return compareValues(o1.afterVersion, o2.afterVersion)
            }
        }
    }
}
