/*
 * Each member extension returns its receiver itself, typed as an interface. The code compiles only
 * because every receiver type is a subtype of its target, so each call is a plain upcast with no
 * runtime conversion or copy. These extensions are declared inside the interface, so they can be
 * called only where a ReceiverExtensions instance is in scope as the dispatch receiver, such as
 * inside an implementing class.
 */
package app.bridge

import teldetra.TeldetraListingRepository
import teldetra.TeldetraListingRepositoryImpl
import teldetra.details.TeldetraDetailsRepository
import teldetra.details.TeldetraDetailsRepositoryImpl
import app.calls.TeldetraCallRepository
import app.chat.session3.ChatHistoryRepository
import app.chat.session3.ConversationHistoryApi
import app.checkout.cart.CartPageRepository
import app.checkout.cart.CartPageRepositoryImpl
import app.config.ConfigHolder
import app.config.ConfigProvider
import app.config.wallet.ConfigRepository
import app.config.wallet.DashboardRepositoryImpl
import app.datastore.CounterSource
import app.datastore.DataStoreCounter
import experiment2.ExperimentRepository
import experiment2.ExperimentRepositoryImpl
import listing.repository.ReviewRatingRepositoryImpl
import migration.download.DownloadLinkRepository
import migration.download.SocketClientWrapper
import pagination.ListingPaginationCache
import async.task.SuspendUnitTask
import userform.AdRepository
import userform.AdRepositoryType
import app.verify.mobile.VerifyMobileNumberRepository
import app.verify.mobile.VerifyMobileNumberRepositoryImpl
import app.wallet3.ListingRepository
import app.wallet3.WalletRepositoryImpl
import com.zaltedor.data.chat.ChatRepository

/**
 * Extension adapters that expose implementations as their interface types.
 */
interface ReceiverExtensions {

    fun AdRepository.asAdRepositoryType(): AdRepositoryType = this
    fun ConfigHolder.asConfigProvider(): ConfigProvider = this
    fun WalletRepositoryImpl.asListingRepository(): ListingRepository = this
    fun DashboardRepositoryImpl.asConfigRepository(): ConfigRepository = this
    /**
     * The return type is fully qualified because the simple name ListingRepository already refers
     * to the imported app.wallet3 interface used on the wallet adapter above, and the two are
     * distinct types.
     */
    fun ReviewRatingRepositoryImpl.asReviewRatingRepository(): listing.repository.ListingRepository = this
    fun ExperimentRepositoryImpl.asExperimentRepository(): ExperimentRepository = this
    fun TeldetraListingRepositoryImpl.asTeldetraListingRepository(): TeldetraListingRepository = this
    fun TeldetraDetailsRepositoryImpl.asTeldetraDetailsRepository(): TeldetraDetailsRepository = this
    fun VerifyMobileNumberRepositoryImpl.asVerifyMobileNumberRepository(): VerifyMobileNumberRepository = this
    fun SocketClientWrapper.asDownloadLinkRepository(): DownloadLinkRepository = this
    /**
     * The same ChatRepository instance is returned, so calls made through the
     * TeldetraCallRepository view run that object's own implementation.
     */
    fun ChatRepository.asTeldetraCallRepository(): TeldetraCallRepository = this
    fun ChatHistoryRepository.asConversationHistoryApi(): ConversationHistoryApi = this
    fun DataStoreCounter.asCounterSource(): CounterSource = this
    fun CartPageRepositoryImpl.asCartPageRepository(): CartPageRepository = this
    /**
     * The pagination cache object itself is returned rather than a wrapper, so any state it holds
     * is shared with the SuspendUnitTask view.
     */
    fun ListingPaginationCache.asSuspendUnitTask(): SuspendUnitTask = this
}
