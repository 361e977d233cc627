/*
 * Supplies a DisabilityDao by passing the AppDatabase from its provider to the
 * DaoProvidersModule's provideDisabilityDao, on every get() call.
 */
package app.di;

import app.cache.DisabilityDao;
import app.database2.AppDatabase;

import javax.inject.Provider;

public final class ValidatorFactory implements dagger.internal.Factory<DisabilityDao> {
  private final DaoProvidersModule component;

  private final Provider<AppDatabase> provider;

  public ValidatorFactory(DaoProvidersModule component, Provider<AppDatabase> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static ValidatorFactory create(DaoProvidersModule component,
      Provider<AppDatabase> provider) {
    return new ValidatorFactory(component, provider);
  }

  /**
   * Callers already holding the database can use this directly. A null result throws a
   * NullPointerException through checkNotNullFromProvides.
   */
  public static DisabilityDao proxyProvide(DaoProvidersModule component, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideDisabilityDao(database));
  }

  @Override
  public DisabilityDao get() {
    // Every call resolves the database and invokes the module again.
    return proxyProvide(component, provider.get());
  }
}
