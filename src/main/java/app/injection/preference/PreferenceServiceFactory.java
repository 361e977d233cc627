/*
 * Dagger factory that builds a PhotoEventTracker from an AppExecutors and an IPreferenceHelper,
 * each supplied by its own Provider. get resolves both providers when it is called, while
 * newInstance serves callers that already hold the two dependencies.
 */
package app.injection.preference;

import com.zalvara.android.data.preference.IPreferenceHelper;

import app.di4.AppExecutors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferenceServiceFactory implements Factory<PhotoEventTracker> {
  private final Provider<AppExecutors> serviceProvider;

  private final Provider<IPreferenceHelper> helperProvider;

  public PreferenceServiceFactory(Provider<AppExecutors> serviceProvider,
      Provider<IPreferenceHelper> helperProvider) {
    this.serviceProvider = serviceProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public PhotoEventTracker get() {
    // Both providers are asked again on each call, so each call constructs a new tracker; whether
    // the dependencies are shared depends on the providers.
    return newInstance(serviceProvider.get(), helperProvider.get());
  }

  public static PreferenceServiceFactory create(Provider<AppExecutors> serviceProvider,
      Provider<IPreferenceHelper> helperProvider) {
    return new PreferenceServiceFactory(serviceProvider, helperProvider);
  }

  public static PhotoEventTracker newInstance(AppExecutors service, IPreferenceHelper helper) {
    return new PhotoEventTracker(service, helper);
  }
}
