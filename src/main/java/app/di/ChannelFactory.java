/*
 * Supplies a Repository by calling the DaoProvidersModule's provideCountryDao with the AppDatabase
 * resolved from its provider on each get().
 */
package app.di;

import app.database2.AppDatabase;
import app.repository.Repository;

import javax.inject.Provider;

public final class ChannelFactory implements dagger.internal.Factory<Repository> {
  private final DaoProvidersModule component;

  private final Provider<AppDatabase> provider;

  public ChannelFactory(DaoProvidersModule component, Provider<AppDatabase> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static ChannelFactory create(DaoProvidersModule component,
      Provider<AppDatabase> provider) {
    return new ChannelFactory(component, provider);
  }

  /**
   * Returns the module's result only when it is non-null; a null result raises a
   * NullPointerException through checkNotNullFromProvides.
   */
  public static Repository proxyProvide(DaoProvidersModule component, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideCountryDao(database));
  }

  @Override
  public Repository get() {
    // Resolves the database first, then calls the module; nothing is cached between calls.
    return proxyProvide(component, provider.get());
  }
}
