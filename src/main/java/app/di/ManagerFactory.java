/*
 * Supplies a ChildStateRepository by calling the DaoProvidersModule's provideStateDao with the
 * AppDatabase resolved from its provider on each get().
 */
package app.di;

import app.database2.AppDatabase;
import app.repository.ChildStateRepository;

import javax.inject.Provider;

public final class ManagerFactory implements dagger.internal.Factory<ChildStateRepository> {
  private final DaoProvidersModule component;

  private final Provider<AppDatabase> provider;

  public ManagerFactory(DaoProvidersModule component, Provider<AppDatabase> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static ManagerFactory create(DaoProvidersModule component,
      Provider<AppDatabase> provider) {
    return new ManagerFactory(component, provider);
  }

  /**
   * Returns the module's value unchanged when it is non-null. A null result raises a
   * NullPointerException through checkNotNullFromProvides.
   */
  public static ChildStateRepository proxyProvide(DaoProvidersModule component,
      AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideStateDao(database));
  }

  @Override
  public ChildStateRepository get() {
    // No result is stored, so each call reaches both the provider and the module.
    return proxyProvide(component, provider.get());
  }
}
