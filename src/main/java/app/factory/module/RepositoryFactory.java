/*
 * Builds a TrackingSender through LiveEventModule.provideLiveEventTracking each time get() is
 * called. The EventCallback and ILogger are resolved first. The BaseTrackingData provider is
 * passed unresolved, so the module can obtain tracking data later or more than once.
 */
package app.factory.module;

import com.zalvara.kmm.core.helpers.logging.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.events2.EventCallback;
import tracking.base.BaseTrackingData;
import app.tracking7.TrackingSender;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<TrackingSender> {
  private final LiveEventModule module;

  private final Provider<EventCallback> dataSourceProvider;

  /**
   * Handed on as a Provider and never resolved by this factory itself.
   */
  private final Provider<BaseTrackingData> mapperProvider;

  private final Provider<ILogger> logger;

  public RepositoryFactory(LiveEventModule module,
      Provider<EventCallback> dataSourceProvider, Provider<BaseTrackingData> mapperProvider,
      Provider<ILogger> logger) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.logger = logger;
  }

  public static RepositoryFactory create(LiveEventModule module,
      Provider<EventCallback> dataSourceProvider, Provider<BaseTrackingData> mapperProvider,
      Provider<ILogger> logger) {
    return new RepositoryFactory(module, dataSourceProvider, mapperProvider, logger);
  }

  public static TrackingSender provideRepository(LiveEventModule module,
      EventCallback dataSource, Provider<BaseTrackingData> mapperProvider, ILogger logger) {
    // A null return from the module method is turned into a NullPointerException here instead of
    // leaking out of get().
    return Preconditions.checkNotNullFromProvides(module.provideLiveEventTracking(dataSource, mapperProvider, logger));
  }

  @Override
  public TrackingSender get() {
    return provideRepository(module, dataSourceProvider.get(), mapperProvider, logger.get());
  }
}
