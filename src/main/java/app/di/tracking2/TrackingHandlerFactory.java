/*
 * Creates SwipeParadigmTracker objects for Dagger by pairing a CrossPlatformProjectTracking with a
 * SwipeExperimentGate. get() resolves both providers in that order and hands the values to
 * newInstance, so each call yields a fresh tracker.
 */
package app.di.tracking2;

import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking;

import javax.inject.Provider;

import app.swipe.gate.SwipeExperimentGate;
import dagger.internal.Factory;

public final class TrackingHandlerFactory implements Factory<SwipeParadigmTracker> {
  private final Provider<CrossPlatformProjectTracking> trackingProvider;

  /**
   * Supplies the SwipeExperimentGate that the tracker receives as its second argument.
   */
  private final Provider<SwipeExperimentGate> apiClientProvider;

  public TrackingHandlerFactory(Provider<CrossPlatformProjectTracking> trackingProvider,
      Provider<SwipeExperimentGate> apiClientProvider) {
    this.trackingProvider = trackingProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static TrackingHandlerFactory create(
      Provider<CrossPlatformProjectTracking> trackingProvider,
      Provider<SwipeExperimentGate> apiClientProvider) {
    return new TrackingHandlerFactory(trackingProvider, apiClientProvider);
  }

  /**
   * Builds a tracker from values already resolved, without consulting the providers.
   */
  public static SwipeParadigmTracker newInstance(CrossPlatformProjectTracking tracking,
      SwipeExperimentGate apiClient) {
    return new SwipeParadigmTracker(tracking, apiClient);
  }

  @Override
  public SwipeParadigmTracker get() {
    return newInstance(trackingProvider.get(), apiClientProvider.get());
  }
}
