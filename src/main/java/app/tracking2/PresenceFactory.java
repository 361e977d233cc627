/*
 * Builds AppLaunchTracker objects: each get() resolves the AppExecutors and MemberRepositoryImpl
 * providers and passes both, in that order, to newInstance, so every call returns a new tracker.
 */
package app.tracking2;

import app.di4.AppExecutors;
import member.flow.MemberRepositoryImpl;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenceFactory implements Factory<AppLaunchTracker> {
  private final Provider<AppExecutors> loggerProvider;

  private final Provider<MemberRepositoryImpl> configProvider;

  public PresenceFactory(Provider<AppExecutors> loggerProvider,
      Provider<MemberRepositoryImpl> configProvider) {
    this.loggerProvider = loggerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AppLaunchTracker get() {
    return newInstance(loggerProvider.get(), configProvider.get());
  }

  public static PresenceFactory create(Provider<AppExecutors> loggerProvider,
      Provider<MemberRepositoryImpl> configProvider) {
    return new PresenceFactory(loggerProvider, configProvider);
  }

  /**
   * Static shortcut for callers that already hold both values.
   */
  public static AppLaunchTracker newInstance(AppExecutors logger, MemberRepositoryImpl config) {
    return new AppLaunchTracker(logger, config);
  }
}
