/*
 * Builds the ProfileApi client for Dagger through the module's provideShareProfileApi. get()
 * resolves the HTTP client provider, the API domains and the access-token provider. SoaHeaders
 * stays a Provider, so this factory never resolves the headers; when they are read is up to the
 * module.
 */
package app.di.engagement;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import app.network2.HttpClientProvider;
import config3.AccessTokenProvider;
import app.session5.ApiDomains;
import member.api.ProfileApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeaderClientFactory implements Factory<ProfileApi> {
  private final EngagementModule module;

  /**
   * Yields the HttpClientProvider object, resolved once per get() call.
   */
  private final Provider<HttpClientProvider> httpClientProvider;

  private final Provider<SoaHeaders> soaHeadersProvider;

  private final Provider<ApiDomains> apiDomainsProvider;

  /**
   * Its AccessTokenProvider type comes from config3, a different type from the one
   * NetworkClientFactory uses, so the two bindings are not interchangeable.
   */
  private final Provider<AccessTokenProvider> accessTokenProvider;

  public HeaderClientFactory(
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

  public static HeaderClientFactory create(
      EngagementModule module,
      Provider<HttpClientProvider> httpClientProvider,
      Provider<SoaHeaders> soaHeadersProvider,
      Provider<ApiDomains> apiDomainsProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    return new HeaderClientFactory(
        module, httpClientProvider, soaHeadersProvider, apiDomainsProvider, accessTokenProvider);
  }

  /**
   * Takes resolved values except soaHeaders, which stays a Provider; it forwards all four inputs
   * unchanged.
   */
  public static ProfileApi provideSecondClient(
      EngagementModule instance,
      HttpClientProvider http,
      Provider<SoaHeaders> soaHeaders,
      ApiDomains apiDomains,
      AccessTokenProvider accessTokenProvider) {
    // A null client from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideShareProfileApi(http, soaHeaders, apiDomains, accessTokenProvider));
  }

  @Override
  public ProfileApi get() {
    // soaHeadersProvider is passed without calling get(), unlike the other three dependencies,
    // which are resolved here from left to right.
    return provideSecondClient(
        module,
        httpClientProvider.get(),
        soaHeadersProvider,
        apiDomainsProvider.get(),
        accessTokenProvider.get());
  }
}
