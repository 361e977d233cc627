/*
 * Creates IncomingChatHandler objects for a Dagger graph from six providers. get() resolves five
 * of them on each call but forwards the MessageRepository provider itself, so the handler can
 * obtain the repository lazily or repeatedly instead of receiving one instance at construction.
 * newInstance takes its arguments in the same order as the IncomingChatHandler constructor and
 * passes them straight through.
 */
package chat.message;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import app.chat.repository.MessageRepository;
import app.count.ChatSettings;
import app.profile.state2.ProfileDataSource;
import chat3.ChatUnreadStore;
import repository.factory.ProfileListingRepository;
import dagger.internal.Factory;

public final class ChatFactory implements Factory<IncomingChatHandler> {
  private final Provider<MessageRepository> chatRepoProvider;

  /**
   * Supplies the ChatUnreadStore that becomes the handler's second constructor argument.
   */
  private final Provider<ChatUnreadStore> meetingProvider;

  /**
   * Supplies the ProfileListingRepository that becomes the handler's third constructor argument.
   */
  private final Provider<ProfileListingRepository> chatSettingsProvider;

  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<ChatSettings> settingsProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public ChatFactory(Provider<MessageRepository> chatRepoProvider,
      Provider<ChatUnreadStore> meetingProvider, Provider<ProfileListingRepository> chatSettingsProvider,
      Provider<ProfileDataSource> profileDataSourceProvider, Provider<ChatSettings> settingsProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.chatRepoProvider = chatRepoProvider;
    this.meetingProvider = meetingProvider;
    this.chatSettingsProvider = chatSettingsProvider;
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.settingsProvider = settingsProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static ChatFactory create(Provider<MessageRepository> chatRepoProvider,
      Provider<ChatUnreadStore> meetingProvider, Provider<ProfileListingRepository> chatSettingsProvider,
      Provider<ProfileDataSource> profileDataSourceProvider, Provider<ChatSettings> settingsProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new ChatFactory(chatRepoProvider, meetingProvider, chatSettingsProvider, profileDataSourceProvider, settingsProvider, preferenceHelperProvider);
  }

  public static IncomingChatHandler newInstance(
      Provider<MessageRepository> chatRepoProvider, ChatUnreadStore meetingProvider,
      ProfileListingRepository chatSettingsProvider, ProfileDataSource profileDataSource,
      ChatSettings settings, IPreferenceHelper preferenceHelper) {
    return new IncomingChatHandler(chatRepoProvider, meetingProvider, chatSettingsProvider, profileDataSource, settings, preferenceHelper);
  }

  @Override
  public IncomingChatHandler get() {
    // The first argument is the field itself, not chatRepoProvider.get(). Every other provider is
    // resolved on each call, so each call builds a new handler.
    return newInstance(chatRepoProvider, meetingProvider.get(), chatSettingsProvider.get(), profileDataSourceProvider.get(), settingsProvider.get(), preferenceHelperProvider.get());
  }
}
