/*
 * Supplies the api.track EventTracker by passing SOA headers, ApiDomains and an HttpClientProvider
 * to TrackingModule.provideTrackApi. The headers are handed over as the Provider itself, so they
 * are not resolved when the tracker is built, and the module decides when to read them.
 */
package app.di.providers2;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import api.track.EventTracker;
import app.session5.ApiDomains;
import dagger.internal.Factory;
import app.network2.HttpClientProvider;

import javax.inject.Provider;

public final class SoaServiceFactory implements Factory<EventTracker> {
  private final TrackingModule module;

  private final Provider<SoaHeaders> soaHeadersProvider;

  /**
   * Holds ApiDomains. The A and B suffixes only tell apart two fields that carry unrelated types.
   */
  private final Provider<ApiDomains> sessionProviderA;

  private final Provider<HttpClientProvider> sessionProviderB;

  public SoaServiceFactory(TrackingModule module, Provider<SoaHeaders> soaHeadersProvider,
      Provider<ApiDomains> sessionProviderA, Provider<HttpClientProvider> sessionProviderB) {
    this.module = module;
    this.soaHeadersProvider = soaHeadersProvider;
    this.sessionProviderA = sessionProviderA;
    this.sessionProviderB = sessionProviderB;
  }

  @Override
  public EventTracker get() {
    // soaHeadersProvider goes through without get() because newInstance takes
    // Provider<SoaHeaders>. The domains and client Providers are resolved now, in that order.
    return newInstance(module, soaHeadersProvider, sessionProviderA.get(), sessionProviderB.get());
  }

  public static SoaServiceFactory create(TrackingModule module,
      Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> sessionProviderA,
      Provider<HttpClientProvider> sessionProviderB) {
    return new SoaServiceFactory(module, soaHeadersProvider, sessionProviderA, sessionProviderB);
  }

  public static EventTracker newInstance(TrackingModule module,
      Provider<SoaHeaders> soaHeadersProvider, ApiDomains apiDomains,
      HttpClientProvider httpClientProvider) {
    return checkNotNullFromProvides(module.provideTrackApi(soaHeadersProvider, apiDomains, httpClientProvider));
  }
}
