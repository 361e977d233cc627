/*
 * Declares suspend operations on one event's details: accept, cancel, refresh, clear, moderate by
 * id and two flag setters.
 */
package app.zalvara.eventdetails

import kotlinx.coroutines.flow.Flow
import fenterio.event.FenteRioEventDataHolder

interface EventDetailsRepository {

    suspend fun accept()
    suspend fun cancel()
    suspend fun refresh()
    suspend fun clearDetails()
    /**
     * The flow's element type is nullable, so collectors must handle a null holder.
     */
    suspend fun observeDetails(): Flow<FenteRioEventDataHolder?>
    suspend fun moderate(eventId: Int)
    suspend fun setFirstFlag()
    suspend fun setSecondFlag()
}
