/*
 * Produces VerificationApi by handing five inputs to
 * NumberVerificationModule.provideVerificationApi: domains, an HTTP client provider, SOA headers
 * and two token providers of different types. Four inputs are resolved on each get. SoaHeaders
 * stays wrapped in its Provider, so the module can read headers at request time rather than once
 * at build time. A null result from the module is rejected with NullPointerException.
 */
package app.di.module;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import javax.inject.Provider;

import app.session5.ApiDomains;
import app.network2.HttpClientProvider;
import app.numberverification.api.VerificationApi;
import auth2.AccessTokenProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkClientFactory implements Factory<VerificationApi> {
  private final NumberVerificationModule module;

  private final Provider<ApiDomains> apiDomains;

  private final Provider<HttpClientProvider> httpClientProvider;

  private final Provider<SoaHeaders> soaHeadersProvider;

  /**
   * Token provider from the auth2 package, resolved on each get.
   */
  private final Provider<AccessTokenProvider> accessTokenProvider;

  /**
   * Shares its simple name with the field above but comes from app.session5. The fully qualified
   * name keeps the two types apart, and the module receives both.
   */
  private final Provider<app.session5.AccessTokenProvider> sessionAccessTokenProvider;

  public NetworkClientFactory(
      NumberVerificationModule module,
      Provider<ApiDomains> apiDomains,
      Provider<HttpClientProvider> httpClientProvider,
      Provider<SoaHeaders> soaHeadersProvider,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<app.session5.AccessTokenProvider> sessionAccessTokenProvider) {
    this.module = module;
    this.apiDomains = apiDomains;
    this.httpClientProvider = httpClientProvider;
    this.soaHeadersProvider = soaHeadersProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.sessionAccessTokenProvider = sessionAccessTokenProvider;
  }

  @Override
  public VerificationApi get() {
    // Java evaluates these arguments left to right. If apiDomains or httpClientProvider throws,
    // the later providers are never asked and the module is not called.
    return create(
        module,
        apiDomains.get(),
        httpClientProvider.get(),
        soaHeadersProvider,
        accessTokenProvider.get(),
        sessionAccessTokenProvider.get());
  }

  public static NetworkClientFactory of(
      NumberVerificationModule module,
      Provider<ApiDomains> apiDomains,
      Provider<HttpClientProvider> httpClientProvider,
      Provider<SoaHeaders> soaHeadersProvider,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<app.session5.AccessTokenProvider> sessionAccessTokenProvider) {
    // Same argument order as the constructor. Adding an input means changing the constructor, this
    // method, create and the module call in step.
    return new NetworkClientFactory(module, apiDomains, httpClientProvider, soaHeadersProvider, accessTokenProvider, sessionAccessTokenProvider);
  }

  public static VerificationApi create(
      NumberVerificationModule module,
      ApiDomains apiDomains,
      HttpClientProvider httpClientProvider,
      Provider<SoaHeaders> soaHeadersProvider,
      AccessTokenProvider accessTokenProvider,
      app.session5.AccessTokenProvider sessionAccessTokenProvider) {
    // Any null from provideVerificationApi becomes a NullPointerException here, before a
    // VerificationApi is handed out.
    return Preconditions.checkNotNullFromProvides(module.provideVerificationApi(apiDomains, httpClientProvider, soaHeadersProvider, accessTokenProvider, sessionAccessTokenProvider));
  }
}
