/*
 * Dagger factory that produces an AlertTracker from a SnowPlowKafkaTracker: get() pulls the
 * tracker from its provider and hands it to newInstance, which calls the AlertTracker constructor.
 */
package app.alerts;

import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoppageViewModelFactory implements Factory<AlertTracker> {

  private final Provider<SnowPlowKafkaTracker> trackerProvider;

  public StoppageViewModelFactory(Provider<SnowPlowKafkaTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static StoppageViewModelFactory create(
      Provider<SnowPlowKafkaTracker> trackerProvider) {
    return new StoppageViewModelFactory(trackerProvider);
  }

  public static AlertTracker newInstance(SnowPlowKafkaTracker tracker) {
    return new AlertTracker(tracker);
  }

  @Override
  public AlertTracker get() {
    // Builds a new AlertTracker on every call; no instance is cached here.
    return newInstance(trackerProvider.get());
  }
}
