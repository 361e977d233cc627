/*
 * Builds ProfileViewRedesignTracker objects on demand from an AppExecutors and a
 * MemberRepositoryImpl, resolved from their providers each time get() runs, so calls never share a
 * tracker.
 */
package app.tracking2;

import app.di4.AppExecutors;
import member.flow.MemberRepositoryImpl;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ThirdFactory implements Factory<ProfileViewRedesignTracker> {
  private final Provider<AppExecutors> loggerProvider;

  private final Provider<MemberRepositoryImpl> configProvider;

  public ThirdFactory(Provider<AppExecutors> loggerProvider,
      Provider<MemberRepositoryImpl> configProvider) {
    this.loggerProvider = loggerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ProfileViewRedesignTracker get() {
    return newInstance(loggerProvider.get(), configProvider.get());
  }

  public static ThirdFactory create(Provider<AppExecutors> loggerProvider,
      Provider<MemberRepositoryImpl> configProvider) {
    return new ThirdFactory(loggerProvider, configProvider);
  }

  /**
   * Lets callers build the tracker from already-resolved values.
   */
  public static ProfileViewRedesignTracker newInstance(AppExecutors logger,
      MemberRepositoryImpl config) {
    return new ProfileViewRedesignTracker(logger, config);
  }
}
