/*
 * Serves one astrologer's details by joining the locally stored profile with a load state kept per
 * details type, and refreshes that state from the network. refreshDetails publishes Loading,
 * fetches, publishes the outcome, then upserts the fetched profile into the local store on
 * success. observeTeldetra sees both steps because it combines the store's flow for the astroId
 * with the state cache's flow for the details type.
 */
package teldetra.details

import app.astrologers.remote.TeldetraDetailsApi
import app.config4.ConfigStore
import app.dispatch.AppCoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import app.logging.AppLogger
import app.network.Loading
import app.network.Resource2
import app.network.Success
import teldetra.mapping.toTeldetra
import teldetra.mapping.toProfileData
import com.zalvara.kmm.core.helpers.network.State
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.pagination.DetailsTypeConstant

class TeldetraDetailsRepositoryImpl(
    private val logger: AppLogger,
    private val teldetraDetailsAPI: TeldetraDetailsApi,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val astrologersDao: teldetra.repository.TeldetraRepositoryImpl,
    private val pageRepo: pagination.ListingPaginationCache,
    private val detailRepo: pagination.DetailsStateCache,
    private val coreDataDAO: ConfigStore
): TeldetraDetailsRepository {
    /**
     * Converts to the stored profile form before the upsert, so the store never holds the network
     * model directly.
     */
    private suspend fun saveTeldetra(teldetra: Teldetra) {
        astrologersDao.upsertTeldetra(teldetra.toProfileData())
    }

    override suspend fun observeTeldetra(
        astroId: String,
        detailsType: DetailsTypeConstant
    ): Flow<Resource2<Teldetra>> {

        // combine waits until both flows have emitted, then emits again whenever either one does,
        // so a state change alone re-maps the latest stored profile.
        return combine(
            astrologersDao.getTeldetra(astroId),
            detailRepo.stateFlow(detailsType)
        ){ teldetra,resource ->
            // A successful load without a stored profile code yields an empty teldetra
            if (resource.state == State.SUCCESS&&
                teldetra.details.code.isEmpty() ){
                resource.transform {

                    Teldetra() }
            }else {
                // The config is read again at each emission, so the mapping uses whatever config
                // is current then.
                resource.transform { teldetra.toTeldetra(coreDataDAO.config) }
            }
        }
    }

    override suspend fun refreshDetails(
        astroId: String,
        detailsType: DetailsTypeConstant
    ) {
        // Loading goes out before the network call, so observers see the refresh start without
        // waiting for the fetch.
        detailRepo.emit(detailsType,Loading())
        val result = teldetraDetailsAPI.fetchTeldetraDetails(
            astroId
        )
        // Only the outcome reaches the cache, not the teldetra; it goes out before the save, so
        // observers may briefly pair success with the earlier stored profile.
        detailRepo.emit(detailsType,result.transform {  })

        // On any non-success outcome the stored profile is left as it was, and only the outcome
        // reaches observers.
        if (result !is Success) return
        saveTeldetra(result.data)
        Success(result.data, result.code)
    }
}
