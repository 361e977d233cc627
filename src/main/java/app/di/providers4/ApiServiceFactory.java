/*
 * Supplies the DraftApi that RegistrationModule.createDraftApi builds from SoaHeaders, ApiDomains,
 * an AccessTokenProvider and an HttpClientProvider. get() resolves the last three providers and
 * forwards the SoaHeaders Provider itself, so the built API looks up headers rather than this
 * factory doing it once. MatchRepositoryFactory takes a DraftApi, the type produced here.
 */
package app.di.providers4;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import app.draft.DraftApi;
import app.session5.AccessTokenProvider;
import app.session5.ApiDomains;
import javax.inject.Provider;
import app.network2.HttpClientProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates and provides the registration DraftApi.
 */
public final class ApiServiceFactory implements Factory<DraftApi> {
  private final RegistrationModule module;

  /**
   * Forwarded unresolved to createDraftApi.
   */
  private final Provider<SoaHeaders> soaHeadersProvider;

  private final Provider<ApiDomains> headersProvider;

  private final Provider<AccessTokenProvider> tokenProvider;

  private final Provider<HttpClientProvider> sessionProvider;

  public ApiServiceFactory(RegistrationModule module,
      Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> headersProvider,
      Provider<AccessTokenProvider> tokenProvider, Provider<HttpClientProvider> sessionProvider) {
    this.module = module;
    this.soaHeadersProvider = soaHeadersProvider;
    this.headersProvider = headersProvider;
    this.tokenProvider = tokenProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ApiServiceFactory create(RegistrationModule module,
      Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> headersProvider,
      Provider<AccessTokenProvider> tokenProvider, Provider<HttpClientProvider> sessionProvider) {
    return new ApiServiceFactory(module, soaHeadersProvider, headersProvider, tokenProvider, sessionProvider);
  }

  /**
   * Static path for callers holding resolved dependencies; checkNotNullFromProvides turns a null
   * from createDraftApi into NullPointerException.
   */
  public static DraftApi proxyProvideApiService(RegistrationModule instance,
      Provider<SoaHeaders> soaHeadersProvider, ApiDomains headersProvider,
      AccessTokenProvider tokenProvider, HttpClientProvider sessionProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createDraftApi(soaHeadersProvider, headersProvider, tokenProvider, sessionProvider));
  }

  /**
   * Resolves headersProvider, tokenProvider and sessionProvider in that order on every call; an
   * exception from one stops the later ones, and no API is built.
   */
  @Override
  public DraftApi get() {
    return proxyProvideApiService(module, soaHeadersProvider, headersProvider.get(), tokenProvider.get(), sessionProvider.get());
  }
}
