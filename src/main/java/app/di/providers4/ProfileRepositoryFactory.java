/*
 * Supplies a MobileRegistrationApi that RegistrationModule.createGuestRegistration builds from
 * SoaHeaders, ApiDomains, an AccessTokenProvider, an HttpClientProvider and a
 * GuestTokenDataSource. Its inputs have the same types, in the same order, as ApiClientFactory's,
 * but it calls RegistrationModule instead of FeatureModule. get() resolves every dependency except
 * SoaHeaders, whose Provider is passed through so the built API can obtain headers itself.
 */
package app.di.providers4;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import app.session5.AccessTokenProvider;
import app.session5.ApiDomains;
import guest.token.GuestTokenDataSource;
import javax.inject.Provider;
import app.network2.HttpClientProvider;
import registration.mobile.MobileRegistrationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates and provides the registration MobileRegistrationApi.
 */
public final class ProfileRepositoryFactory implements Factory<MobileRegistrationApi> {
  private final RegistrationModule module;

  /**
   * Passed to createGuestRegistration as a Provider, not an instance.
   */
  private final Provider<SoaHeaders> soaHeadersProvider;

  private final Provider<ApiDomains> headersProvider;

  private final Provider<AccessTokenProvider> tokenProvider;

  private final Provider<HttpClientProvider> sessionProvider;

  /**
   * Supplies the GuestTokenDataSource, the last module argument.
   */
  private final Provider<GuestTokenDataSource> deviceProvider;

  public ProfileRepositoryFactory(RegistrationModule module,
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

  public static ProfileRepositoryFactory create(RegistrationModule module,
      Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> headersProvider,
      Provider<AccessTokenProvider> tokenProvider, Provider<HttpClientProvider> sessionProvider,
      Provider<GuestTokenDataSource> deviceProvider) {
    return new ProfileRepositoryFactory(module, soaHeadersProvider, headersProvider, tokenProvider, sessionProvider, deviceProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if createGuestRegistration returns null.
   */
  public static MobileRegistrationApi proxyProvideProfileRepository(RegistrationModule instance,
      Provider<SoaHeaders> soaHeadersProvider, ApiDomains headersProvider,
      AccessTokenProvider tokenProvider, HttpClientProvider sessionProvider,
      GuestTokenDataSource deviceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createGuestRegistration(soaHeadersProvider, headersProvider, tokenProvider, sessionProvider, deviceProvider));
  }

  /**
   * Each call resolves four providers in order and calls the module again; no instance is kept.
   */
  @Override
  public MobileRegistrationApi get() {
    return proxyProvideProfileRepository(module, soaHeadersProvider, headersProvider.get(), tokenProvider.get(), sessionProvider.get(), deviceProvider.get());
  }
}
