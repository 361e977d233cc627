/*
 * Creates ScreenTracker instances on demand: every get() reads the AppExecutors and
 * MemberRepositoryImpl providers and constructs a fresh tracker through newInstance, keeping no
 * result between calls.
 */
package app.tracking2;

import app.di4.AppExecutors;
import member.flow.MemberRepositoryImpl;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PairFactory implements Factory<ScreenTracker> {
  private final Provider<AppExecutors> loggerProvider;

  private final Provider<MemberRepositoryImpl> configProvider;

  public PairFactory(Provider<AppExecutors> loggerProvider,
      Provider<MemberRepositoryImpl> configProvider) {
    this.loggerProvider = loggerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ScreenTracker get() {
    return newInstance(loggerProvider.get(), configProvider.get());
  }

  public static PairFactory create(Provider<AppExecutors> loggerProvider,
      Provider<MemberRepositoryImpl> configProvider) {
    return new PairFactory(loggerProvider, configProvider);
  }

  /**
   * Usable without providers when both values are already resolved.
   */
  public static ScreenTracker newInstance(AppExecutors logger, MemberRepositoryImpl config) {
    return new ScreenTracker(logger, config);
  }
}
