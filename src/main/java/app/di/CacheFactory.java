/*
 * Turns a Provider of AppDatabase into NearMePlaceDao instances through the DaoProvidersModule,
 * with one module call per get().
 */
package app.di;

import app.database2.AppDatabase;
import app.location.cache.NearMePlaceDao;

import javax.inject.Provider;

/**
 * Factory for NearMePlaceDao. The module builds it from the database through
 * provideGarveVelDao.
 */
public final class CacheFactory implements dagger.internal.Factory<NearMePlaceDao> {
  /**
   * Module shared by all get() calls; the factory never replaces it.
   */
  private final DaoProvidersModule component;

  /**
   * Resolved lazily, only when get() runs, never in the constructor.
   */
  private final Provider<AppDatabase> provider;

  public CacheFactory(DaoProvidersModule component, Provider<AppDatabase> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static CacheFactory create(DaoProvidersModule component,
      Provider<AppDatabase> provider) {
    return new CacheFactory(component, provider);
  }

  /**
   * If provideGarveVelDao returns null, checkNotNullFromProvides throws a NullPointerException
   * instead of returning it.
   */
  public static NearMePlaceDao proxyProvide(DaoProvidersModule component, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideGarveVelDao(database));
  }

  @Override
  public NearMePlaceDao get() {
    // Holds no instance, so repeated calls reuse a DAO only if the module or the database provider
    // does.
    return proxyProvide(component, provider.get());
  }
}
