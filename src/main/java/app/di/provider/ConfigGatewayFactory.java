/*
 * Builds a ProfileTypeRepository from an EngagementDatabase through
 * EngagementModule.provideProfileTypeRepository. It is one of several single-input factories here
 * that each turn the database type produced by ContextServiceFactory into a different result.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.engagement.cache.ProfileTypeRepository;
import app.chat2.EngagementDatabase;

import javax.inject.Provider;

public final class ConfigGatewayFactory implements Factory<ProfileTypeRepository> {
  private final EngagementModule module;

  /**
   * Despite its name, networkConfig supplies the EngagementDatabase, and it is resolved again on
   * every get().
   */
  private final Provider<EngagementDatabase> networkConfig;

  public ConfigGatewayFactory(EngagementModule module,
      Provider<EngagementDatabase> networkConfig) {
    this.module = module;
    this.networkConfig = networkConfig;
  }

  public static ConfigGatewayFactory create(EngagementModule module,
      Provider<EngagementDatabase> networkConfig) {
    return new ConfigGatewayFactory(module, networkConfig);
  }

  public static ProfileTypeRepository provide(EngagementModule module,
      EngagementDatabase networkConfig) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileTypeRepository(networkConfig));
  }

  @Override
  public ProfileTypeRepository get() {
    return provide(module, networkConfig.get());
  }
}
