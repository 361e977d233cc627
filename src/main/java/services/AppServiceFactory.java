/*
 * Creates AppService objects for a Dagger graph. get() resolves the Application and the
 * DispatcherProvider from their providers on each call and passes them to newInstance, which calls
 * the AppService constructor, so every call builds a new service. create is a static alias for the
 * public constructor.
 */
package services;

import android.app.Application;

import javax.inject.Provider;

import app.dispatchers.DispatcherProvider;
import dagger.internal.Factory;

public final class AppServiceFactory implements Factory<AppService> {
  private final Provider<Application> applicationProvider;

  private final Provider<DispatcherProvider> appConfigProvider;

  public AppServiceFactory(Provider<Application> applicationProvider,
      Provider<DispatcherProvider> appConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static AppServiceFactory create(Provider<Application> applicationProvider,
      Provider<DispatcherProvider> appConfigProvider) {
    return new AppServiceFactory(applicationProvider, appConfigProvider);
  }

  public static AppService newInstance(Application application, DispatcherProvider appConfig) {
    return new AppService(application, appConfig);
  }

  @Override
  public AppService get() {
    return newInstance(applicationProvider.get(), appConfigProvider.get());
  }
}
