/*
 * Supplies a ContactDetailsRepository that RegistrationModule.createContactDetailsApi builds from
 * SoaHeaders, ApiDomains, an AccessTokenProvider and an HttpClientProvider, the same inputs
 * ApiServiceFactory uses. get() resolves the last three and forwards the SoaHeaders Provider
 * unresolved. InboxRepositoryFactory takes a ContactDetailsRepository, the type produced here.
 */
package app.di.providers4;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import app.session5.AccessTokenProvider;
import app.session5.ApiDomains;
import contact.ContactDetailsRepository;
import javax.inject.Provider;
import app.network2.HttpClientProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates and provides the registration ContactDetailsRepository.
 */
public final class TrackingServiceFactory implements Factory<ContactDetailsRepository> {
  private final RegistrationModule module;

  /**
   * Handed on as a Provider, so the built object obtains headers rather than this factory.
   */
  private final Provider<SoaHeaders> soaHeadersProvider;

  private final Provider<ApiDomains> headersProvider;

  private final Provider<AccessTokenProvider> tokenProvider;

  private final Provider<HttpClientProvider> sessionProvider;

  public TrackingServiceFactory(RegistrationModule module,
      Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> headersProvider,
      Provider<AccessTokenProvider> tokenProvider, Provider<HttpClientProvider> sessionProvider) {
    this.module = module;
    this.soaHeadersProvider = soaHeadersProvider;
    this.headersProvider = headersProvider;
    this.tokenProvider = tokenProvider;
    this.sessionProvider = sessionProvider;
  }

  public static TrackingServiceFactory create(RegistrationModule module,
      Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> headersProvider,
      Provider<AccessTokenProvider> tokenProvider, Provider<HttpClientProvider> sessionProvider) {
    return new TrackingServiceFactory(module, soaHeadersProvider, headersProvider, tokenProvider, sessionProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if createContactDetailsApi returns null.
   */
  public static ContactDetailsRepository proxyProvideTrackingService(RegistrationModule instance,
      Provider<SoaHeaders> soaHeadersProvider, ApiDomains headersProvider,
      AccessTokenProvider tokenProvider, HttpClientProvider sessionProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createContactDetailsApi(soaHeadersProvider, headersProvider, tokenProvider, sessionProvider));
  }

  /**
   * Each call resolves the ApiDomains, token and HTTP client providers in that order and calls the
   * module again.
   */
  @Override
  public ContactDetailsRepository get() {
    return proxyProvideTrackingService(module, soaHeadersProvider, headersProvider.get(), tokenProvider.get(), sessionProvider.get());
  }
}
