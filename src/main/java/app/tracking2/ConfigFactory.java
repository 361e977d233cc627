/*
 * Supplies a new ImageEmptyTracker per get(), built from the AppExecutors that loggerProvider
 * yields at that moment. create and newInstance are static ways to build the factory or the
 * tracker directly.
 */
package app.tracking2;

import app.di4.AppExecutors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<ImageEmptyTracker> {
  private final Provider<AppExecutors> loggerProvider;

  public ConfigFactory(Provider<AppExecutors> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ImageEmptyTracker get() {
    return newInstance(loggerProvider.get());
  }

  public static ConfigFactory create(Provider<AppExecutors> loggerProvider) {
    return new ConfigFactory(loggerProvider);
  }

  public static ImageEmptyTracker newInstance(AppExecutors logger) {
    return new ImageEmptyTracker(logger);
  }
}
