/*
 * Produces the BannerAdder consumed by ModuleEighthProviderFactory from a ProfileBannerCache and a
 * ProfileListPopulator. Both are resolved from providers when get() runs and passed on to the
 * module's provideEndOfListHelper.
 */
package app.di.providers5;

import javax.inject.Provider;

import app.engagement.ProfileBannerCache;
import app.profilelist.BannerAdder;
import profile.banner.ProfileListPopulator;

public final class ModuleFourthProviderFactory implements dagger.internal.Factory<BannerAdder> {
  private final InboxUseCaseModule module;

  private final Provider<ProfileBannerCache> paymentRouterStateProvider;

  private final Provider<ProfileListPopulator> configProvider;

  public ModuleFourthProviderFactory(InboxUseCaseModule module,
      Provider<ProfileBannerCache> paymentRouterStateProvider, Provider<ProfileListPopulator> configProvider) {
    this.module = module;
    this.paymentRouterStateProvider = paymentRouterStateProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BannerAdder get() {
    // Resolves the cache before the populator, matching the parameter order of provideFourthType.
    return provideFourthType(module, paymentRouterStateProvider.get(), configProvider.get());
  }

  public static ModuleFourthProviderFactory create(InboxUseCaseModule module,
      Provider<ProfileBannerCache> paymentRouterStateProvider, Provider<ProfileListPopulator> configProvider) {
    return new ModuleFourthProviderFactory(module, paymentRouterStateProvider, configProvider);
  }

  public static BannerAdder provideFourthType(InboxUseCaseModule instance, ProfileBannerCache paymentRouterState,
      ProfileListPopulator config) {
    // A null from provideEndOfListHelper becomes a NullPointerException from
    // checkNotNullFromProvides rather than a null BannerAdder.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEndOfListHelper(paymentRouterState, config));
  }
}
