/*
 * Supplies a CrossPlatformOnDeckTracking built around the project-level tracking object. The
 * provider is queried on every get call, and a new wrapper instance is constructed each time.
 */
package app.tracking8;

import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CrossPlatformTrackingFactory implements Factory<CrossPlatformOnDeckTracking> {
  private final Provider<CrossPlatformProjectTracking> trackingProvider;

  public CrossPlatformTrackingFactory(Provider<CrossPlatformProjectTracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public CrossPlatformOnDeckTracking get() {
    // Provider scoping decides whether the inner tracking object is shared between the instances
    // built here.
    return newInstance(trackingProvider.get());
  }

  public static CrossPlatformTrackingFactory create(
      Provider<CrossPlatformProjectTracking> trackingProvider) {
    return new CrossPlatformTrackingFactory(trackingProvider);
  }

  public static CrossPlatformOnDeckTracking newInstance(CrossPlatformProjectTracking tracking) {
    return new CrossPlatformOnDeckTracking(tracking);
  }
}
