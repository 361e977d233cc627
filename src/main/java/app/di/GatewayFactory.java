/*
 * Supplies a DisplayValueStore from the DaoProvidersModule's provideCasteDao, resolving the
 * AppDatabase provider on every get() call.
 */
package app.di;

import app.database2.AppDatabase;
import app.store.DisplayValueStore;

import javax.inject.Provider;

public final class GatewayFactory implements dagger.internal.Factory<DisplayValueStore> {
  private final DaoProvidersModule component;

  private final Provider<AppDatabase> provider;

  public GatewayFactory(DaoProvidersModule component, Provider<AppDatabase> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static GatewayFactory create(DaoProvidersModule component, Provider<AppDatabase> provider) {
    return new GatewayFactory(component, provider);
  }

  /**
   * The method name on the module and the returned type differ. What matters is that
   * provideCasteDao's non-null result is returned as is.
   */
  public static DisplayValueStore proxyProvide(DaoProvidersModule component, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideCasteDao(database));
  }

  @Override
  public DisplayValueStore get() {
    // No caching, so each call reaches the module again with a freshly resolved database.
    return proxyProvide(component, provider.get());
  }
}
