/*
 * Supplies MarkAsViewedTracker objects built from four injected values: a ProfileCache, an
 * AppExecutors, a TrackingApi and an IPreferenceHelper. get() resolves all four providers on each
 * call and forwards the values to newInstance, which calls the tracker's constructor. No tracker
 * is cached.
 */
package app.tracking2;

import app.di4.AppExecutors;
import com.zalvara.android.data.network.soa_api.tracking.TrackingApi;
import app.profile.db.ProfileCache;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferenceBoundFactory implements Factory<MarkAsViewedTracker> {
  private final Provider<ProfileCache> handlerProvider;

  private final Provider<AppExecutors> loggerProvider;

  private final Provider<TrackingApi> serviceProvider;

  private final Provider<IPreferenceHelper> preferenceProvider;

  public PreferenceBoundFactory(Provider<ProfileCache> handlerProvider,
      Provider<AppExecutors> loggerProvider, Provider<TrackingApi> serviceProvider,
      Provider<IPreferenceHelper> preferenceProvider) {
    this.handlerProvider = handlerProvider;
    this.loggerProvider = loggerProvider;
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MarkAsViewedTracker get() {
    // Provider order must stay aligned with newInstance's parameters: handlerProvider supplies the
    // ProfileCache, loggerProvider the AppExecutors, serviceProvider the TrackingApi and
    // preferenceProvider the IPreferenceHelper.
    return newInstance(handlerProvider.get(), loggerProvider.get(), serviceProvider.get(), preferenceProvider.get());
  }

  public static PreferenceBoundFactory create(Provider<ProfileCache> handlerProvider,
      Provider<AppExecutors> loggerProvider, Provider<TrackingApi> serviceProvider,
      Provider<IPreferenceHelper> preferenceProvider) {
    return new PreferenceBoundFactory(handlerProvider, loggerProvider, serviceProvider, preferenceProvider);
  }

  public static MarkAsViewedTracker newInstance(ProfileCache handler, AppExecutors logger,
      TrackingApi service, IPreferenceHelper preference) {
    return new MarkAsViewedTracker(handler, logger, service, preference);
  }
}
