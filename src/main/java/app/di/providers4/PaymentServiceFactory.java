/*
 * Supplies a profile.remote.RegistrationApi that RegistrationModule.createRegistrationApi builds
 * from SoaHeaders, ApiDomains, an AccessTokenProvider, an HttpClientProvider and the id provider
 * held in deviceProvider. get() resolves every provider except the SoaHeaders one, which goes to
 * the module as a Provider so the built API can read headers when it needs them.
 * InboxRepositoryFactory takes this remote RegistrationApi as its first input.
 */
package app.di.providers4;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import app.session5.AccessTokenProvider;
import app.session5.ApiDomains;
import app.session5.AppsFlyerIdProvider;
import javax.inject.Provider;
import app.network2.HttpClientProvider;
import profile.remote.RegistrationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates and provides the remote RegistrationApi.
 */
public final class PaymentServiceFactory implements Factory<RegistrationApi> {
  private final RegistrationModule module;

  /**
   * Forwarded as a Provider and never resolved in this class.
   */
  private final Provider<SoaHeaders> soaHeadersProvider;

  private final Provider<ApiDomains> headersProvider;

  private final Provider<AccessTokenProvider> tokenProvider;

  private final Provider<HttpClientProvider> sessionProvider;

  /**
   * Supplies the id provider, the last argument to createRegistrationApi.
   */
  private final Provider<AppsFlyerIdProvider> deviceProvider;

  public PaymentServiceFactory(RegistrationModule module,
      Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> headersProvider,
      Provider<AccessTokenProvider> tokenProvider, Provider<HttpClientProvider> sessionProvider,
      Provider<AppsFlyerIdProvider> deviceProvider) {
    this.module = module;
    this.soaHeadersProvider = soaHeadersProvider;
    this.headersProvider = headersProvider;
    this.tokenProvider = tokenProvider;
    this.sessionProvider = sessionProvider;
    this.deviceProvider = deviceProvider;
  }

  public static PaymentServiceFactory create(RegistrationModule module,
      Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> headersProvider,
      Provider<AccessTokenProvider> tokenProvider, Provider<HttpClientProvider> sessionProvider,
      Provider<AppsFlyerIdProvider> deviceProvider) {
    return new PaymentServiceFactory(module, soaHeadersProvider, headersProvider, tokenProvider, sessionProvider, deviceProvider);
  }

  /**
   * Only four of the five dependencies arrive resolved; the SoaHeaders one stays a Provider.
   * checkNotNullFromProvides turns a null result from createRegistrationApi into
   * NullPointerException.
   */
  public static RegistrationApi proxyProvidePaymentService(RegistrationModule instance,
      Provider<SoaHeaders> soaHeadersProvider, ApiDomains headersProvider,
      AccessTokenProvider tokenProvider, HttpClientProvider sessionProvider,
      AppsFlyerIdProvider deviceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createRegistrationApi(soaHeadersProvider, headersProvider, tokenProvider, sessionProvider, deviceProvider));
  }

  /**
   * Resolves the ApiDomains, token, HTTP client and id providers in that order on every call, then
   * calls the module.
   */
  @Override
  public RegistrationApi get() {
    return proxyProvidePaymentService(module, soaHeadersProvider, headersProvider.get(), tokenProvider.get(), sessionProvider.get(), deviceProvider.get());
  }
}
