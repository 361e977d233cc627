/*
 * Yields a new FirebaseTracker on each get(), built from whatever AppExecutors loggerProvider
 * returns at call time; the factory holds only that provider and never a tracker.
 */
package app.tracking2;

import app.di4.AppExecutors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoggerFactory implements Factory<FirebaseTracker> {
  private final Provider<AppExecutors> loggerProvider;

  public LoggerFactory(Provider<AppExecutors> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FirebaseTracker get() {
    return newInstance(loggerProvider.get());
  }

  public static LoggerFactory create(Provider<AppExecutors> loggerProvider) {
    return new LoggerFactory(loggerProvider);
  }

  public static FirebaseTracker newInstance(AppExecutors logger) {
    return new FirebaseTracker(logger);
  }
}
