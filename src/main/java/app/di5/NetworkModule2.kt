/*
 * Builds the add-on and digital id network clients. The last two methods give the same
 * HttpClientProvider and ApiDomains to different repositories. Each repository receives a lambda
 * over soaHeaders rather than a SoaHeaders value, so Provider.get() runs only when the repository
 * calls the lambda.
 */
package app.di5

import app.addons3.AddonProductsService
import app.addons3.AddonsRepository
import app.addons3.AddonsService
import app.addons3.SubmitCartRepository
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import app.session5.ApiDomains
import app.digitalid2.DigitalIdApi
import app.digitalid2.DigitalIdApiClient
import app.network2.HttpClientProvider
import javax.inject.Provider

class NetworkModule2 {

  companion object {}

  /**
   * AddonsRepository needs no dependencies.
   */
  fun provideHeaderStore(): AddonsService {
    return AddonsRepository()
  }

  fun provideNetworkRepository(
    soaHeaders: Provider<SoaHeaders>,
    apiDomains: ApiDomains,
    networkGateway: HttpClientProvider
  ): AddonProductsService {
    return SubmitCartRepository(networkGateway, { soaHeaders.get() }, apiDomains)
  }

  fun provideSecondaryRepository(
    soaHeaders: Provider<SoaHeaders>,
    apiDomains: ApiDomains,
    networkGateway: HttpClientProvider
  ): DigitalIdApi {
    return DigitalIdApiClient(networkGateway, { soaHeaders.get() }, apiDomains)
  }

}
