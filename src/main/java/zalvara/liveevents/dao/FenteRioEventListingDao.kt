/*
 * Room DAO for stored live events and event types. Reads come either as a single blocking result
 * or as a Flow, which Room re-emits whenever the queried table changes. Writes skip rows that
 * clash with a stored key. The two replace operations carry no query here and are written out in
 * FenteRioEventListingDao2.
 */
package zalvara.liveevents.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.dao.model.FenteRioEventTypeDaoModel
import fenterio.event.FenteRioEventDataHolder

@Dao
interface FenteRioEventListingDao{

    /**
     * This Flow tracks one event row by its event_id.
     */
    @Query("SELECT * FROM tbl_zalvara_live_event WHERE event_id = :eventId")
    fun observeEventById(eventId:Int): Flow<FenteRioEventDataHolder>

    /**
     * This read is not suspending, so it must run on a background thread because Room refuses
     * main-thread queries by default.
     */
    @Query("SELECT * FROM tbl_zalvara_live_event WHERE event_type = :eventType")
    fun getEventsByType(eventType:String): List<FenteRioEventDataHolder>?

    @Query("SELECT * FROM tbl_zalvara_live_event_types")
    fun observeEventTypes(): Flow<List<FenteRioEventTypeDaoModel>?>

    @Query("SELECT * FROM tbl_zalvara_live_event WHERE event_type = :eventType")
    fun observeEventsByType(eventType:String): Flow<List<FenteRioEventDataHolder>?>

    /**
     * With IGNORE, a row whose key already exists is dropped and the stored row stays. That is why
     * the replace methods delete first.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertEvents(list: List<FenteRioEventDataHolder>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertEventTypes(list: List<FenteRioEventTypeDaoModel>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertEvent(data: FenteRioEventDataHolder)

    /**
     * This counts the non-null event_id values among the events of the given type.
     */
    @Query("SELECT count(event_id) FROM tbl_zalvara_live_event WHERE event_type = :eventType")
    suspend fun getEventTypeCount(eventType:String): Int

    /**
     * Replaces the stored events of the given event id with the given list.
     */
    suspend fun replaceEvents(eventId:Int, list: List<FenteRioEventDataHolder>)

    /**
     * Replaces the stored events of the given type and saves the event type counts.
     */
    suspend fun replaceEventsByType(eventType:String, countModels:List<FenteRioEventTypeDaoModel>, eventDataHolders:List<FenteRioEventDataHolder>)
}
