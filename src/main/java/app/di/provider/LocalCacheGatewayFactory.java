/*
 * Supplies a ProfileActionRepository by calling EngagementModule.provideEngagementUseCase with a
 * resolved EngagementDatabase. It follows the same single-database pattern as the other
 * EngagementModule factories here.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.engagement.cache.ProfileActionRepository;
import app.chat2.EngagementDatabase;

import javax.inject.Provider;

public final class LocalCacheGatewayFactory implements Factory<ProfileActionRepository> {
  private final EngagementModule module;

  /**
   * Holds the EngagementDatabase provider, despite the name networkConfig.
   */
  private final Provider<EngagementDatabase> networkConfig;

  public LocalCacheGatewayFactory(EngagementModule module,
      Provider<EngagementDatabase> networkConfig) {
    this.module = module;
    this.networkConfig = networkConfig;
  }

  public static LocalCacheGatewayFactory create(EngagementModule module,
      Provider<EngagementDatabase> networkConfig) {
    return new LocalCacheGatewayFactory(module, networkConfig);
  }

  public static ProfileActionRepository provide(EngagementModule module,
      EngagementDatabase networkConfig) {
    return Preconditions.checkNotNullFromProvides(module.provideEngagementUseCase(networkConfig));
  }

  @Override
  public ProfileActionRepository get() {
    // Builds anew on each call; this class keeps no instance between calls.
    return provide(module, networkConfig.get());
  }
}
