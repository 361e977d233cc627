/*
 * Supplies a ReactionDao that FeatureModule.provideReligionDao builds from an AppDatabase and a
 * DispatcherProvider; MatchUseCaseFactory takes a ReactionDao, the type produced here. get()
 * resolves the database first, then the dispatchers.
 */
package app.di.providers4;

import app.chat.store.ReactionDao;
import app.database2.AppDatabase;
import app.dispatchers.DispatcherProvider;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates and provides the feature ReactionDao.
 */
public final class SortRepositoryFactory implements Factory<ReactionDao> {
  private final FeatureModule module;

  private final Provider<AppDatabase> sortApiProvider;

  private final Provider<DispatcherProvider> preferenceProvider;

  public SortRepositoryFactory(FeatureModule module, Provider<AppDatabase> sortApiProvider,
      Provider<DispatcherProvider> preferenceProvider) {
    this.module = module;
    this.sortApiProvider = sortApiProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static SortRepositoryFactory create(FeatureModule module,
      Provider<AppDatabase> sortApiProvider,
      Provider<DispatcherProvider> preferenceProvider) {
    return new SortRepositoryFactory(module, sortApiProvider, preferenceProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if provideReligionDao returns null.
   */
  public static ReactionDao proxyProvideSortRepository(FeatureModule instance,
      AppDatabase sortApiProvider, DispatcherProvider preferenceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideReligionDao(sortApiProvider, preferenceProvider));
  }

  /**
   * Resolves both providers and calls the module again on every call.
   */
  @Override
  public ReactionDao get() {
    return proxyProvideSortRepository(module, sortApiProvider.get(), preferenceProvider.get());
  }
}
