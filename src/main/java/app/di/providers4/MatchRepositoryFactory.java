/*
 * Supplies a RegDraftRepository that RegistrationModule.createDraftRepository builds from a
 * DispatcherProvider, a DraftApi and a RegDraftStore. The DraftApi and RegDraftStore are the types
 * that ApiServiceFactory and CacheStoreFactory produce, and the resulting repository is the type
 * that ChatServiceFactory and ChatStoreFactory take. get() resolves dispatchers, API and store in
 * that order before calling the module.
 */
package app.di.providers4;

import app.dispatchers.DispatcherProvider;
import app.draft.DraftApi;
import app.registration2.RegDraftRepository;
import app.registration2.RegDraftStore;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates and provides the registration RegDraftRepository.
 */
public final class MatchRepositoryFactory implements Factory<RegDraftRepository> {
  private final RegistrationModule module;

  private final Provider<DispatcherProvider> preferenceProvider;

  private final Provider<DraftApi> apiServiceProvider;

  private final Provider<RegDraftStore> cacheProvider;

  public MatchRepositoryFactory(RegistrationModule module,
      Provider<DispatcherProvider> preferenceProvider, Provider<DraftApi> apiServiceProvider,
      Provider<RegDraftStore> cacheProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MatchRepositoryFactory create(RegistrationModule module,
      Provider<DispatcherProvider> preferenceProvider, Provider<DraftApi> apiServiceProvider,
      Provider<RegDraftStore> cacheProvider) {
    return new MatchRepositoryFactory(module, preferenceProvider, apiServiceProvider, cacheProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if createDraftRepository returns null.
   */
  public static RegDraftRepository proxyProvideMatchRepository(RegistrationModule instance,
      DispatcherProvider preferenceProvider, DraftApi apiServiceProvider,
      RegDraftStore cacheProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createDraftRepository(preferenceProvider, apiServiceProvider, cacheProvider));
  }

  /**
   * No instance is kept; each call resolves the three providers and calls the module again.
   */
  @Override
  public RegDraftRepository get() {
    return proxyProvideMatchRepository(module, preferenceProvider.get(), apiServiceProvider.get(), cacheProvider.get());
  }
}
