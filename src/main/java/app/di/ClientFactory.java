/*
 * Supplies a ValueGroupRemote from the DaoProvidersModule's provideReligionDao, resolving the
 * AppDatabase provider on every get() call.
 */
package app.di;

import app.database2.AppDatabase;
import app.store.ValueGroupRemote;

import javax.inject.Provider;

public final class ClientFactory implements dagger.internal.Factory<ValueGroupRemote> {
  private final DaoProvidersModule component;

  private final Provider<AppDatabase> provider;

  public ClientFactory(DaoProvidersModule component, Provider<AppDatabase> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static ClientFactory create(DaoProvidersModule component,
      Provider<AppDatabase> provider) {
    return new ClientFactory(component, provider);
  }

  /**
   * Usable without the factory by a caller that already holds the database. A null result from the
   * module becomes a NullPointerException.
   */
  public static ValueGroupRemote proxyProvide(DaoProvidersModule component, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideReligionDao(database));
  }

  @Override
  public ValueGroupRemote get() {
    // Each call repeats the database lookup and the module call, since the factory keeps no
    // result.
    return proxyProvide(component, provider.get());
  }
}
