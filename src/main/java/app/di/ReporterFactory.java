/*
 * Supplies an AreaCacheDao from the DaoProvidersModule's provideVideoSettingDaysDao, resolving the
 * AppDatabase provider on each get() call.
 */
package app.di;

import app.database2.AppDatabase;
import app.location.cache.AreaCacheDao;

import javax.inject.Provider;

public final class ReporterFactory implements dagger.internal.Factory<AreaCacheDao> {
  private final DaoProvidersModule component;

  private final Provider<AppDatabase> provider;

  public ReporterFactory(DaoProvidersModule component, Provider<AppDatabase> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static ReporterFactory create(DaoProvidersModule component,
      Provider<AppDatabase> provider) {
    return new ReporterFactory(component, provider);
  }

  /**
   * The module method name and the returned type differ; the method returns
   * provideVideoSettingDaysDao's non-null result, and a null throws a NullPointerException.
   */
  public static AreaCacheDao proxyProvide(DaoProvidersModule component, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideVideoSettingDaysDao(database));
  }

  @Override
  public AreaCacheDao get() {
    // Nothing is cached between calls.
    return proxyProvide(component, provider.get());
  }
}
