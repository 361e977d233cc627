/*
 * Builds a LocationCaptureRepository from a LocationApiRepository and an IPreferenceHelper. Both
 * providers are stored unresolved and read only when get runs, which forwards their values to
 * newInstance. Every get therefore constructs a new repository.
 */
package app.location.di;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.location_capture.data.location_capture.repository.network.LocationApiRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocationRepositoryFactory implements Factory<LocationCaptureRepository> {
  private final Provider<LocationApiRepository> networkProvider;

  private final Provider<IPreferenceHelper> preferenceProvider;

  public LocationRepositoryFactory(Provider<LocationApiRepository> networkProvider,
      Provider<IPreferenceHelper> preferenceProvider) {
    this.networkProvider = networkProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static LocationRepositoryFactory create(Provider<LocationApiRepository> networkProvider,
      Provider<IPreferenceHelper> preferenceProvider) {
    return new LocationRepositoryFactory(networkProvider, preferenceProvider);
  }

  /**
   * Parameter order mirrors the LocationCaptureRepository constructor: the network source first
   * and the preference helper second. get passes networkProvider and then preferenceProvider in
   * that same order.
   */
  public static LocationCaptureRepository newInstance(LocationApiRepository networkSource,
      IPreferenceHelper prefsProvider) {
    return new LocationCaptureRepository(networkSource, prefsProvider);
  }

  @Override
  public LocationCaptureRepository get() {
    return newInstance(networkProvider.get(), preferenceProvider.get());
  }
}
