package services;

import android.app.Application;

import app.dispatchers.DispatcherProvider;

/** Holds the application and its dispatchers for the services that the app starts. */
public class AppService {
  private final Application application;

  private final DispatcherProvider appConfig;

  public AppService(Application application, DispatcherProvider appConfig) {
    this.application = application;
    this.appConfig = appConfig;
  }
}
