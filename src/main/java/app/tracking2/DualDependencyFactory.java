/*
 * Produces RatingTracker objects: get() resolves loggerProvider, which gives an AppExecutors, and
 * configProvider, which gives a MemberRepositoryImpl, on every call and passes both to the
 * constructor through newInstance. No instance is kept, so repeated get() calls return distinct
 * trackers.
 */
package app.tracking2;

import app.di4.AppExecutors;
import member.flow.MemberRepositoryImpl;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DualDependencyFactory implements Factory<RatingTracker> {
  private final Provider<AppExecutors> loggerProvider;

  private final Provider<MemberRepositoryImpl> configProvider;

  public DualDependencyFactory(Provider<AppExecutors> loggerProvider,
      Provider<MemberRepositoryImpl> configProvider) {
    this.loggerProvider = loggerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RatingTracker get() {
    return newInstance(loggerProvider.get(), configProvider.get());
  }

  public static DualDependencyFactory create(Provider<AppExecutors> loggerProvider,
      Provider<MemberRepositoryImpl> configProvider) {
    return new DualDependencyFactory(loggerProvider, configProvider);
  }

  public static RatingTracker newInstance(AppExecutors logger, MemberRepositoryImpl config) {
    return new RatingTracker(logger, config);
  }
}
