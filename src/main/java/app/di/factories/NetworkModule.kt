package app.di.factories

import app.network2.HttpClientProvider
import app.session5.AccessTokenProvider
import app.session5.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import app.dispatchers.DispatcherProvider
import app.session2.SessionLogoutListener
import experiment.ExperimentRepository
import experiment.ExperimentRepositoryImpl
import experiments.ExperimentApi
import experiments.ExperimentServiceImpl
import javax.inject.Provider

/**
 * The experiments API on the shared client; the SOA headers are read from their provider at each
 * request. The experiment repository asks it for the member's buckets and keeps them in the
 * session's experiment store.
 */
class NetworkModule {

    fun provideNetworkApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        accessTokenProvider: AccessTokenProvider,
        httpClientProvider: HttpClientProvider
    ): ExperimentApi = ExperimentServiceImpl(httpClientProvider, { soaHeaders.get() }, apiDomains, accessTokenProvider)

    fun provideExperimentRepository(
        experimentApi: ExperimentApi,
        dispatchers: DispatcherProvider,
        experimentStore: SessionLogoutListener
    ): ExperimentRepository = ExperimentRepositoryImpl(experimentApi, experimentStore, dispatchers)
}
