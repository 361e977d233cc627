/*
 * Builds a new MarkMessagesReadUseCaseImpl on each get() from four injected providers, asking each
 * of them once per call in constructor argument order.
 */
package app.chat.read;

import com.zalvara.android.data.preference.AppPreferenceHelper;

import app.chat.repository.MessageRepository;
import chat3.ChatUnreadStore;
import member.flow.MemberRepository;
import dagger.internal.Factory;

public final class SessionManagerFactory implements Factory<MarkMessagesReadUseCaseImpl> {
  /**
   * Supplies the MemberRepository that goes first to the use case; the provider field names do not
   * match the types they supply.
   */
  private final javax.inject.Provider<MemberRepository> userProvider;

  /**
   * Supplies the MessageRepository, the second constructor argument.
   */
  private final javax.inject.Provider<MessageRepository> profileProvider;

  private final javax.inject.Provider<AppPreferenceHelper> preferenceHelperProvider;

  /**
   * Supplies the ChatUnreadStore, the last constructor argument.
   */
  private final javax.inject.Provider<ChatUnreadStore> sessionProvider;

  public SessionManagerFactory(
      javax.inject.Provider<MemberRepository> userProvider,
      javax.inject.Provider<MessageRepository> profileProvider,
      javax.inject.Provider<AppPreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<ChatUnreadStore> sessionProvider) {
    this.userProvider = userProvider;
    this.profileProvider = profileProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.sessionProvider = sessionProvider;
  }

  public static SessionManagerFactory create(
      javax.inject.Provider<MemberRepository> userProvider,
      javax.inject.Provider<MessageRepository> profileProvider,
      javax.inject.Provider<AppPreferenceHelper> preferenceHelperProvider,
      javax.inject.Provider<ChatUnreadStore> sessionProvider) {
    return new SessionManagerFactory(userProvider, profileProvider, preferenceHelperProvider, sessionProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the use case without providers; the
   * argument order must match the MarkMessagesReadUseCaseImpl constructor.
   */
  public static MarkMessagesReadUseCaseImpl newInstance(MemberRepository user, MessageRepository profile,
      AppPreferenceHelper preferenceHelper, ChatUnreadStore session) {
    return new MarkMessagesReadUseCaseImpl(user, profile, preferenceHelper, session);
  }

  @Override
  public MarkMessagesReadUseCaseImpl get() {
    // Nothing is cached, so two get() calls yield two separate use cases, each built from whatever
    // the providers return at that moment.
    return newInstance(userProvider.get(), profileProvider.get(), preferenceHelperProvider.get(), sessionProvider.get());
  }
}
