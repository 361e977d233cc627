/*
 * Supplies a ChildrenDao by passing the AppDatabase from its provider to the DaoProvidersModule's
 * provideChildrenDao, per get() call.
 */
package app.di;

import app.cache.ChildrenDao;
import app.database2.AppDatabase;

import javax.inject.Provider;

public final class HelperFactory implements dagger.internal.Factory<ChildrenDao> {
  private final DaoProvidersModule component;

  private final Provider<AppDatabase> provider;

  public HelperFactory(DaoProvidersModule component, Provider<AppDatabase> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static HelperFactory create(DaoProvidersModule component,
      Provider<AppDatabase> provider) {
    return new HelperFactory(component, provider);
  }

  /**
   * Callers holding a database can use this directly; a null module result throws a
   * NullPointerException.
   */
  public static ChildrenDao proxyProvide(DaoProvidersModule component, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideChildrenDao(database));
  }

  @Override
  public ChildrenDao get() {
    // Repeats the database lookup and the module call each time, keeping nothing.
    return proxyProvide(component, provider.get());
  }
}
