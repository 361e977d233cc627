/*
 * Supplies a RegionCacheDao from the DaoProvidersModule's provideVideoSettingsDao, resolving the
 * AppDatabase provider on each get() call.
 */
package app.di;

import app.database2.AppDatabase;
import app.location.cache.RegionCacheDao;

import javax.inject.Provider;

public final class MonitorFactory implements dagger.internal.Factory<RegionCacheDao> {
  private final DaoProvidersModule component;

  private final Provider<AppDatabase> provider;

  public MonitorFactory(DaoProvidersModule component, Provider<AppDatabase> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static MonitorFactory create(DaoProvidersModule component,
      Provider<AppDatabase> provider) {
    return new MonitorFactory(component, provider);
  }

  /**
   * The module method name and the returned type differ; the method returns
   * provideVideoSettingsDao's result and rejects null with a NullPointerException.
   */
  public static RegionCacheDao proxyProvide(DaoProvidersModule component, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideVideoSettingsDao(database));
  }

  @Override
  public RegionCacheDao get() {
    // Every call repeats the database lookup and the module call.
    return proxyProvide(component, provider.get());
  }
}
