/*
 * Dagger factory for TrackingRepositoryImpl that holds providers for a preference helper and an
 * API helper; each get() resolves both and passes them to the constructor through newInstance.
 */
package app.analytics.events;

import com.zalvara.android.data.network.soa_api.tracking.IApiHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiServiceFactory implements Factory<TrackingRepositoryImpl> {

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<IApiHelper> apiHelperProvider;

  public ApiServiceFactory(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<IApiHelper> apiHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  public static ApiServiceFactory create(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<IApiHelper> apiHelperProvider) {
    return new ApiServiceFactory(preferenceHelperProvider, apiHelperProvider);
  }

  /**
   * Static entry point that skips the providers, so a caller that already holds both instances can
   * build the repository directly; the arguments keep the constructor's order.
   */
  public static TrackingRepositoryImpl newInstance(IPreferenceHelper preferenceHelper,
      IApiHelper apiHelper) {
    return new TrackingRepositoryImpl(preferenceHelper, apiHelper);
  }

  @Override
  public TrackingRepositoryImpl get() {
    // Resolves the preference helper before the API helper on every call and returns a fresh
    // repository.
    return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
  }
}
