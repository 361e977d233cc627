/*
 * Reads, writes and clears the CoreData table through a SqlDriver, turning rows into CoreData
 * values and back. selectMapped runs the select and passes each row's 24 columns, decoded by the
 * adapters where needed, to a caller's mapper, and selectAll uses it to build CoreData objects.
 * insert and deleteAll change the table and then call notifyQueries with the CoreData table name,
 * so queries listening on that table re-run. One adapter set given at construction serves every
 * read and write, so encode and decode must agree for each object column.
 */
package app.teldetra.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import com.zaltedor.data.config.model.BannerConfig
import com.zaltedor.data.config.model.Experiments
import com.zaltedor.data.config.model.FreeSessionEnd
import com.zaltedor.data.config.model.Mappings
import com.zaltedor.data.config.model.Session
import com.zaltedor.data.my_config.model.MyConfig

/**
 * TransacterImpl supplies the driver property and the notifyQueries call used by the write
 * methods.
 */
class CoreDataQueries(
    driver: SqlDriver,
    private val CoreDataAdapter: CoreData.CoreDataAdapter,
) : TransacterImpl(driver) {
    /**
     * Cursor column i feeds the mapper's i-th parameter. Non-null columns are read with !!, so a
     * NULL in any of them throws while the row is mapped. The four nullable object columns skip
     * their adapter on NULL and pass null on. The array names the table this query listens to,
     * which is why the notifications from insert and deleteAll reach it.
     */
    fun <T : Any> selectMapped(mapper: (
            appId: String,
            region: String,
            autoTimeoutDuration: Long,
            bufferDuration: Long,
            defaultDuration: Long,
            freeSessionCount: Long,
            heartbeatDuration: Long,
            mappings: Mappings,
            pollingDuration: Long,
            imagePath: String,
            campaign: String,
            tncUrl: String,
            astroListSize: Long,
            freeSessionEnd: FreeSessionEnd,
            session: Session?,
            sessionType: String,
            displayImage: String,
            experiments: Experiments?,
            audioCallType: String,
            knowlarityCliNumber: String,
            autoGsmTimeoutDuration: Long,
            myConfig: MyConfig?,
            privacyPolicyUrl: String,
            bannerConfig: BannerConfig?,
        ) -> T): Query<T> = Query(
        -1895650606,
        arrayOf("CoreData"),
        driver,
        "core.sq",
        "getCoreData",
        "SELECT CoreData.appId, CoreData.region, CoreData.autoTimeoutDuration, CoreData.bufferDuration, CoreData.defaultDuration, CoreData.freeSessionCount, CoreData.heartbeatDuration, CoreData.mappings, CoreData.pollingDuration, CoreData.imagePath, CoreData.campaign, CoreData.tncUrl, CoreData.astroListSize, CoreData.freeSessionEnd, CoreData.session, CoreData.sessionType, CoreData.displayImage, CoreData.experiments, CoreData.audioCallType, CoreData.knowlarityCliNumber, CoreData.autoGsmTimeoutDuration, CoreData.myConfig, CoreData.privacyPolicyUrl, CoreData.bannerConfig FROM CoreData"
    ) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getLong(2)!!,
            cursor.getLong(3)!!,
            cursor.getLong(4)!!,
            cursor.getLong(5)!!,
            cursor.getLong(6)!!,
            CoreDataAdapter.mappingsAdapter.decode(cursor.getString(7)!!),
            cursor.getLong(8)!!,
            cursor.getString(9)!!,
            cursor.getString(10)!!,
            cursor.getString(11)!!,
            cursor.getLong(12)!!,
            CoreDataAdapter.freeSessionEndAdapter.decode(cursor.getString(13)!!),
            cursor.getString(14)?.let {  CoreDataAdapter.sessionAdapter.decode(it) },
            cursor.getString(15)!!,
            cursor.getString(16)!!,
            cursor.getString(17)?.let {  CoreDataAdapter.experimentsAdapter.decode(it) },
            cursor.getString(18)!!,
            cursor.getString(19)!!,
            cursor.getLong(20)!!,
            cursor.getString(21)?.let {  CoreDataAdapter.myConfigAdapter.decode(it) },
            cursor.getString(22)!!,
            cursor.getString(23)?.let {  CoreDataAdapter.bannerConfigAdapter.decode(it) }
        )
    }
    
    /**
     * Passes every column straight to the CoreData constructor in the same order, giving one
     * CoreData per stored row whenever the query is executed.
     */
    fun selectAll(): Query<CoreData> = selectMapped { appId, region, autoTimeoutDuration, bufferDuration, defaultDuration, freeSessionCount, heartbeatDuration, mappings, pollingDuration, imagePath, campaign, tncUrl, astroListSize, freeSessionEnd, session, sessionType, displayImage, experiments, audioCallType, knowlarityCliNumber, autoGsmTimeoutDuration, myConfig, privacyPolicyUrl, bannerConfig ->
      CoreData(
        appId,
        region,
        autoTimeoutDuration,
        bufferDuration,
        defaultDuration,
        freeSessionCount,
        heartbeatDuration,
        mappings,
        pollingDuration,
        imagePath,
        campaign,
        tncUrl,
        astroListSize,
        freeSessionEnd,
        session,
        sessionType,
        displayImage,
        experiments,
        audioCallType,
        knowlarityCliNumber,
        autoGsmTimeoutDuration,
        myConfig,
        privacyPolicyUrl,
        bannerConfig
      )
    }
    
    /**
     * Inside this method CoreData names the parameter, not the class. INSERT OR REPLACE replaces a
     * row that clashes on the table's key instead of failing, and which columns form that key is
     * set by the schema.
     */
    fun insert(CoreData: CoreData) {
      // The leading number identifies this statement to the driver and is reused in the
      // notifyQueries call below.
      driver.execute(
      -1318312602,
      """INSERT OR REPLACE INTO CoreData (appId, region, autoTimeoutDuration, bufferDuration, defaultDuration, freeSessionCount, heartbeatDuration, mappings, pollingDuration, imagePath, campaign, tncUrl, astroListSize, freeSessionEnd, session, sessionType, displayImage, experiments, audioCallType, knowlarityCliNumber, autoGsmTimeoutDuration, myConfig, privacyPolicyUrl, bannerConfig) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""",
      24
      ) {
          // Bind indices are zero-based and follow the column list of the statement, giving 24
          // values for 24 placeholders.
          bindString(0, CoreData.appId)
          bindString(1, CoreData.region)
          bindLong(2, CoreData.autoTimeoutDuration)
          bindLong(3, CoreData.bufferDuration)
          bindLong(4, CoreData.defaultDuration)
          bindLong(5, CoreData.freeSessionCount)
          bindLong(6, CoreData.heartbeatDuration)
          // Object columns are encoded to strings before binding, and the matching decode in
          // selectMapped reads mappings back from index 7.
          bindString(7, CoreDataAdapter.mappingsAdapter.encode(CoreData.mappings))
          bindLong(8, CoreData.pollingDuration)
          bindString(9, CoreData.imagePath)
          bindString(10, CoreData.campaign)
          bindString(11, CoreData.tncUrl)
          bindLong(12, CoreData.astroListSize)
          bindString(13, CoreDataAdapter.freeSessionEndAdapter.encode(CoreData.freeSessionEnd))
          // An absent nullable object binds a null string, leaving the column NULL, which
          // selectMapped turns back into null without calling the adapter.
          bindString(14, CoreData.session?.let {  CoreDataAdapter.sessionAdapter.encode(it) })
          bindString(15, CoreData.sessionType)
          bindString(16, CoreData.displayImage)
          bindString(17, CoreData.experiments?.let {  CoreDataAdapter.experimentsAdapter.encode(it) })
          bindString(18, CoreData.audioCallType)
          bindString(19, CoreData.knowlarityCliNumber)
          bindLong(20, CoreData.autoGsmTimeoutDuration)
          bindString(21, CoreData.myConfig?.let {  CoreDataAdapter.myConfigAdapter.encode(it) })
          bindString(22, CoreData.privacyPolicyUrl)
          bindString(23, CoreData.bannerConfig?.let {  CoreDataAdapter.bannerConfigAdapter.encode(it) })
      }
      // Runs after the write, so listeners on the CoreData table, such as a selectAll query,
      // re-run and see the new row.
      notifyQueries(-1318312602) { emit ->
          emit("CoreData")
      }
    }
    
    /**
     * Removes every row, so a later selectMapped query returns nothing and its mapper is not
     * called.
     */
    fun deleteAll() {
      // The statement has no placeholders, so the parameter count is 0 and no binder is given.
      driver.execute(-643950039, """DELETE FROM CoreData""", 0)
      notifyQueries(-643950039) { emit ->
          emit("CoreData")
      }
    }
}
