package app.di.engagement;

import profile.option.ProfileOptionsFactory;
import xq1.d_2;
import xq1.g_2;

/**
 * Builds ProfileOptionsFactory, a different type from the ProfileOptionFactory made by
 * FeedFactory. The module method needs no dependencies.
 */
public final class ProfileFactory implements d_2<ProfileOptionsFactory> {
  private final EngagementModule module;

  public ProfileFactory(EngagementModule module) {
    this.module = module;
  }

  public static ProfileFactory create(EngagementModule module) {
    return new ProfileFactory(module);
  }

  public static ProfileOptionsFactory provideProfileOptionsFactory(EngagementModule instance) {
    return g_2.d(instance.provideProfileOptionUseCaseFactory());
  }

  @Override
  public ProfileOptionsFactory get() {
    return provideProfileOptionsFactory(module);
  }
}
