/*
 * Supplies ProfileEventsTracker objects whose constructor takes a TrueViewTracking followed by an
 * AppExecutors. get() resolves both providers per call and passes the values on in that order
 * through newInstance.
 */
package app.tracking2;

import app.di4.AppExecutors;

import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TrueViewTrackingFactory implements Factory<ProfileEventsTracker> {
  private final Provider<TrueViewTracking> trackingProvider;

  private final Provider<AppExecutors> loggerProvider;

  public TrueViewTrackingFactory(Provider<TrueViewTracking> trackingProvider,
      Provider<AppExecutors> loggerProvider) {
    this.trackingProvider = trackingProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ProfileEventsTracker get() {
    // The executors are passed second here, matching the newInstance signature.
    return newInstance(trackingProvider.get(), loggerProvider.get());
  }

  public static TrueViewTrackingFactory create(Provider<TrueViewTracking> trackingProvider,
      Provider<AppExecutors> loggerProvider) {
    return new TrueViewTrackingFactory(trackingProvider, loggerProvider);
  }

  public static ProfileEventsTracker newInstance(TrueViewTracking tracking, AppExecutors logger) {
    return new ProfileEventsTracker(tracking, logger);
  }
}
