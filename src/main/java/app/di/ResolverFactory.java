/*
 * Supplies an AgeDao by passing the AppDatabase from its provider to the DaoProvidersModule's
 * provideAgeDao, once per get().
 */
package app.di;

import app.cache.AgeDao;
import app.database2.AppDatabase;

import javax.inject.Provider;

public final class ResolverFactory implements dagger.internal.Factory<AgeDao> {
  private final DaoProvidersModule component;

  private final Provider<AppDatabase> provider;

  public ResolverFactory(DaoProvidersModule component, Provider<AppDatabase> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static ResolverFactory create(DaoProvidersModule component,
      Provider<AppDatabase> provider) {
    return new ResolverFactory(component, provider);
  }

  /**
   * A null from provideAgeDao throws a NullPointerException instead of being returned.
   */
  public static AgeDao proxyProvide(DaoProvidersModule component, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideAgeDao(database));
  }

  @Override
  public AgeDao get() {
    // Resolves the database each time and keeps no DAO.
    return proxyProvide(component, provider.get());
  }
}
