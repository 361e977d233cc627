/*
 * Supplies ProfileBannerCache straight from ProfileEngagementModule with no dependencies.
 * ComposedUseCaseFactory, PairUseCaseFactory and ProfileRepositoryAggregateFactory all take this
 * type as an input.
 */
package app.di.provider;

import app.engagement.ProfileBannerCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory2 implements Factory<ProfileBannerCache> {
  private final ProfileEngagementModule module;

  public ConfigFactory2(ProfileEngagementModule module) {
    this.module = module;
  }

  public static ConfigFactory2 create(ProfileEngagementModule module) {
    return new ConfigFactory2(module);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static ProfileBannerCache provideConfig(ProfileEngagementModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileListBannerRepo());
  }

  @Override
  public ProfileBannerCache get() {
    return provideConfig(module);
  }
}
