package app.di.factories

import app.network2.HttpClientProvider
import app.session5.AccessTokenProvider
import app.session5.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import experiments.ExperimentApi
import experiments.ExperimentServiceImpl
import javax.inject.Provider

/**
 * The experiments API on the shared client; the SOA headers are read from their provider at each
 * request.
 */
class NetworkModule {

    fun provideNetworkApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        accessTokenProvider: AccessTokenProvider,
        httpClientProvider: HttpClientProvider
    ): ExperimentApi = ExperimentServiceImpl(httpClientProvider, { soaHeaders.get() }, apiDomains, accessTokenProvider)
}
