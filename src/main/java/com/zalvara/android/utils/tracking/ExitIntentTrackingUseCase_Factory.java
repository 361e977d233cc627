/*
 * Dagger factory that builds an ExitIntentTrackingUseCase from two providers, one for an
 * IProjectTracking and one for a SnowPlowKafkaTracker. get() asks each provider for a value and
 * passes both to newInstance, which calls the constructor. The factory keeps no built object, so
 * each get() yields a new use case. create is the static entry point that wraps the two providers.
 */
package com.zalvara.android.utils.tracking;

import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExitIntentTrackingUseCase_Factory implements Factory<ExitIntentTrackingUseCase> {
  private final Provider<IProjectTracking> projectTrackingProvider;

  private final Provider<SnowPlowKafkaTracker> snowPlowKafkaTrackerProvider;

  public ExitIntentTrackingUseCase_Factory(Provider<IProjectTracking> projectTrackingProvider,
      Provider<SnowPlowKafkaTracker> snowPlowKafkaTrackerProvider) {
    this.projectTrackingProvider = projectTrackingProvider;
    this.snowPlowKafkaTrackerProvider = snowPlowKafkaTrackerProvider;
  }

  @Override
  public ExitIntentTrackingUseCase get() {
    // Java evaluates arguments left to right, so the project tracking provider is queried before
    // the Kafka tracker provider.
    return newInstance(projectTrackingProvider.get(), snowPlowKafkaTrackerProvider.get());
  }

  public static ExitIntentTrackingUseCase_Factory create(
      Provider<IProjectTracking> projectTrackingProvider,
      Provider<SnowPlowKafkaTracker> snowPlowKafkaTrackerProvider) {
    return new ExitIntentTrackingUseCase_Factory(projectTrackingProvider, snowPlowKafkaTrackerProvider);
  }

  public static ExitIntentTrackingUseCase newInstance(IProjectTracking projectTracking,
      SnowPlowKafkaTracker snowPlowKafkaTracker) {
    return new ExitIntentTrackingUseCase(projectTracking, snowPlowKafkaTracker);
  }
}
