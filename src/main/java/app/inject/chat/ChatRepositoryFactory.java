/*
 * Supplies the CallToActionViewModel through
 * RelationshipModule.INSTANCE.provideProfileActionUseCase from a DispatcherProvider, a
 * CtaActionHandler and an ILogger. CtaActionHandler is the type that EngagementTrackerFactory
 * builds from its twenty-six providers, so this view model sits directly on top of that handler.
 */
package app.inject.chat;

import app.dispatchers.DispatcherProvider;
import cta.CtaActionHandler;
import app.callToAction.presentation.CallToActionViewModel;
import com.zalvara.kmm.core.helpers.logging.ILogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatRepositoryFactory implements Factory<CallToActionViewModel> {
  private final Provider<DispatcherProvider> networkConfig;

  /**
   * Holds the CtaActionHandler source, whatever the field name says; get() passes it as the second
   * argument.
   */
  private final Provider<CtaActionHandler> engagementTracker;

  private final Provider<ILogger> logger;

  public ChatRepositoryFactory(Provider<DispatcherProvider> networkConfig,
      Provider<CtaActionHandler> engagementTracker, Provider<ILogger> logger) {
    this.networkConfig = networkConfig;
    this.engagementTracker = engagementTracker;
    this.logger = logger;
  }

  public static ChatRepositoryFactory create(Provider<DispatcherProvider> networkConfig,
      Provider<CtaActionHandler> engagementTracker, Provider<ILogger> logger) {
    return new ChatRepositoryFactory(networkConfig, engagementTracker, logger);
  }

  public static CallToActionViewModel provideLoggedEvent(DispatcherProvider dispatchers,
      CtaActionHandler ctaActionHandler, ILogger logger) {
    // The module result passes through Preconditions.checkNotNull before it reaches callers.
    return Preconditions.checkNotNull(RelationshipModule.INSTANCE.provideProfileActionUseCase(dispatchers, ctaActionHandler, logger));
  }

  @Override
  public CallToActionViewModel get() {
    // All three providers are resolved in argument order on each call, and whether the same view
    // model comes back each time is decided by the module.
    return provideLoggedEvent(networkConfig.get(), engagementTracker.get(), logger.get());
  }
}
