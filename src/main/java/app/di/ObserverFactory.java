/*
 * Supplies a StationCacheDao by passing the AppDatabase from its provider to the
 * DaoProvidersModule's provideVideoSettingSlotsDao, once per get().
 */
package app.di;

import app.database2.AppDatabase;
import app.location.cache.StationCacheDao;

import javax.inject.Provider;

public final class ObserverFactory implements dagger.internal.Factory<StationCacheDao> {
  private final DaoProvidersModule component;

  private final Provider<AppDatabase> provider;

  public ObserverFactory(DaoProvidersModule component, Provider<AppDatabase> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static ObserverFactory create(DaoProvidersModule component,
      Provider<AppDatabase> provider) {
    return new ObserverFactory(component, provider);
  }

  /**
   * Usable without a factory instance when the database is already at hand. A null module result
   * throws a NullPointerException through checkNotNullFromProvides.
   */
  public static StationCacheDao proxyProvide(DaoProvidersModule component, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideVideoSettingSlotsDao(database));
  }

  @Override
  public StationCacheDao get() {
    // Keeps no DAO, so each call goes back to the provider and module.
    return proxyProvide(component, provider.get());
  }
}
