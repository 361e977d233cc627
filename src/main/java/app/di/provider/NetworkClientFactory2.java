/*
 * Builds the ProfileUpdateApi type that DataSourceFactory2 takes as its api, through
 * ProfileEngagementModule.provideCompleteYourProfileApi. SoaHeaders is passed on as a Provider.
 * The domain source and the HTTP client provider are resolved before the call. So the module, not
 * this factory, decides when headers are read.
 */
package app.di.provider;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network2.HttpClientProvider;
import app.profile.fetch.ProfileUpdateApi;
import app.session5.ApiDomains;

import javax.inject.Provider;

public final class NetworkClientFactory2 implements Factory<ProfileUpdateApi> {
  private final ProfileEngagementModule module;

  private final Provider<SoaHeaders> soaHeaderProvider;

  /**
   * The field appDomainUrlProviderProvider holds a Provider of ApiDomains; the resolved value, not
   * the provider, reaches the module.
   */
  private final Provider<ApiDomains> appDomainUrlProviderProvider;

  private final Provider<HttpClientProvider> networkClientProvider;

  public NetworkClientFactory2(ProfileEngagementModule module,
      Provider<SoaHeaders> soaHeaderProvider, Provider<ApiDomains> appDomainUrlProviderProvider,
      Provider<HttpClientProvider> networkClientProvider) {
    this.module = module;
    this.soaHeaderProvider = soaHeaderProvider;
    this.appDomainUrlProviderProvider = appDomainUrlProviderProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public ProfileUpdateApi get() {
    return provide(module, soaHeaderProvider, appDomainUrlProviderProvider.get(), networkClientProvider.get());
  }

  public static ProfileUpdateApi provide(ProfileEngagementModule module,
      Provider<SoaHeaders> soaHeader, ApiDomains appDomainUrlProvider,
      HttpClientProvider networkClient) {
    return Preconditions.checkNotNullFromProvides(module.provideCompleteYourProfileApi(soaHeader, appDomainUrlProvider, networkClient));
  }
}
