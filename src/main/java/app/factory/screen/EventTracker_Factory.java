/*
 * Wraps the SnowPlowKafkaTracker from its provider in a new LoginTrackingSnowplow on every get(),
 * so callers get no shared instance from this class.
 */
package app.factory.screen;

import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EventTracker_Factory implements Factory<LoginTrackingSnowplow> {
  private final Provider<SnowPlowKafkaTracker> trackerProvider;

  public EventTracker_Factory(Provider<SnowPlowKafkaTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static EventTracker_Factory create(Provider<SnowPlowKafkaTracker> trackerProvider) {
    return new EventTracker_Factory(trackerProvider);
  }

  /**
   * Static, so a caller that already holds the tracker can build the wrapper without a factory.
   */
  public static LoginTrackingSnowplow provideEventTracker(SnowPlowKafkaTracker snowPlowEvent) {
    return new LoginTrackingSnowplow(snowPlowEvent);
  }

  @Override
  public LoginTrackingSnowplow get() {
    return provideEventTracker(trackerProvider.get());
  }
}
