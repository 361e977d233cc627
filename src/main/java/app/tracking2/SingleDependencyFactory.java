/*
 * Returns a new CtaActionTracker on each get(), constructed from the AppExecutors that
 * loggerProvider supplies at that call. create wraps the constructor, and newInstance builds a
 * tracker without any provider.
 */
package app.tracking2;

import app.di4.AppExecutors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SingleDependencyFactory implements Factory<CtaActionTracker> {
  private final Provider<AppExecutors> loggerProvider;

  public SingleDependencyFactory(Provider<AppExecutors> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CtaActionTracker get() {
    return newInstance(loggerProvider.get());
  }

  public static SingleDependencyFactory create(Provider<AppExecutors> loggerProvider) {
    return new SingleDependencyFactory(loggerProvider);
  }

  public static CtaActionTracker newInstance(AppExecutors logger) {
    return new CtaActionTracker(logger);
  }
}
