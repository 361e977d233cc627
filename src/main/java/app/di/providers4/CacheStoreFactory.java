/*
 * Supplies a RegDraftStore built by RegistrationModule.createDraftLocalProvider from a
 * LocalStorage; MatchRepositoryFactory takes a RegDraftStore, the type produced here.
 */
package app.di.providers4;

import app.prefs.LocalStorage;
import app.registration2.RegDraftStore;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates and provides the registration RegDraftStore.
 */
public final class CacheStoreFactory implements Factory<RegDraftStore> {
  private final RegistrationModule module;

  private final Provider<LocalStorage> cacheProvider;

  public CacheStoreFactory(RegistrationModule module, Provider<LocalStorage> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  public static CacheStoreFactory create(RegistrationModule module,
      Provider<LocalStorage> cacheProvider) {
    return new CacheStoreFactory(module, cacheProvider);
  }

  /**
   * Throws NullPointerException via checkNotNullFromProvides if createDraftLocalProvider returns
   * null.
   */
  public static RegDraftStore proxyProvideCacheStore(RegistrationModule instance,
      LocalStorage cacheProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createDraftLocalProvider(cacheProvider));
  }

  /**
   * Resolves the LocalStorage afresh and calls the module on every invocation.
   */
  @Override
  public RegDraftStore get() {
    return proxyProvideCacheStore(module, cacheProvider.get());
  }
}
