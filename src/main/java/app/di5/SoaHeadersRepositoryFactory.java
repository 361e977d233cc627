/*
 * Builds a DigitalIdApi through SoaApiModule.provideDigitalIdApi. The module receives the
 * SoaHeaders Provider itself rather than a resolved value, so when headers are read is up to the
 * module. ApiDomains and HttpClientProvider are resolved in get() on every call, left to right,
 * before the module is invoked. The static provide method lets generated code pass the
 * already-resolved values directly.
 */
package app.di5;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import app.session5.ApiDomains;

import app.network2.HttpClientProvider;

import app.digitalid2.DigitalIdApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoaHeadersRepositoryFactory implements Factory<DigitalIdApi> {
  private final SoaApiModule dataSource;

  /**
   * Passed through unresolved and never read by this factory.
   */
  private final Provider<SoaHeaders> headersProvider;

  private final Provider<ApiDomains> tokenProvider;

  private final Provider<HttpClientProvider> loggerProvider;

  public SoaHeadersRepositoryFactory(SoaApiModule dataSource, Provider<SoaHeaders> headersProvider,
      Provider<ApiDomains> tokenProvider, Provider<HttpClientProvider> loggerProvider) {
    this.dataSource = dataSource;
    this.headersProvider = headersProvider;
    this.tokenProvider = tokenProvider;
    this.loggerProvider = loggerProvider;
  }

  public static SoaHeadersRepositoryFactory create(SoaApiModule dataSource,
      Provider<SoaHeaders> headersProvider, Provider<ApiDomains> tokenProvider,
      Provider<HttpClientProvider> loggerProvider) {
    return new SoaHeadersRepositoryFactory(dataSource, headersProvider, tokenProvider, loggerProvider);
  }

  public static DigitalIdApi provideSoaRepository(SoaApiModule instance,
      Provider<SoaHeaders> headersProvider, ApiDomains tokenProvider,
      HttpClientProvider loggerProvider) {
    // Throws a NullPointerException if provideDigitalIdApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDigitalIdApi(headersProvider, tokenProvider, loggerProvider));
  }

  @Override
  public DigitalIdApi get() {
    // A failure while resolving ApiDomains or HttpClientProvider stops the call before the module
    // runs.
    return provideSoaRepository(dataSource, headersProvider, tokenProvider.get(), loggerProvider.get());
  }
}
