/*
 * Builds a ProfileSource for Dagger by passing a ProfileReminderRepository and
 * ProfileModerationActions, with the module, to provideRelationshipRepository. get() resolves both
 * providers each time it runs and keeps no instance. The static provideProfileSource holds the
 * forwarding and the null check. ProfileSource is also one of the inputs that
 * ProfileUseCasesFactory takes.
 */
package app.di.engagement;

import profile.repository.ProfileSource;
import profile.reminder.ProfileReminderRepository;
import app.profile.moderation.ProfileModerationActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<ProfileSource> {
  private final EngagementModule module;

  private final Provider<ProfileReminderRepository> profileReminderRepositoryProvider;

  private final Provider<ProfileModerationActions> profileModerationActionsProvider;

  public ServiceFactory(
      EngagementModule module,
      Provider<ProfileReminderRepository> profileReminderRepositoryProvider,
      Provider<ProfileModerationActions> profileModerationActionsProvider) {
    this.module = module;
    this.profileReminderRepositoryProvider = profileReminderRepositoryProvider;
    this.profileModerationActionsProvider = profileModerationActionsProvider;
  }

  /**
   * Static equivalent of the constructor, without validation or caching.
   */
  public static ServiceFactory create(
      EngagementModule module,
      Provider<ProfileReminderRepository> profileReminderRepositoryProvider,
      Provider<ProfileModerationActions> profileModerationActionsProvider) {
    return new ServiceFactory(
        module, profileReminderRepositoryProvider, profileModerationActionsProvider);
  }

  public static ProfileSource provideProfileSource(
      EngagementModule instance,
      ProfileReminderRepository profileReminderRepository,
      ProfileModerationActions profileModerationActions) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRelationshipRepository(
            profileReminderRepository, profileModerationActions));
  }

  @Override
  public ProfileSource get() {
    // The reminder repository resolves first, then the moderation actions; a failure in the first
    // skips the second.
    return provideProfileSource(
        module, profileReminderRepositoryProvider.get(), profileModerationActionsProvider.get());
  }
}
