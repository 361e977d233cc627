/*
 * Builds a CountRepositoryBackPort by resolving a ProfileCountCache and a ChatSettings and passing
 * both to ProfileEngagementModule.provideCountRepository. The field names do not match their
 * types: analyticsEvents yields the cache and analyticsTracker yields the settings.
 */
package app.di.provider;

import app.count.ChatSettings;
import app.count.ProfileCountCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.member.block.CountRepositoryBackPort;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<CountRepositoryBackPort> {
  private final ProfileEngagementModule module;

  private final Provider<ProfileCountCache> analyticsEvents;

  private final Provider<ChatSettings> analyticsTracker;

  public AnalyticsTrackerFactory(ProfileEngagementModule module,
      Provider<ProfileCountCache> analyticsEvents, Provider<ChatSettings> analyticsTracker) {
    this.module = module;
    this.analyticsEvents = analyticsEvents;
    this.analyticsTracker = analyticsTracker;
  }

  public static CountRepositoryBackPort provide(ProfileEngagementModule module,
      ProfileCountCache events, ChatSettings eventHandler) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // binding never hands out a null repository.
    return Preconditions.checkNotNullFromProvides(module.provideCountRepository(events, eventHandler));
  }

  public static AnalyticsTrackerFactory create(ProfileEngagementModule module,
      Provider<ProfileCountCache> analyticsEvents, Provider<ChatSettings> analyticsTracker) {
    return new AnalyticsTrackerFactory(module, analyticsEvents, analyticsTracker);
  }

  @Override
  public CountRepositoryBackPort get() {
    // Java evaluates arguments left to right, so on every call the cache is resolved before the
    // settings.
    return provide(module, analyticsEvents.get(), analyticsTracker.get());
  }
}
