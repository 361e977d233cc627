/*
 * Produces a ProfileHeaderInserter from MatchesBannerModule.provideRefineHelper. Its inputs are a
 * PritaRelStore, a PageState, a NearMeDataSource and the ProfileBannerCache type that
 * ConfigFactory2 supplies. Providers are stored at construction and resolved only inside get(),
 * once per call, in arg1 to arg4 order.
 */
package app.di.provider;

import app.engagement.ProfileBannerCache;
import app.engagement.NearMeDataSource;
import app.engagement.PageState;
import app.engagement.contracts.PritaRelStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.banner.ProfileHeaderInserter;

import javax.inject.Provider;

public final class ComposedUseCaseFactory implements Factory<ProfileHeaderInserter> {
  private final MatchesBannerModule module;

  private final Provider<PritaRelStore> arg1Provider;

  private final Provider<PageState> arg2Provider;

  private final Provider<NearMeDataSource> arg3Provider;

  private final Provider<ProfileBannerCache> arg4Provider;

  public ComposedUseCaseFactory(MatchesBannerModule module,
      Provider<PritaRelStore> arg1Provider, Provider<PageState> arg2Provider,
      Provider<NearMeDataSource> arg3Provider, Provider<ProfileBannerCache> arg4Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
    this.arg4Provider = arg4Provider;
  }

  public static ComposedUseCaseFactory create(MatchesBannerModule module,
      Provider<PritaRelStore> arg1Provider, Provider<PageState> arg2Provider,
      Provider<NearMeDataSource> arg3Provider, Provider<ProfileBannerCache> arg4Provider) {
    return new ComposedUseCaseFactory(module, arg1Provider, arg2Provider, arg3Provider, arg4Provider);
  }

  /**
   * Static entry point; it throws NullPointerException if provideRefineHelper returns null.
   */
  public static ProfileHeaderInserter provideComposedUseCase(MatchesBannerModule instance,
      PritaRelStore arg1, PageState arg2, NearMeDataSource arg3, ProfileBannerCache arg4) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefineHelper(arg1, arg2, arg3, arg4));
  }

  @Override
  public ProfileHeaderInserter get() {
    // Each call makes a new request to all four providers and then to the module. Whether
    // instances are shared depends on how those bindings are scoped, not on this class.
    return provideComposedUseCase(module, arg1Provider.get(), arg2Provider.get(), arg3Provider.get(), arg4Provider.get());
  }
}
