/*
 * Keeps a paged listing of teldetra profiles in a local store and serves it as a flow. Callers
 * start loads through refreshListing or fetchPagingData, which check the pagination cache before
 * fetchListingPage calls the remote API. A successful page is written to astrologersDao, its
 * images are preloaded and the cache's pagination is updated. getListingFlow joins the stored
 * profiles, the cache's per-listing state and the config store, so a change in any of them
 * re-emits the list. fetchListingPage marks the listing as loading first, and canLoadMore refuses
 * a new fetch while that state holds.
 */
package teldetra

import app.teldetra.db.Teldetra2
import app.teldetra.db.ImagePreloader
import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.config4.ConfigStore
import app.mapper.toConfigData
import app.network.ErrorResult
import app.network.Failure
import app.network.Loading
import app.network.Resource2
import app.network.Success
import teldetra.mapping.toTeldetra
import teldetra.mapping.toProfileData
import teldetra.remote.TeldetraListingApi
import teldetra.repository.TeldetraRepositoryImpl
import com.zalvara.kmm.core.helpers.network.State
import com.zaltedor.data.astrollogers.model.AllowCommunicationResponse
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.astrollogers.model.TeldetraListingData
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.pagination.ListingTypeConstant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import pagination.ListingPaginationCache
import pagination.PaginatedList
import pagination.Pagination
import pagination.PagingData2

class TeldetraListingRepositoryImpl(
    private val logger: AppLogger,
    private val teldetraListingAPI: TeldetraListingApi,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val astrologersDao: TeldetraRepositoryImpl,
    private val pageRepo: ListingPaginationCache,
    private val imagePrefetcher: ImagePreloader,
    private val coreDataDAO: ConfigStore,
) : TeldetraListingRepository {

    /**
     * Keys are grouped by field across the whole list: all names, then all phones, then each
     * teldetra's primary and secondary expertise. Two astrologers with one secondary each give 2
     * + 2 + 4 = 8 keys, with duplicates kept.
     */
    private fun collectFilterKeys(teldetra: List<Teldetra>): List<String> =
        buildList {
            addAll(teldetra.map { it.details.name })
            addAll(teldetra.map { it.details.phone })
            addAll(teldetra.map { listOf(it.details.expertise.primary) + it.details.expertise.secondary }.flatten())
        }

    private suspend fun updateTeldetraPage(
        listingType: ListingTypeConstant,
        teldetra: List<Teldetra>,
        refresh: Boolean,
        pagination: Pagination?,
        totalCount: Int,
    ) {
        // The mapped profiles are used only by the non-refresh branch.
        val profiles = teldetra.map { it.toProfileData() }
        // Without refresh the whole page goes to updateAll in one call; with refresh each profile
        // is upserted on its own. Both branches then preload images for the same keys and store
        // the page's pagination.
        if (!refresh) {
            astrologersDao.updateAll(profiles)
            imagePrefetcher.loadImages(collectFilterKeys(teldetra))
            updatePagination(pagination, listingType)
        } else {
            teldetra.map { astro ->
                astrologersDao.upsertTeldetra(astro.toProfileData())
            }
            imagePrefetcher.loadImages(collectFilterKeys(teldetra))
            updatePagination(pagination, listingType)
        }
    }

    private fun canLoadMore(listingType: ListingTypeConstant, pageNumber: Int): Boolean {
        val status = pageRepo.getState(listingType)

        // A request for page 1 returns false if the state is LOADING or the cache already holds
        // page 1, so no API call is made.
        return status != State.LOADING && !pageRepo.hasPage(listingType, pageNumber)
    }

    private fun updatePagination(pagination: Pagination?, profileType: ListingTypeConstant) {
        // A response without pagination clears the listing's cache state instead of storing page
        // data.
        if (pagination == null) {
            pageRepo.reset(profileType)
        } else {
            pageRepo.putPageData(profileType, pagination)

        }
    }


    override fun resetListing(listingType: ListingTypeConstant) {
        pageRepo.reset(listingType)
    }

    override suspend fun refreshListing(
        listingType: ListingTypeConstant,
        pageSize: Long,
    ) {
        withContext(appCoroutineDispatchers.io) {
            // There are three cases. If more pages remain, the next one is loaded. If the page
            // number is zero or less, the cache is reset and a fetch runs with refresh set.
            // Otherwise the call does nothing.
            if (pageRepo.hasMorePages(listingType)) {

                val pagingData = pageRepo.nextPage(listingType)
                fetchPagingData(listingType, pagingData = pagingData, pageSize = pageSize)
            } else if (pageRepo.getPage(listingType) <= 0) {

                resetListing(listingType)
                fetchPagingData(listingType, refresh = true, pageSize = pageSize)
            }
        }
    }

    override fun getListingFlow(
        listingType: ListingTypeConstant,
    ): Flow<Resource2<PaginatedList<TeldetraListingData>>> {

        // combine emits only after all three sources have emitted once, then again whenever any of
        // them changes.
        return combine(
            astrologersDao.observeAll(),
            pageRepo.stateFlow(listingType),
            coreDataDAO.observeConfig()
        ) { astrologers, resource, coreData ->

            val data: PaginatedList<TeldetraListingData> = PaginatedList(
                data = astrologers.map { data: Teldetra2 ->
                    TeldetraListingData(
                        data.toTeldetra(coreDataDAO.config),
                        coreData.toConfigData()
                    )
                },
                totalItemsAvailable = pageRepo.getPageSize(listingType, astrologers.size)
            )

            // A successful state with an empty store, while the cache still reports a nonzero
            // size, yields an empty list with total 0 instead of the cached size. Every other case
            // carries the mapped rows under the resource's own state.
            if (resource.state == State.SUCCESS && astrologers.isEmpty() && pageRepo.getPageSize(
                    listingType, astrologers.size
                ) != 0
            ) {
                return@combine resource.transform { PaginatedList(listOf(), 0) }
            } else {
                return@combine resource.transform { data }
            }
        }
    }


    override suspend fun fetchPagingData(
        listingType: ListingTypeConstant,
        refresh: Boolean,
        pagingData: PagingData2?,
        pageSize: Long,
    ) {
        withContext(appCoroutineDispatchers.io) {

            // pagingData only picks which page number canLoadMore checks, page 1 when null. Both
            // branches call fetchListingPage the same way, and it reads the page to load from the
            // cache itself.
            if (pagingData == null) {
                if (canLoadMore(listingType, 1))
                    fetchListingPage(
                        listingType = listingType,
                        pageSize = pageSize,
                        refresh = refresh,
                    )
            } else {
                if (canLoadMore(listingType, pagingData.pageToLoad))
                    fetchListingPage(
                        listingType = listingType,
                        pageSize = pageSize,
                        refresh = refresh,
                    )
            }
        }
    }

    override suspend fun fetchTeldetraDetail(
        astroId: String, mode: Mode
    ): Resource2<AllowCommunicationResponse> {
        val response = teldetraListingAPI.allowConversation(astroId, mode.modeKey)
        // Each API result is rebuilt as the matching Resource2 kind with the same code, message,
        // exception or data.
        return when (response) {
            is Loading -> {
                Loading<AllowCommunicationResponse>()
            }

            is ErrorResult -> ErrorResult(
                code = response.code, message = response.message, exception = response.exception
            )

            is app.network.Success -> {
                Success(data = response.data, code = response.code)
            }

            is app.network.Failure -> Failure(code = response.code)
        }
    }

    override suspend fun clearListing(listingType: ListingTypeConstant) {
        // Pagination is reset before the stored profiles are cleared.
        resetListing(listingType)
        astrologersDao.clearAll()
    }


    suspend fun fetchListingPage(
        pageSize: Long,
        refresh: Boolean,
        listingType: ListingTypeConstant = ListingTypeConstant.TELDETRA_LISTING,
    ) {
        /*
         * --> PART 1: populate loading status
         */
        pageRepo.emit(listingType, Loading())

        // This is read after Loading is emitted, so a second caller already sees LOADING in
        // canLoadMore.
        val pagingData: PagingData2 = pageRepo.nextPage(listingType)

        /*
         * --> PART 2: fetch astrologers from API service
         */
        val api: Resource2<com.zaltedor.data.astrollogers.model.TeldetraListingResponse> =
            teldetraListingAPI.fetchAstrologers(pagingData, pageSize)
        // The API result is emitted with its payload dropped and replaces the Loading value set
        // above. A result that is not Success stops after this step, and stored profiles stay
        // untouched.
        pageRepo.emit(listingType, api.transform { })

        /*
         * --> PART 3: populate astrologers data list from API response
         */
        if (api is Success) {
            val data = api.data
            logger.error("TeldetraListingRepository", data.toString())

            val teldetraListingData: List<Teldetra> = data.data
            // Here the pagination is never null, so updatePagination stores it rather than
            // resetting the listing.
            val pagination: Pagination = data.toPaginationInfo()
            val totalCount: Int = data.paginator.totalCount

            updateTeldetraPage(
                listingType, teldetraListingData, refresh, pagination, totalCount
            )
        }
    }
}
