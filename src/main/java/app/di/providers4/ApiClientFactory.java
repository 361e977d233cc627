/*
 * Supplies a LookupDataApi built by FeatureModule.provideLookupRemoteApi for Dagger's generated
 * graph. get() resolves four of the five stored Providers to instances, in argument order, and
 * hands them with the module to the static proxy, which calls the module and rejects a null
 * result. The SoaHeaders Provider is never resolved here. It is forwarded as a Provider, so the
 * built client can ask it for headers later. MatchUseCaseFactory takes a LookupDataApi, the type
 * produced here.
 */
package app.di.providers4;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import app.session5.AccessTokenProvider;
import app.session5.ApiDomains;
import guest.token.GuestTokenDataSource;
import javax.inject.Provider;
import app.json3.LookupDataApi;
import app.network2.HttpClientProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates and provides the LookupDataApi.
 */
public final class ApiClientFactory implements Factory<LookupDataApi> {
  private final FeatureModule module;

  /**
   * Kept as a Provider and passed on unresolved, unlike the other dependencies, so any get() on it
   * happens inside the module's product and not at construction.
   */
  private final Provider<SoaHeaders> soaHeadersProvider;

  private final Provider<ApiDomains> headersProvider;

  private final Provider<AccessTokenProvider> tokenProvider;

  private final Provider<HttpClientProvider> sessionProvider;

  private final Provider<GuestTokenDataSource> deviceProvider;

  public ApiClientFactory(FeatureModule module,
      Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> headersProvider,
      Provider<AccessTokenProvider> tokenProvider, Provider<HttpClientProvider> sessionProvider,
      Provider<GuestTokenDataSource> deviceProvider) {
    this.module = module;
    this.soaHeadersProvider = soaHeadersProvider;
    this.headersProvider = headersProvider;
    this.tokenProvider = tokenProvider;
    this.sessionProvider = sessionProvider;
    this.deviceProvider = deviceProvider;
  }

  /**
   * Static entry point used in place of the constructor; it stores the providers and resolves
   * nothing.
   */
  public static ApiClientFactory create(FeatureModule module,
      Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> headersProvider,
      Provider<AccessTokenProvider> tokenProvider, Provider<HttpClientProvider> sessionProvider,
      Provider<GuestTokenDataSource> deviceProvider) {
    return new ApiClientFactory(module, soaHeadersProvider, headersProvider, tokenProvider, sessionProvider, deviceProvider);
  }

  /**
   * Lets callers that already hold the four resolved dependencies build the client without a
   * factory instance; checkNotNullFromProvides throws NullPointerException if
   * provideLookupRemoteApi returns null.
   */
  public static LookupDataApi proxyProvideApiClient(FeatureModule instance,
      Provider<SoaHeaders> soaHeadersProvider, ApiDomains headersProvider,
      AccessTokenProvider tokenProvider, HttpClientProvider sessionProvider,
      GuestTokenDataSource deviceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRemoteApi(soaHeadersProvider, headersProvider, tokenProvider, sessionProvider, deviceProvider));
  }

  /**
   * Each call resolves the providers again and invokes the module again; nothing is cached here.
   */
  @Override
  public LookupDataApi get() {
    return proxyProvideApiClient(module, soaHeadersProvider, headersProvider.get(), tokenProvider.get(), sessionProvider.get(), deviceProvider.get());
  }
}
