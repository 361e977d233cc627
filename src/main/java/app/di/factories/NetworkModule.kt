package app.di.factories

import app.dispatchers.DispatcherProvider
import app.network2.HttpClientProvider
import app.session2.SessionLogoutListener
import app.session5.AccessTokenProvider
import app.session5.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import experiment.ExperimentRepository
import experiment.ExperimentRepositoryImpl
import experiments.ExperimentApi
import experiments.ExperimentServiceImpl
import javax.inject.Provider

/**
 * The experiments API on the shared client; the SOA headers are read from their provider at each
 * request. The repository over it keeps the buckets it gets in the session's experiment store.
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
        experimentSave: SessionLogoutListener
    ): ExperimentRepository = ExperimentRepositoryImpl(experimentApi, experimentSave, dispatchers)
}
