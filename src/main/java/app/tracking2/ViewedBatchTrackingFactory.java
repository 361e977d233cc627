/*
 * Creates ProfileEventsBatchTracker objects from three injected values: a
 * ViewedUnviewedBatchTracking, a PreferenceUtil and an AppExecutors. Every get() resolves all
 * three providers and constructs a new tracker, keeping nothing between calls.
 */
package app.tracking2;

import app.di4.AppExecutors;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewedBatchTrackingFactory implements Factory<ProfileEventsBatchTracker> {
  private final Provider<ViewedUnviewedBatchTracking> trackingProvider;

  private final Provider<PreferenceUtil> preferenceProvider;

  private final Provider<AppExecutors> loggerProvider;

  public ViewedBatchTrackingFactory(
      Provider<ViewedUnviewedBatchTracking> trackingProvider,
      Provider<PreferenceUtil> preferenceProvider,
      Provider<AppExecutors> loggerProvider) {
    this.trackingProvider = trackingProvider;
    this.preferenceProvider = preferenceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ProfileEventsBatchTracker get() {
    // Order is tracking, preference, then executors, matching newInstance; the executors provider
    // is read last.
    return newInstance(trackingProvider.get(), preferenceProvider.get(), loggerProvider.get());
  }

  public static ViewedBatchTrackingFactory create(
      Provider<ViewedUnviewedBatchTracking> trackingProvider,
      Provider<PreferenceUtil> preferenceProvider, Provider<AppExecutors> loggerProvider) {
    return new ViewedBatchTrackingFactory(trackingProvider, preferenceProvider, loggerProvider);
  }

  public static ProfileEventsBatchTracker newInstance(ViewedUnviewedBatchTracking tracking,
      PreferenceUtil preference, AppExecutors logger) {
    // Builds the tracker directly when the three values are already available.
    return new ProfileEventsBatchTracker(tracking, preference, logger);
  }
}
