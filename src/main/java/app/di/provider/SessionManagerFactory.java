/*
 * Produces ProfileModerationActions from an EngagementDatabase through
 * EngagementModule.provideEngagementCountUseCase. It follows the single-database pattern of the
 * other EngagementModule factories.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.chat2.EngagementDatabase;
import app.profile.moderation.ProfileModerationActions;

import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<ProfileModerationActions> {
  private final EngagementModule module;

  /**
   * networkConfig holds the EngagementDatabase provider, which is read on each get().
   */
  private final Provider<EngagementDatabase> networkConfig;

  public SessionManagerFactory(EngagementModule module,
      Provider<EngagementDatabase> networkConfig) {
    this.module = module;
    this.networkConfig = networkConfig;
  }

  public static SessionManagerFactory create(EngagementModule module,
      Provider<EngagementDatabase> networkConfig) {
    return new SessionManagerFactory(module, networkConfig);
  }

  public static ProfileModerationActions provide(EngagementModule module,
      EngagementDatabase networkConfig) {
    // The module method's name and its ProfileModerationActions return type differ; the binding is
    // matched by the return type.
    return Preconditions.checkNotNullFromProvides(module.provideEngagementCountUseCase(networkConfig));
  }

  @Override
  public ProfileModerationActions get() {
    return provide(module, networkConfig.get());
  }
}
