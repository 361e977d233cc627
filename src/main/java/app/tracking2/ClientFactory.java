/*
 * Holds two unresolved providers, one for an AppExecutors and one for a MemberRepositoryImpl, so
 * injection code can obtain MyZalvaraTapTracker objects without calling its constructor itself.
 */
package app.tracking2;

import app.di4.AppExecutors;
import member.flow.MemberRepositoryImpl;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies a new MyZalvaraTapTracker on every get(), built from loggerProvider and configProvider
 * in that order.
 */
public final class ClientFactory implements Factory<MyZalvaraTapTracker> {
  private final Provider<AppExecutors> loggerProvider;

  private final Provider<MemberRepositoryImpl> configProvider;

  public ClientFactory(Provider<AppExecutors> loggerProvider,
      Provider<MemberRepositoryImpl> configProvider) {
    this.loggerProvider = loggerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MyZalvaraTapTracker get() {
    return newInstance(loggerProvider.get(), configProvider.get());
  }

  /**
   * create stores the providers without calling them; resolution waits until get() runs.
   */
  public static ClientFactory create(Provider<AppExecutors> loggerProvider,
      Provider<MemberRepositoryImpl> configProvider) {
    return new ClientFactory(loggerProvider, configProvider);
  }

  public static MyZalvaraTapTracker newInstance(AppExecutors logger, MemberRepositoryImpl config) {
    // newInstance builds the tracker from values already at hand, bypassing the providers.
    return new MyZalvaraTapTracker(logger, config);
  }
}
