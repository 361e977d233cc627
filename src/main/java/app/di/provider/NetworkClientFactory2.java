package app.di.provider;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network2.HttpClientProvider;
import app.profile.fetch.ProfileUpdateApi;
import app.session5.ApiDomains;

import javax.inject.Provider;

public final class NetworkClientFactory2 implements Factory<ProfileUpdateApi> {
  /**
   * soaHeader stays a Provider, so headers can be read after the API is built. A null result from
   * the module throws NullPointerException.
   */
  public static ProfileUpdateApi provide(ProfileEngagementModule module,
      Provider<SoaHeaders> soaHeader, ApiDomains appDomainUrlProvider,
      HttpClientProvider networkClient) {
    return Preconditions.checkNotNullFromProvides(module.provideCompleteYourProfileApi(soaHeader, appDomainUrlProvider, networkClient));
  }
}
