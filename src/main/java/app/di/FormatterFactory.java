/*
 * Supplies a DietDao by calling the DaoProvidersModule's provideDietDao with the AppDatabase from
 * its provider, once per get().
 */
package app.di;

import app.cache.DietDao;
import app.database2.AppDatabase;

import javax.inject.Provider;

public final class FormatterFactory implements dagger.internal.Factory<DietDao> {
  private final DaoProvidersModule component;

  private final Provider<AppDatabase> provider;

  public FormatterFactory(DaoProvidersModule component, Provider<AppDatabase> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static FormatterFactory create(DaoProvidersModule component,
      Provider<AppDatabase> provider) {
    return new FormatterFactory(component, provider);
  }

  /**
   * A null return from provideDietDao is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static DietDao proxyProvide(DaoProvidersModule component, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideDietDao(database));
  }

  @Override
  public DietDao get() {
    // Resolves the database on each call; no DAO is kept between calls.
    return proxyProvide(component, provider.get());
  }
}
