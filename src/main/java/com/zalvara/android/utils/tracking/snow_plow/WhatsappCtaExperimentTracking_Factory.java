/*
 * Dagger factory for WhatsappCtaExperimentTracking, which needs a SnowPlowRealtimeTracker, an
 * AppPreferenceHelper and a SnowPlowBatchTracker. get() draws one value from each provider and
 * passes them to newInstance, which calls the constructor with the arguments in that same order.
 * create wraps the three providers. No built object is kept, so every get() constructs a new
 * experiment tracker.
 */
package com.zalvara.android.utils.tracking.snow_plow;

import com.zalvara.android.data.preference.AppPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WhatsappCtaExperimentTracking_Factory implements Factory<WhatsappCtaExperimentTracking> {
  private final Provider<SnowPlowRealtimeTracker> snowPlowRealtimeTrackerProvider;

  private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  private final Provider<SnowPlowBatchTracker> snowPlowBatchTrackerProvider;

  public WhatsappCtaExperimentTracking_Factory(
      Provider<SnowPlowRealtimeTracker> snowPlowRealtimeTrackerProvider,
      Provider<AppPreferenceHelper> appPreferenceHelperProvider,
      Provider<SnowPlowBatchTracker> snowPlowBatchTrackerProvider) {
    this.snowPlowRealtimeTrackerProvider = snowPlowRealtimeTrackerProvider;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
    this.snowPlowBatchTrackerProvider = snowPlowBatchTrackerProvider;
  }

  @Override
  public WhatsappCtaExperimentTracking get() {
    // Arguments are evaluated left to right, so the realtime tracker provider is queried first and
    // the batch tracker provider last.
    return newInstance(snowPlowRealtimeTrackerProvider.get(), appPreferenceHelperProvider.get(), snowPlowBatchTrackerProvider.get());
  }

  public static WhatsappCtaExperimentTracking_Factory create(
      Provider<SnowPlowRealtimeTracker> snowPlowRealtimeTrackerProvider,
      Provider<AppPreferenceHelper> appPreferenceHelperProvider,
      Provider<SnowPlowBatchTracker> snowPlowBatchTrackerProvider) {
    return new WhatsappCtaExperimentTracking_Factory(snowPlowRealtimeTrackerProvider, appPreferenceHelperProvider, snowPlowBatchTrackerProvider);
  }

  /**
   * Parameter order must match the constructor: realtime tracker, then preference helper, then
   * batch tracker.
   */
  public static WhatsappCtaExperimentTracking newInstance(
      SnowPlowRealtimeTracker snowPlowRealtimeTracker, AppPreferenceHelper appPreferenceHelper,
      SnowPlowBatchTracker snowPlowBatchTracker) {
    return new WhatsappCtaExperimentTracking(snowPlowRealtimeTracker, appPreferenceHelper, snowPlowBatchTracker);
  }
}
