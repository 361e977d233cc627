/*
 * Creates a BannerInsertionStep through MatchesBannerModule.provideSeparatorHelperUseCase from a
 * PageState and a ProfileBannerCache. Both are fetched from providers on each get().
 */
package app.di.provider;

import app.engagement.ProfileBannerCache;
import app.engagement.PageState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.banner.BannerInsertionStep;

import javax.inject.Provider;

public final class PairUseCaseFactory implements Factory<BannerInsertionStep> {
  private final MatchesBannerModule module;

  private final Provider<PageState> arg1Provider;

  private final Provider<ProfileBannerCache> arg2Provider;

  public PairUseCaseFactory(MatchesBannerModule module, Provider<PageState> arg1Provider,
      Provider<ProfileBannerCache> arg2Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
  }

  public static PairUseCaseFactory create(MatchesBannerModule module,
      Provider<PageState> arg1Provider, Provider<ProfileBannerCache> arg2Provider) {
    return new PairUseCaseFactory(module, arg1Provider, arg2Provider);
  }

  /**
   * Throws NullPointerException when the module returns null; otherwise it returns the module's
   * object unchanged.
   */
  public static BannerInsertionStep providePairUseCase(MatchesBannerModule instance,
      PageState arg1, ProfileBannerCache arg2) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeparatorHelperUseCase(arg1, arg2));
  }

  @Override
  public BannerInsertionStep get() {
    // PageState is resolved before ProfileBannerCache. If either provider throws, the module
    // method is never reached.
    return providePairUseCase(module, arg1Provider.get(), arg2Provider.get());
  }
}
