/*
 * Dagger factory that builds a ChatScreenViewModel by calling provideChatContainerPresenter on the
 * BelriTorModule instance it holds. Six dependencies, a DispatcherProvider, an IPreferenceHelper,
 * an EventDetailsRepository, an EventStateMapper, a DateProvider2 and an IBelriTorTracking, are
 * resolved from their providers on each get() and passed in that fixed order. Nothing is cached
 * here, and a null view model throws a NullPointerException through Preconditions.
 */
package app.di.chat;

import app.date.DateProvider2;
import app.dispatchers.DispatcherProvider;
import app.event.listing.EventStateMapper;
import app.zalvara.eventdetails.EventDetailsRepository;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.main.chat_screen_container.presentation.ChatScreenViewModel;
import com.zalvara.kmm.engagement.profile.chat_safety.tracking.IBelriTorTracking;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatScreenPresenterFactory implements Factory<ChatScreenViewModel> {
  private final BelriTorModule chatModule;

  /**
   * The provider's type, not its field name, decides which module parameter it fills; this one
   * supplies the DispatcherProvider, the first argument.
   */
  private final Provider<DispatcherProvider> messageRepoProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  /**
   * Supplies the EventDetailsRepository, the third argument.
   */
  private final Provider<EventDetailsRepository> userSessionProvider;

  /**
   * Supplies the EventStateMapper, the fourth argument.
   */
  private final Provider<EventStateMapper> profileRepoProvider;

  /**
   * Supplies the DateProvider2, the fifth argument.
   */
  private final Provider<DateProvider2> featureFlagsProvider;

  /**
   * Supplies the IBelriTorTracking, the last argument.
   */
  private final Provider<IBelriTorTracking> safetyTrackingProvider;

  public ChatScreenPresenterFactory(BelriTorModule chatModule,
      Provider<DispatcherProvider> messageRepoProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<EventDetailsRepository> userSessionProvider,
      Provider<EventStateMapper> profileRepoProvider,
      Provider<DateProvider2> featureFlagsProvider,
      Provider<IBelriTorTracking> safetyTrackingProvider) {
    this.chatModule = chatModule;
    this.messageRepoProvider = messageRepoProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.safetyTrackingProvider = safetyTrackingProvider;
  }

  public static ChatScreenPresenterFactory create(BelriTorModule chatModule,
      Provider<DispatcherProvider> messageRepoProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<EventDetailsRepository> userSessionProvider,
      Provider<EventStateMapper> profileRepoProvider,
      Provider<DateProvider2> featureFlagsProvider,
      Provider<IBelriTorTracking> safetyTrackingProvider) {
    return new ChatScreenPresenterFactory(chatModule, messageRepoProvider, preferenceHelperProvider, userSessionProvider, profileRepoProvider, featureFlagsProvider, safetyTrackingProvider);
  }

  /**
   * Static form for callers holding resolved values; all six are passed by position, so this
   * parameter order must stay in step with provideChatContainerPresenter.
   */
  public static ChatScreenViewModel provideChatScreenPresenter(BelriTorModule chatModule,
      DispatcherProvider messageRepoProvider, IPreferenceHelper preferenceHelperProvider,
      EventDetailsRepository userSessionProvider, EventStateMapper profileRepoProvider,
      DateProvider2 featureFlagsProvider, IBelriTorTracking safetyTrackingProvider) {
    return Preconditions.checkNotNullFromProvides(chatModule.provideChatContainerPresenter(messageRepoProvider, preferenceHelperProvider, userSessionProvider, profileRepoProvider, featureFlagsProvider, safetyTrackingProvider));
  }

  @Override
  public ChatScreenViewModel get() {
    // Resolves all six providers on every call, in argument order.
    return provideChatScreenPresenter(chatModule, messageRepoProvider.get(), preferenceHelperProvider.get(), userSessionProvider.get(), profileRepoProvider.get(), featureFlagsProvider.get(), safetyTrackingProvider.get());
  }
}
