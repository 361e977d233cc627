package app.inject.chat;

import dateprovider.DateProvider2;
import app.engagement.cache.ProfileRepository;
import app.brarotec.CalroNoUseCase;
import app.member.profile.MemberRepository;
import interaction.ReminderStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds CalroNoUseCase from four providers through RelationshipModule.INSTANCE. All four are
 * resolved on each get(), so none is captured when the factory is constructed.
 */
public final class ProfileStatusProviderFactory implements Factory<CalroNoUseCase> {
  private final Provider<DateProvider2> userSession;

  private final Provider<ReminderStore> draftSettings;

  private final Provider<ProfileRepository> profileLoader;

  private final Provider<MemberRepository> currentUser;

  public ProfileStatusProviderFactory(Provider<DateProvider2> userSession,
      Provider<ReminderStore> draftSettings, Provider<ProfileRepository> profileLoader,
      Provider<MemberRepository> currentUser) {
    this.userSession = userSession;
    this.draftSettings = draftSettings;
    this.profileLoader = profileLoader;
    this.currentUser = currentUser;
  }

  public static ProfileStatusProviderFactory create(Provider<DateProvider2> userSession,
      Provider<ReminderStore> draftSettings, Provider<ProfileRepository> profileLoader,
      Provider<MemberRepository> currentUser) {
    return new ProfileStatusProviderFactory(userSession, draftSettings, profileLoader, currentUser);
  }

  /**
   * The argument order is fixed by provideCalroNoUseCase. The four types are distinct, so a swap
   * is a compile error, not a silent miswiring.
   */
  public static CalroNoUseCase provideReminder(DateProvider2 userSession,
      ReminderStore draftSettings, ProfileRepository profileLoader, MemberRepository currentUser) {
    return Preconditions.checkNotNull(RelationshipModule.INSTANCE.provideCalroNoUseCase(userSession, draftSettings, profileLoader, currentUser));
  }

  @Override
  public CalroNoUseCase get() {
    return provideReminder(userSession.get(), draftSettings.get(), profileLoader.get(), currentUser.get());
  }
}
