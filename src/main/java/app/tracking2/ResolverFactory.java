/*
 * Produces ListingMonitoringTracker objects from an AppExecutors and a ProfilePagingStore, both
 * drawn fresh from their providers on each get(). The store comes from resolverProvider and is
 * passed second.
 */
package app.tracking2;

import app.di4.AppExecutors;
import app.chat.labels.ProfilePagingStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ResolverFactory implements Factory<ListingMonitoringTracker> {
  private final Provider<AppExecutors> loggerProvider;

  private final Provider<ProfilePagingStore> resolverProvider;

  public ResolverFactory(Provider<AppExecutors> loggerProvider,
      Provider<ProfilePagingStore> resolverProvider) {
    this.loggerProvider = loggerProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public ListingMonitoringTracker get() {
    return newInstance(loggerProvider.get(), resolverProvider.get());
  }

  public static ResolverFactory create(Provider<AppExecutors> loggerProvider,
      Provider<ProfilePagingStore> resolverProvider) {
    // create defers all resolution until get(), so building the factory touches neither
    // dependency.
    return new ResolverFactory(loggerProvider, resolverProvider);
  }

  public static ListingMonitoringTracker newInstance(AppExecutors logger,
      ProfilePagingStore resolver) {
    return new ListingMonitoringTracker(logger, resolver);
  }
}
