/*
 * Takes five providers at construction and turns them into EvredorViewModel constructor arguments.
 * create() does the same as the public constructor, and newInstance() skips the providers
 * entirely.
 */
package app.mirovex;

import com.zalvara.android.data.models.relationship.IDateProvider;

import app.di.tracking.EvredorEventTracker;
import app.dispatchers.DispatcherProvider;
import app.evredor.EvredorDataSource;
import dagger.internal.Factory;

/**
 * New EvredorViewModel on every get(). Provider names do not follow their types: serviceProvider
 * supplies DispatcherProvider, helperProvider PriceSummaryBuilder, mapperProvider
 * EvredorEventTracker.
 */
public final class RelationshipRepositoryFactory implements Factory<EvredorViewModel> {
  /**
   * Asked first in get(), so its value becomes the view model's first constructor argument.
   */
  private final javax.inject.Provider<DispatcherProvider> serviceProvider;

  private final javax.inject.Provider<EvredorDataSource> dataSourceProvider;

  private final javax.inject.Provider<PriceSummaryBuilder> helperProvider;

  private final javax.inject.Provider<EvredorEventTracker> mapperProvider;

  /**
   * Supplies the IDateProvider, the final constructor argument; like the others, it is asked again
   * on each get() call.
   */
  private final javax.inject.Provider<IDateProvider> dateProvider;

  public RelationshipRepositoryFactory(javax.inject.Provider<DispatcherProvider> serviceProvider,
      javax.inject.Provider<EvredorDataSource> dataSourceProvider,
      javax.inject.Provider<PriceSummaryBuilder> helperProvider,
      javax.inject.Provider<EvredorEventTracker> mapperProvider,
      javax.inject.Provider<IDateProvider> dateProvider) {
    this.serviceProvider = serviceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.helperProvider = helperProvider;
    this.mapperProvider = mapperProvider;
    this.dateProvider = dateProvider;
  }

  /**
   * Static counterpart of the constructor; the factory keeps no state beyond the five providers it
   * is given.
   */
  public static RelationshipRepositoryFactory create(
      javax.inject.Provider<DispatcherProvider> serviceProvider,
      javax.inject.Provider<EvredorDataSource> dataSourceProvider,
      javax.inject.Provider<PriceSummaryBuilder> helperProvider,
      javax.inject.Provider<EvredorEventTracker> mapperProvider,
      javax.inject.Provider<IDateProvider> dateProvider) {
    return new RelationshipRepositoryFactory(serviceProvider, dataSourceProvider, helperProvider, mapperProvider, dateProvider);
  }

  /**
   * Argument order follows the EvredorViewModel constructor; for callers that already hold the
   * dependencies.
   */
  public static EvredorViewModel newInstance(DispatcherProvider service,
      EvredorDataSource dataSource, PriceSummaryBuilder helper, EvredorEventTracker mapper,
      IDateProvider date) {
    return new EvredorViewModel(service, dataSource, helper, mapper, date);
  }

  @Override
  public EvredorViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. No
    // result is kept, so each call yields an independent view model with its own set of
    // dependencies.
    return newInstance(serviceProvider.get(), dataSourceProvider.get(), helperProvider.get(), mapperProvider.get(), dateProvider.get());
  }
}
