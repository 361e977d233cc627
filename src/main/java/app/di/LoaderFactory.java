/*
 * Supplies a CurrencyDao from the DaoProvidersModule's provideCurrencyDao, using the AppDatabase
 * its provider returns on each get() call.
 */
package app.di;

import app.cache.CurrencyDao;
import app.database2.AppDatabase;

import javax.inject.Provider;

public final class LoaderFactory implements dagger.internal.Factory<CurrencyDao> {
  private final DaoProvidersModule component;

  private final Provider<AppDatabase> provider;

  public LoaderFactory(DaoProvidersModule component, Provider<AppDatabase> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static LoaderFactory create(DaoProvidersModule component,
      Provider<AppDatabase> provider) {
    return new LoaderFactory(component, provider);
  }

  /**
   * checkNotNullFromProvides makes a null from provideCurrencyDao throw a NullPointerException
   * instead of returning it.
   */
  public static CurrencyDao proxyProvide(DaoProvidersModule component, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideCurrencyDao(database));
  }

  @Override
  public CurrencyDao get() {
    // Holds no instance, so every call resolves the database again.
    return proxyProvide(component, provider.get());
  }
}
