/*
 * Supplies ProfileListCountRepository by asking ProfileEngagementModule on every get(), with no
 * inputs besides the module. The result feeds ProfileRepositoryAggregateFactory as arg11.
 */
package app.di.provider;

import app.engagement.ProfileListCountRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigAltFactory implements Factory<ProfileListCountRepository> {
  private final ProfileEngagementModule module;

  public ConfigAltFactory(ProfileEngagementModule module) {
    this.module = module;
  }

  public static ConfigAltFactory create(ProfileEngagementModule module) {
    return new ConfigAltFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ProfileListCountRepository provideConfigAlt(ProfileEngagementModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileListCountRepo());
  }

  @Override
  public ProfileListCountRepository get() {
    return provideConfigAlt(module);
  }
}
