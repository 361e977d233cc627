/*
 * Backs the wallet screen by storing the balance, loading transaction history page by page and
 * passing addon and checkout calls through to the services. Loaded transactions accumulate in
 * walletItems, while page numbers and load state live in ListingPaginationCache, keyed by listing
 * type. loadTransactions marks the cache loading, fetches, publishes the result state, appends the
 * items and stores the returned pagination. observeListingResult combines those items with that
 * state.
 */
package app.wallet3

import app.teldetra.db.WalletBalance2
import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.network.Loading
import app.network.Resource2
import app.network.Success
import app.payment.model.AddonData2
import app.payment.model.BuyOnlyAddonsResult
import app.payment.model.SubmitCartResponse2
import app.payment.model.TransactionData
import app.wallet.AddonsSource
import app.wallet.CartCheckoutService
import app.wallet.TransactionsGateway
import app.wallet2.BalanceRepository
import com.zalvara.kmm.core.helpers.network.State
import com.zaltedor.data.pagination.ListingTypeConstant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import pagination.ListingPaginationCache
import pagination.PaginatedList
import pagination.Pagination
import pagination.PagingData2
import wallet2.WalletBalanceApi

class WalletRepositoryImpl(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val walletBalanceApi: WalletBalanceApi,
    private val addonsApi: AddonsSource,
    private val transactionsApi: TransactionsGateway,
    private val pageRepo: ListingPaginationCache,
    private val logger: AppLogger,
    private val walletBalanceDao: BalanceRepository,
    private val submitCartApi: CartCheckoutService,
) : ListingRepository {
    /**
     * Holds every transaction loaded so far; loadTransactions appends to it and only
     * reloadListings empties it.
     */
    private val walletItems: MutableStateFlow<List<TransactionData>> = MutableStateFlow(emptyList())

    override fun setListingType(listingType: ListingTypeConstant) {
        pageRepo.reset(listingType)
    }

    /**
     * Loads the next page when the cache reports more. Otherwise, if no page has been loaded yet
     * (page zero or below), it resets the cache and loads from the start. When pages exist but
     * none remain, it does nothing.
     */
    override suspend fun loadListing(listingType: ListingTypeConstant) {
        withContext(appCoroutineDispatchers.io) {
            if (pageRepo.hasMorePages(listingType)) {
                val pagingData = pageRepo.nextPage(listingType)
                loadPagedListing(listingType, pagingData = pagingData)
            } else if (pageRepo.getPage(listingType) <= 0) {
                setListingType(listingType)
                loadPagedListing(listingType, true)
            }
        }
    }

    /**
     * Checks page 1 when no paging data is given, otherwise the page that data names. Either way
     * the load goes through loadTransactions, which asks the cache for its own next page, and the
     * refresh flag is passed along unused.
     */
    override suspend fun loadPagedListing(listingType: ListingTypeConstant, refresh: Boolean, pagingData: PagingData2?) {
        withContext(appCoroutineDispatchers.io) {
            if (pagingData == null) {
                if (isPageFetchable(listingType, 1)) {
                    loadTransactions(refresh)
                }
            } else {
                if (isPageFetchable(listingType, pagingData.pageToLoad)) {
                    loadTransactions(refresh)
                }
            }
        }
    }

    override fun observeListingState(): Flow<WalletBalance2?> {
        return walletBalanceDao.observeBalance()
    }

    /**
     * Only a Success result updates the stored balance, so after a failed fetch observers of
     * observeListingState keep the previous value.
     */
    override suspend fun resetListing() {
        val result = walletBalanceApi.fetchWalletBalance()
        if (result is Success) {
            walletBalanceDao.updateBalance(result.data.amount, result.data.currencySymbol)
        }
    }

    override fun observeListingResult(profileType: ListingTypeConstant): Flow<Resource2<PaginatedList<TransactionData>>> {
        return combine(walletItems, pageRepo.stateFlow(profileType)) { items, resource ->
            val paginatedList =
                PaginatedList(
                    items,
                    pageRepo.getPageSize(
                        profileType,
                        items.size,
                    ),
                )

            // When the cache reports success but no items have arrived and the computed page size
            // is non-zero, an empty list with size 0 is emitted instead of that size.
            if (resource.state == State.SUCCESS &&
                items.isEmpty() &&
                pageRepo.getPageSize(
                    profileType,
                    items.size,
                ) != 0
            ) {
                resource.transform {
                    PaginatedList(
                        emptyList(),
                        0,
                    )
                }
            } else {
                resource.transform { paginatedList }
            }
        }
    }

    override suspend fun fetchAddon(addonData: AddonData2): Resource2<SubmitCartResponse2> {
        return submitCartApi.checkoutCart(
            "",
            "",
            listOf(addonData.code),
        )
    }

    /**
     * Items are cleared after the cache reset, so the appending load starts from an empty list.
     * This runs on the caller's dispatcher, not the io one.
     */
    override suspend fun reloadListings() {
        setListingType(ListingTypeConstant.TRANSACTIONS_LISTING)

        walletItems.value = listOf()

        loadTransactions(refresh = true)
    }

    override suspend fun fetchLatestConfig(): Resource2<BuyOnlyAddonsResult> {
        return addonsApi.fetchAddons(
            mapOf(
                "buy_only_addon" to "Y",
                "page_name" to "zaltedor_pmp",
            ),
        )
    }

    private fun isPageFetchable(
        listingType: ListingTypeConstant,
        pageNumber: Int,
    ): Boolean {
        // Refuses a fetch while one is already marked loading, or when the cache already holds
        // that page.
        return pageRepo.getState(listingType) != State.LOADING && !pageRepo.hasPage(listingType, pageNumber)
    }

    private fun applyPagination(
        pagination: Pagination?,
        profileType: ListingTypeConstant,
    ) {
        // A missing pageInfo resets the cache for this type, so later loads restart paging.
        if (pagination == null) {
            pageRepo.reset(profileType)
        } else {
            pageRepo.putPageData(profileType, pagination)
        }
    }

    // Emits a loading state, fetches the next page of transactions and appends the loaded items.
    suspend fun loadTransactions(refresh: Boolean) {
        // Emitting Loading first makes isPageFetchable refuse further loads until the result state
        // replaces it.
        pageRepo.emit(ListingTypeConstant.TRANSACTIONS_LISTING, Loading())
        val pagingData = pageRepo.nextPage(ListingTypeConstant.TRANSACTIONS_LISTING)
        val result = transactionsApi.fetchTransactions(pagingData)
        // The result's state is published before the items are appended, so combined observers may
        // first see it paired with the old item list.
        pageRepo.emit(ListingTypeConstant.TRANSACTIONS_LISTING, result.transform { })

        if (result is Success) {
            logger.error("WalletRepoImpl", result.data.toString())
            walletItems.value += result.data.transactions
            applyPagination(result.data.pageInfo, ListingTypeConstant.TRANSACTIONS_LISTING)
        }
    }
}
