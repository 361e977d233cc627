/*
 * Dagger factory for BlueTickTracker, built from a preference helper, DeviceConstants, a
 * SnowPlowKafkaTracker and AppExecutors. The four providers are stored at construction and
 * resolved only in get(). get() hands the instances to newInstance in the order the
 * BlueTickTracker constructor expects.
 */
package app.tracking.preference;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import javax.inject.Provider;

import device.DeviceConstants;
import app.di4.AppExecutors;

import dagger.internal.Factory;

public final class PreferenceTrackingFactory implements Factory<BlueTickTracker> {

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  /**
   * This provider supplies the DeviceConstants that becomes the constructor's second argument.
   */
  private final Provider<DeviceConstants> chatServiceProvider;

  private final Provider<SnowPlowKafkaTracker> trackerProvider;

  /**
   * Supplies the AppExecutors passed as the fourth and last constructor argument.
   */
  private final Provider<AppExecutors> bucketProvider;

  public PreferenceTrackingFactory(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<DeviceConstants> chatServiceProvider,
      Provider<SnowPlowKafkaTracker> trackerProvider, Provider<AppExecutors> bucketProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.trackerProvider = trackerProvider;
    this.bucketProvider = bucketProvider;
  }

  public static PreferenceTrackingFactory create(
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<DeviceConstants> chatServiceProvider,
      Provider<SnowPlowKafkaTracker> trackerProvider, Provider<AppExecutors> bucketProvider) {
    return new PreferenceTrackingFactory(preferenceHelperProvider, chatServiceProvider,
        trackerProvider, bucketProvider);
  }

  public static BlueTickTracker newInstance(IPreferenceHelper preferenceHelper,
      DeviceConstants deviceConstants, SnowPlowKafkaTracker tracker, AppExecutors appExecutors) {
    return new BlueTickTracker(preferenceHelper, deviceConstants, tracker, appExecutors);
  }

  @Override
  public BlueTickTracker get() {
    // Returns a new tracker per call; each of the four providers is asked again every time,
    // preference helper first.
    return newInstance(preferenceHelperProvider.get(), chatServiceProvider.get(),
        trackerProvider.get(), bucketProvider.get());
  }
}
