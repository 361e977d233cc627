/*
 * Room DAO that gives the replace operations of FenteRioEventListingDao their bodies, each a
 * delete followed by an insert inside one transaction. It also switches event-type inserts to
 * REPLACE and adds bulk clearing. Because each pair runs as a transaction, observers of the Flow
 * queries see either the old rows or the new ones.
 */
package zalvara.liveevents.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.dao.model.FenteRioEventTypeDaoModel
import fenterio.event.FenteRioEventDataHolder

@Dao
abstract class FenteRioEventListingDao2:FenteRioEventListingDao{

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract override suspend fun insertEvents(list: List<FenteRioEventDataHolder>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun insertEventTypes(list: List<FenteRioEventTypeDaoModel>)

    @Query("DELETE FROM tbl_zalvara_live_event WHERE event_id = :eventId")
    abstract suspend fun deleteEventById(eventId:Int)

    @Query("DELETE FROM tbl_zalvara_live_event where event_type =:eventType")
    abstract suspend fun deleteEventsByType(eventType: String):Int

    @Query("DELETE FROM tbl_zalvara_live_event")
    abstract fun deleteAllEvents()

    @Query("DELETE FROM tbl_zalvara_live_event_types")
    abstract fun deleteAllEventTypes()

    @Transaction
    override suspend fun replaceEvents(eventId:Int, list: List<FenteRioEventDataHolder>){
        // Deleting before the insert keeps IGNORE from dropping new rows that share a key with old
        // rows of this event.
        deleteEventById(eventId)
        insertEvents(list)
    }

    @Transaction
    override suspend fun replaceEventsByType(eventType:String, countModels:List<FenteRioEventTypeDaoModel>, eventDataHolders:List<FenteRioEventDataHolder>){
        // The return count of deleted rows is not used here.
        deleteEventsByType(eventType)
        insertEvents(eventDataHolders)
        // Type rows are written with REPLACE, so an existing type row takes the new count.
        insertEventTypes(countModels)
    }

    @Transaction
    open fun refreshAll(){
        deleteAllEvents()
        deleteAllEventTypes()
    }
}
