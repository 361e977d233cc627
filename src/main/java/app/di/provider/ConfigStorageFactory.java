/*
 * Produces a ProfileStore by passing a resolved EngagementDatabase to
 * EngagementModule.provideEngagementTrackerUseCase. No instance is kept, so each get() returns the
 * result of a fresh module call.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.chat2.EngagementDatabase;
import profile.cache.ProfileStore;

import javax.inject.Provider;

public final class ConfigStorageFactory implements Factory<ProfileStore> {
  private final EngagementModule module;

  private final Provider<EngagementDatabase> networkConfig;

  public ConfigStorageFactory(EngagementModule module,
      Provider<EngagementDatabase> networkConfig) {
    this.module = module;
    this.networkConfig = networkConfig;
  }

  public static ConfigStorageFactory create(EngagementModule module,
      Provider<EngagementDatabase> networkConfig) {
    return new ConfigStorageFactory(module, networkConfig);
  }

  public static ProfileStore provide(EngagementModule module, EngagementDatabase networkConfig) {
    // The module method's name does not mention ProfileStore; the binding is matched by its return
    // type, not by the method name.
    return Preconditions.checkNotNullFromProvides(module.provideEngagementTrackerUseCase(networkConfig));
  }

  @Override
  public ProfileStore get() {
    return provide(module, networkConfig.get());
  }
}
