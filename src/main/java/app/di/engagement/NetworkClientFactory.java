/*
 * Builds the MemberRequestsApi client for Dagger through the module's provideRequestApi. The HTTP
 * client provider, API domains and access-token provider are resolved in get(). SoaHeaders is
 * handed to the module as an unresolved Provider. The static provideGenericClient forwards the
 * four inputs and rejects a null client.
 */
package app.di.engagement;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import app.network2.HttpClientProvider;
import auth2.AccessTokenProvider;
import app.session5.ApiDomains;
import member.api.MemberRequestsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkClientFactory implements Factory<MemberRequestsApi> {
  private final EngagementModule module;

  /**
   * Yields the HttpClientProvider object, which get() resolves on every call.
   */
  private final Provider<HttpClientProvider> httpClientProvider;

  private final Provider<SoaHeaders> soaHeadersProvider;

  private final Provider<ApiDomains> apiDomainsProvider;

  /**
   * Typed with the AccessTokenProvider from auth2, not the config3 type used by
   * HeaderClientFactory; a value of one cannot be supplied where the other is expected.
   */
  private final Provider<AccessTokenProvider> accessTokenProvider;

  public NetworkClientFactory(
      EngagementModule module,
      Provider<HttpClientProvider> httpClientProvider,
      Provider<SoaHeaders> soaHeadersProvider,
      Provider<ApiDomains> apiDomainsProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.soaHeadersProvider = soaHeadersProvider;
    this.apiDomainsProvider = apiDomainsProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  public static NetworkClientFactory create(
      EngagementModule module,
      Provider<HttpClientProvider> httpClientProvider,
      Provider<SoaHeaders> soaHeadersProvider,
      Provider<ApiDomains> apiDomainsProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    return new NetworkClientFactory(
        module, httpClientProvider, soaHeadersProvider, apiDomainsProvider, accessTokenProvider);
  }

  /**
   * All inputs except soaHeaders arrive already resolved; they reach the module unchanged and in
   * this order.
   */
  public static MemberRequestsApi provideGenericClient(
      EngagementModule instance,
      HttpClientProvider http,
      Provider<SoaHeaders> soaHeaders,
      ApiDomains apiDomains,
      AccessTokenProvider accessTokenProvider) {
    // Throws NullPointerException if provideRequestApi returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRequestApi(http, soaHeaders, apiDomains, accessTokenProvider));
  }

  @Override
  public MemberRequestsApi get() {
    // Only soaHeadersProvider is passed without get(); the other three providers are resolved here
    // from left to right.
    return provideGenericClient(
        module,
        httpClientProvider.get(),
        soaHeadersProvider,
        apiDomainsProvider.get(),
        accessTokenProvider.get());
  }
}
