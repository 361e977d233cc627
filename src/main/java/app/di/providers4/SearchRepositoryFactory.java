/*
 * Supplies an EntryDao that FeatureModule.provideMotherTongueDao builds from an AppDatabase and a
 * DispatcherProvider; MatchUseCaseFactory takes an EntryDao, the type produced here. get()
 * resolves the database, then the dispatchers.
 */
package app.di.providers4;

import app.chat.store.EntryDao;
import app.database2.AppDatabase;
import app.dispatchers.DispatcherProvider;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates and provides the feature EntryDao.
 */
public final class SearchRepositoryFactory implements Factory<EntryDao> {
  private final FeatureModule module;

  private final Provider<AppDatabase> searchApiProvider;

  private final Provider<DispatcherProvider> preferenceProvider;

  public SearchRepositoryFactory(FeatureModule module, Provider<AppDatabase> searchApiProvider,
      Provider<DispatcherProvider> preferenceProvider) {
    this.module = module;
    this.searchApiProvider = searchApiProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static SearchRepositoryFactory create(FeatureModule module,
      Provider<AppDatabase> searchApiProvider,
      Provider<DispatcherProvider> preferenceProvider) {
    return new SearchRepositoryFactory(module, searchApiProvider, preferenceProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if provideMotherTongueDao returns null.
   */
  public static EntryDao proxyProvideSearchRepository(FeatureModule instance,
      AppDatabase searchApiProvider, DispatcherProvider preferenceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMotherTongueDao(searchApiProvider, preferenceProvider));
  }

  /**
   * Both providers are resolved and the module is called again each time; no DAO is cached here.
   */
  @Override
  public EntryDao get() {
    return proxyProvideSearchRepository(module, searchApiProvider.get(), preferenceProvider.get());
  }
}
