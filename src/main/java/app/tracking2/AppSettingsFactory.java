/*
 * Builds NotificationOpenedTracker instances for dependency injection: get() pulls one value from
 * each of five providers and passes them to the tracker's constructor through newInstance. Nothing
 * is cached here, so each get() yields a new tracker. Whether the dependencies are shared depends
 * on the supplied providers.
 */
package app.tracking2;

import android.content.Context;

import app.auth2.ResourceHolder;
import app.di4.AppExecutors;
import app.notify.NotificationTracker;

import com.zalvara.android.data.preference.AppPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppSettingsFactory implements Factory<NotificationOpenedTracker> {
  private final Provider<ResourceHolder> apiProvider;

  private final Provider<AppExecutors> loggerProvider;

  private final Provider<AppPreferenceHelper> preferenceProvider;

  private final Provider<NotificationTracker> sessionProvider;

  private final Provider<Context> contextProvider;

  public AppSettingsFactory(Provider<ResourceHolder> apiProvider,
      Provider<AppExecutors> loggerProvider, Provider<AppPreferenceHelper> preferenceProvider,
      Provider<NotificationTracker> sessionProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.loggerProvider = loggerProvider;
    this.preferenceProvider = preferenceProvider;
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationOpenedTracker get() {
    // Every provider is queried on each call, in the order of newInstance's parameters;
    // loggerProvider supplies the AppExecutors and sessionProvider the NotificationTracker.
    return newInstance(apiProvider.get(), loggerProvider.get(), preferenceProvider.get(), sessionProvider.get(), contextProvider.get());
  }

  public static AppSettingsFactory create(Provider<ResourceHolder> apiProvider,
      Provider<AppExecutors> loggerProvider, Provider<AppPreferenceHelper> preferenceProvider,
      Provider<NotificationTracker> sessionProvider, Provider<Context> contextProvider) {
    return new AppSettingsFactory(apiProvider, loggerProvider, preferenceProvider, sessionProvider, contextProvider);
  }

  public static NotificationOpenedTracker newInstance(ResourceHolder api, AppExecutors logger,
      AppPreferenceHelper preference, NotificationTracker session, Context context) {
    // newInstance builds the tracker directly from values that are already resolved, without any
    // provider.
    return new NotificationOpenedTracker(api, logger, preference, session, context);
  }
}
