/*
 * Creates an AddonProductsService through SoaApiModule.provideNetworkRepository. The SoaHeaders
 * Provider is passed through unresolved, so the module receives the Provider itself and decides
 * when, and how often, to call get() on it. ApiDomains and HttpClientProvider, by contrast, are
 * resolved on each get() call before the module runs.
 */
package app.di5;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import app.session5.ApiDomains;

import app.network2.HttpClientProvider;

import app.addons3.AddonProductsService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeadersRepositoryFactory implements Factory<AddonProductsService> {
  private final SoaApiModule soaApiModule;

  /**
   * Handed to the module as is and never resolved inside this factory.
   */
  private final Provider<SoaHeaders> headersProvider;

  private final Provider<ApiDomains> tokenProvider;

  private final Provider<HttpClientProvider> loggerProvider;

  public HeadersRepositoryFactory(SoaApiModule soaApiModule,
      Provider<SoaHeaders> headersProvider, Provider<ApiDomains> tokenProvider,
      Provider<HttpClientProvider> loggerProvider) {
    this.soaApiModule = soaApiModule;
    this.headersProvider = headersProvider;
    this.tokenProvider = tokenProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AddonProductsService get() {
    return create(soaApiModule, headersProvider, tokenProvider.get(), loggerProvider.get());
  }

  public static AddonProductsService create(SoaApiModule soaApiModule,
      Provider<SoaHeaders> headersProvider, ApiDomains tokenProvider,
      HttpClientProvider loggerProvider) {
    // Throws a NullPointerException if provideNetworkRepository returns null.
    return Preconditions.checkNotNullFromProvides(soaApiModule.provideNetworkRepository(headersProvider, tokenProvider, loggerProvider));
  }
}
