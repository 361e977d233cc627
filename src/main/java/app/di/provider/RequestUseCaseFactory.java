/*
 * Creates a LiveBannerStep from a LiveEventRepository and a ListingConfig through
 * MatchesBannerModule.provideLiveBannerUseCase. Providers are held unresolved until get(), which
 * asks each once per call, repository first. The module result is null-checked before it is
 * returned.
 */
package app.di.provider;

import app.config.ListingConfig;
import app.live.LiveEventRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.banner.LiveBannerStep;

import javax.inject.Provider;

public final class RequestUseCaseFactory implements Factory<LiveBannerStep> {
  private final MatchesBannerModule module;

  private final Provider<LiveEventRepository> arg1Provider;

  private final Provider<ListingConfig> arg2Provider;

  public RequestUseCaseFactory(MatchesBannerModule module, Provider<LiveEventRepository> arg1Provider,
      Provider<ListingConfig> arg2Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
  }

  public static RequestUseCaseFactory create(MatchesBannerModule module,
      Provider<LiveEventRepository> arg1Provider, Provider<ListingConfig> arg2Provider) {
    return new RequestUseCaseFactory(module, arg1Provider, arg2Provider);
  }

  /**
   * Usable without a factory instance. It throws NullPointerException if the module returns null.
   */
  public static LiveBannerStep provideRequestUseCase(MatchesBannerModule instance,
      LiveEventRepository arg1, ListingConfig arg2) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveBannerUseCase(arg1, arg2));
  }

  @Override
  public LiveBannerStep get() {
    return provideRequestUseCase(module, arg1Provider.get(), arg2Provider.get());
  }
}
