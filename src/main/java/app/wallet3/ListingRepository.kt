/*
 * Declares how listings are loaded by ListingTypeConstant, either whole or page by page, and
 * exposed as flows: a nullable WalletBalance2 and, per type, Resource2-wrapped paginated
 * TransactionData. It also declares one-shot suspend calls for an addon cart submission and the
 * latest config.
 */
package app.wallet3

import app.teldetra.db.WalletBalance2
import kotlinx.coroutines.flow.Flow
import app.network.Resource2
import app.payment.model.AddonData2
import app.payment.model.BuyOnlyAddonsResult
import app.payment.model.SubmitCartResponse2
import app.payment.model.TransactionData
import com.zaltedor.data.pagination.ListingTypeConstant
import pagination.PaginatedList
import pagination.PagingData2

interface ListingRepository {

    fun setListingType(listingType: ListingTypeConstant)

    suspend fun loadListing(profileType: ListingTypeConstant)

    /**
     * Defaults let callers pass only the listing type, with refresh false and pagingData null.
     */
    suspend fun loadPagedListing(
        listingType: ListingTypeConstant,
        refresh: Boolean = false,
        pagingData: PagingData2? = null,
    )

    fun observeListingState(): Flow<WalletBalance2?>

    suspend fun resetListing()

    fun observeListingResult(profileType: ListingTypeConstant): Flow<Resource2<PaginatedList<TransactionData>>>

    suspend fun fetchAddon(addonData: AddonData2): Resource2<SubmitCartResponse2>

    suspend fun reloadListings()

    suspend fun fetchLatestConfig(): Resource2<BuyOnlyAddonsResult>
}
