package app.tracking.factory;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new GaldeRixTracker on each get(); nothing here caches it, so any scoping has to come
 * from whoever holds this factory.
 */
public final class TrackingServiceFactory implements Factory<GaldeRixTracker> {

  private final Provider<SnowPlowKafkaTracker> trackerProvider;

  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  public TrackingServiceFactory(Provider<SnowPlowKafkaTracker> trackerProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static TrackingServiceFactory create(Provider<SnowPlowKafkaTracker> trackerProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider) {
    return new TrackingServiceFactory(trackerProvider, preferenceHelperProvider);
  }

  public static GaldeRixTracker newInstance(SnowPlowKafkaTracker tracker,
      AppPreferenceHelper appPreferenceHelper) {
    return new GaldeRixTracker(tracker, appPreferenceHelper);
  }

  /**
   * Both providers are resolved on every call and passed in the GaldeRixTracker constructor's
   * order.
   */
  @Override
  public GaldeRixTracker get() {
    return newInstance(trackerProvider.get(), preferenceHelperProvider.get());
  }
}
