/*
 * Creates a new MatchesMBTracker on each get() from an AppExecutors and a MemberRepositoryImpl,
 * both read fresh from their providers every time. The constructor and create only store the two
 * providers.
 */
package app.tracking2;

import app.di4.AppExecutors;
import member.flow.MemberRepositoryImpl;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChannelFactory implements Factory<MatchesMBTracker> {
  private final Provider<AppExecutors> loggerProvider;

  private final Provider<MemberRepositoryImpl> configProvider;

  public ChannelFactory(Provider<AppExecutors> loggerProvider,
      Provider<MemberRepositoryImpl> configProvider) {
    this.loggerProvider = loggerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MatchesMBTracker get() {
    // Arguments follow newInstance's order: the executors first, the repository second.
    return newInstance(loggerProvider.get(), configProvider.get());
  }

  public static ChannelFactory create(Provider<AppExecutors> loggerProvider,
      Provider<MemberRepositoryImpl> configProvider) {
    return new ChannelFactory(loggerProvider, configProvider);
  }

  public static MatchesMBTracker newInstance(AppExecutors logger, MemberRepositoryImpl config) {
    return new MatchesMBTracker(logger, config);
  }
}
