/*
 * Builds a ProfilePagerPopulator on each get() call from the ProfileListStore that
 * ProfileRepositoryFactory supplies in this package and a ProfileListLimiter; nothing is cached
 * between calls.
 */
package app.di.provider;

import app.profile.list.ProfileListStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.gating.ProfileListLimiter;
import profile.banner.ProfilePagerPopulator;

import javax.inject.Provider;

/**
 * Supplies ProfilePagerPopulator from provideCaldeVelHelper using a ProfileListStore and a
 * ProfileListLimiter. arg1 and arg2 follow that method's parameter order.
 */
public final class BucketUseCaseFactory implements Factory<ProfilePagerPopulator> {
  /**
   * The module does the actual construction. It is never null-checked here, so a null module fails
   * with NullPointerException only when get() runs.
   */
  private final MatchesBannerModule module;

  private final Provider<ProfileListStore> arg1Provider;

  private final Provider<ProfileListLimiter> arg2Provider;

  public BucketUseCaseFactory(MatchesBannerModule module,
      Provider<ProfileListStore> arg1Provider, Provider<ProfileListLimiter> arg2Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
  }

  public static BucketUseCaseFactory create(MatchesBannerModule module,
      Provider<ProfileListStore> arg1Provider, Provider<ProfileListLimiter> arg2Provider) {
    return new BucketUseCaseFactory(module, arg1Provider, arg2Provider);
  }

  /**
   * Static, so component code can build the value without a factory instance. A null return from
   * the module throws NullPointerException instead of reaching injection sites.
   */
  public static ProfilePagerPopulator provideBucketUseCase(MatchesBannerModule instance,
      ProfileListStore arg1, ProfileListLimiter arg2) {
    return Preconditions.checkNotNullFromProvides(instance.provideCaldeVelHelper(arg1, arg2));
  }

  @Override
  public ProfilePagerPopulator get() {
    // The store provider is asked before the limiter provider; if either throws, the module is not
    // called.
    return provideBucketUseCase(module, arg1Provider.get(), arg2Provider.get());
  }
}
