/*
 * Creates BannerStoppageTracker objects: on every call, get() resolves loggerProvider for the
 * AppExecutors and configProvider for the MemberRepositoryImpl, then constructs a new tracker
 * through newInstance.
 */
package app.tracking2;

import app.di4.AppExecutors;
import member.flow.MemberRepositoryImpl;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<BannerStoppageTracker> {
  private final Provider<AppExecutors> loggerProvider;

  private final Provider<MemberRepositoryImpl> configProvider;

  public ServiceFactory(Provider<AppExecutors> loggerProvider,
      Provider<MemberRepositoryImpl> configProvider) {
    this.loggerProvider = loggerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BannerStoppageTracker get() {
    return newInstance(loggerProvider.get(), configProvider.get());
  }

  public static ServiceFactory create(Provider<AppExecutors> loggerProvider,
      Provider<MemberRepositoryImpl> configProvider) {
    return new ServiceFactory(loggerProvider, configProvider);
  }

  /**
   * Builds the tracker directly from values that are already resolved.
   */
  public static BannerStoppageTracker newInstance(AppExecutors logger, MemberRepositoryImpl config) {
    return new BannerStoppageTracker(logger, config);
  }
}
