/*
 * Supplies a HoroscopeManglikDao by passing the AppDatabase from its provider to the
 * DaoProvidersModule's provideHoroscopeManglikDao, on every get() call.
 */
package app.di;

import app.database2.AppDatabase;
import app.horoscope.HoroscopeManglikDao;

import javax.inject.Provider;

public final class AdapterFactory implements dagger.internal.Factory<HoroscopeManglikDao> {
  private final DaoProvidersModule component;

  private final Provider<AppDatabase> provider;

  public AdapterFactory(DaoProvidersModule component, Provider<AppDatabase> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static AdapterFactory create(DaoProvidersModule component,
      Provider<AppDatabase> provider) {
    return new AdapterFactory(component, provider);
  }

  /**
   * Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
   * null, so a returned DAO is never null.
   */
  public static HoroscopeManglikDao proxyProvide(DaoProvidersModule component,
      AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideHoroscopeManglikDao(database));
  }

  @Override
  public HoroscopeManglikDao get() {
    // Keeps no instance; whether repeated calls share one DAO depends on the module method and the
    // database provider.
    return proxyProvide(component, provider.get());
  }
}
