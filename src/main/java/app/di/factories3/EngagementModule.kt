/*
 * Builds the short-code feature graph from the bottom up. The profile lookup store and the
 * short-code writer are built from the engagement database's photo queries and short-code queries.
 * The remote API receives the HTTP client, the domains, the token provider and the headers. The
 * repository combines the dispatchers, the API and both stores, and the view model wraps that
 * repository together with the dispatchers and local storage. Every method builds a new instance
 * on each call, so whether instances are shared depends on how the caller scopes them.
 */
package app.di.factories3

import app.cache.sync.ItemBatchWriter
import app.cache.sync.QueryBackedRepository
import app.chat2.EngagementDatabase
import app.dispatchers.DispatcherProvider
import app.engagement.cache.ProfileByIdRepository
import app.engagement.cache.ProfileLookupRepository
import app.network2.HttpClientProvider
import app.prefs.LocalStorage
import app.session5.AccessTokenProvider
import app.session5.ApiDomains
import app.shortcode.ShortCodeApi
import app.shortcode.ShortCodeApiImpl
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import javax.inject.Provider
import shortcode.ShortCodeViewModel
import shortcode.repository.ShortCodeRepository
import shortcode.repository.ShortCodeRepositoryImpl

class EngagementModule {

    fun provideEngagementDao(engagementDatabase: EngagementDatabase): ProfileLookupRepository =
        ProfileByIdRepository(engagementDatabase.getPhotoQueries())

    fun provideShortCodeDao(engagementDatabase: EngagementDatabase): ItemBatchWriter =
        QueryBackedRepository(engagementDatabase.getShortCodeQueries())


    /**
     * The headers are passed as a lambda that calls the Provider. This delays fetching them until
     * the API asks, rather than fixing them once when the API is built.
     */
    fun provideShortCodeRemoteApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        accessTokenProvider: AccessTokenProvider,
        networkGateWay: HttpClientProvider
    ): ShortCodeApi =
        ShortCodeApiImpl(
            gateway = networkGateWay,
            soaHeaders = { soaHeaders.get() },
            apiDomains = apiDomains,
            accessTokenProvider = accessTokenProvider
        )

    fun provideShortCodeRepository(
        appCoroutineDispatchers: DispatcherProvider,
        iShortCodeRemoteApi: ShortCodeApi,
        iShortCodeDataDao: ItemBatchWriter,
        profileValuesDao: ProfileLookupRepository
    ): ShortCodeRepository {
        // These arguments are positional, in this order: the dispatchers, the remote API, the
        // short-code writer and then the profile lookup store. Swapping the two stores would not
        // compile only if their types differ.
        return ShortCodeRepositoryImpl(
            appCoroutineDispatchers,
            iShortCodeRemoteApi, iShortCodeDataDao, profileValuesDao
        )
    }

    fun provideShortCodeViewModel(
        appCoroutineDispatchers: DispatcherProvider,
        localStorage: LocalStorage,
        iShortCodeRepository: ShortCodeRepository
    ): ShortCodeViewModel {
        return ShortCodeViewModel(appCoroutineDispatchers, localStorage, iShortCodeRepository)
    }
}
