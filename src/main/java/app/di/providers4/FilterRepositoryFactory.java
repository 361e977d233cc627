/*
 * Supplies a GroupDao built by FeatureModule.provideGarveVelOptionDao from an AppDatabase and a
 * DispatcherProvider. get() resolves the database first, then the dispatchers, and delegates to
 * the static proxy. MatchUseCaseFactory takes a GroupDao, the type produced here.
 */
package app.di.providers4;

import app.chat.store.GroupDao;
import app.database2.AppDatabase;
import app.dispatchers.DispatcherProvider;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates and provides the feature GroupDao.
 */
public final class FilterRepositoryFactory implements Factory<GroupDao> {
  private final FeatureModule module;

  /**
   * Supplies the AppDatabase handed to provideGarveVelOptionDao as its first argument.
   */
  private final Provider<AppDatabase> filterApiProvider;

  /**
   * Supplies the DispatcherProvider, the second module argument.
   */
  private final Provider<DispatcherProvider> preferenceProvider;

  public FilterRepositoryFactory(FeatureModule module, Provider<AppDatabase> filterApiProvider,
      Provider<DispatcherProvider> preferenceProvider) {
    this.module = module;
    this.filterApiProvider = filterApiProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static FilterRepositoryFactory create(FeatureModule module,
      Provider<AppDatabase> filterApiProvider,
      Provider<DispatcherProvider> preferenceProvider) {
    return new FilterRepositoryFactory(module, filterApiProvider, preferenceProvider);
  }

  public static GroupDao proxyProvideFilterRepository(FeatureModule instance,
      AppDatabase filterApiProvider, DispatcherProvider preferenceProvider) {
    // Built by provideGarveVelOptionDao from the database and dispatchers; a null GroupDao
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGarveVelOptionDao(filterApiProvider, preferenceProvider));
  }

  /**
   * Resolves both providers on every call; nothing is kept between calls.
   */
  @Override
  public GroupDao get() {
    return proxyProvideFilterRepository(module, filterApiProvider.get(), preferenceProvider.get());
  }
}
