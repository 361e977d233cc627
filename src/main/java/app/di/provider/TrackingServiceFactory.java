/*
 * Builds a ProfileCountStore by passing a resolved ProfileCountCache to
 * ProfileCountModule.provideProfileListCountRepo, and rejects a null result.
 */
package app.di.provider;

import app.engagement.contracts.ProfileCountStore;
import app.count.ProfileCountCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingServiceFactory implements Factory<ProfileCountStore> {
  private final ProfileCountModule module;

  /**
   * ProfileCountCache is also what AnalyticsTrackerFactory resolves, through a field with the same
   * name, analyticsEvents.
   */
  private final Provider<ProfileCountCache> analyticsEvents;

  public TrackingServiceFactory(ProfileCountModule module,
      Provider<ProfileCountCache> analyticsEvents) {
    this.module = module;
    this.analyticsEvents = analyticsEvents;
  }

  public static TrackingServiceFactory create(ProfileCountModule module,
      Provider<ProfileCountCache> analyticsEvents) {
    return new TrackingServiceFactory(module, analyticsEvents);
  }

  public static ProfileCountStore provide(ProfileCountModule module, ProfileCountCache events) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileListCountRepo(events));
  }

  @Override
  public ProfileCountStore get() {
    // The cache is looked up at call time, so the factory can be built before the cache exists.
    return provide(module, analyticsEvents.get());
  }
}
