/*
 * Supplies a PlaceCacheDao from the DaoProvidersModule's provideAlbumSettingDao, using the
 * AppDatabase its provider returns on each get() call.
 */
package app.di;

import app.database2.AppDatabase;
import app.location.cache.PlaceCacheDao;

import javax.inject.Provider;

public final class TrackerFactory implements dagger.internal.Factory<PlaceCacheDao> {
  private final DaoProvidersModule component;

  private final Provider<AppDatabase> provider;

  public TrackerFactory(DaoProvidersModule component, Provider<AppDatabase> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static TrackerFactory create(DaoProvidersModule component,
      Provider<AppDatabase> provider) {
    return new TrackerFactory(component, provider);
  }

  /**
   * The module method name and the returned type differ; the method returns
   * provideAlbumSettingDao's result and rejects null with a NullPointerException.
   */
  public static PlaceCacheDao proxyProvide(DaoProvidersModule component, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideAlbumSettingDao(database));
  }

  @Override
  public PlaceCacheDao get() {
    // Keeps no result, so each call repeats the lookups.
    return proxyProvide(component, provider.get());
  }
}
